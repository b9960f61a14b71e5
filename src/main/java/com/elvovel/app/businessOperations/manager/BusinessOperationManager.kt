/*
 * Fetches commercial operation activities from a show-style endpoint, regroups them by position
 * name and hands each position's list to registered callbacks. refresh launches the request, and
 * on success updatePositionData rebuilds the shared map, which notifyObservers then pushes to
 * callbacks whose owner is null or resumed. registerObserverOfPosition ties a callback to an
 * optional LifecycleOwner, so the callback is fed again on resume and removed on destroy. The
 * singleton keeps its state in two maps and a refresh flag.
 */
package com.elvovel.app.businessOperations.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.businessOperations.entity.NCBusinessOperationOriginData
import com.elvovel.app.businessOperations.entity.NCBusinessOperationPosition
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.router.businessOperations.biz.entity.NCBusinessOperation
import com.elvovel.app.router.businessOperations.biz.entity.NCBusinessOperationBaseInfo
import org.json.JSONObject
import retrofit2.http.Headers
import retrofit2.http.POST
import unnamed.BooleanResponse
import unnamed.NetworkManager
import unnamed.scopeNet

object BusinessOperationManager {
    interface ApiConstants {
        companion object {
            const val showStylePath = "/api/sparta/recruit-activity/app/show-style"
        }
    }
    interface Api {
        @POST(ApiConstants.showStylePath)
        @Headers("KEY_HOST:main-v2")
        suspend fun getOperationList(): NCBaseResponse<BooleanResponse<List<NCBusinessOperationOriginData>>>

        companion object {
            fun service(): Api {
                return NetworkManager.get().retrofit.create(Api::class.java)
            }
        }
    }
    /**
     * 存放商业化获取位置数据的数据
     */
    private val businessOperationsByPosition: MutableMap<String, MutableList<NCBusinessOperation>> = mutableMapOf()
    /**
     * Holds, per position, callbacks paired with an optional owner. Callbacks are matched by
     * equality, so the same lambda instance is kept at most once per position.
     */
    private val observersByPosition: MutableMap<String, MutableList<Pair<(List<NCBusinessOperation>?) -> Unit, LifecycleOwner?>>> = mutableMapOf()

    private var isRefreshing = false

    private fun updatePositionData(list: List<NCBusinessOperationOriginData>?) {
        // The map is cleared before it is rebuilt, so a position missing from the new response
        // disappears, and a null list leaves the map empty. For example, two activities that each
        // list position "home" give one "home" list of two entries, in response order.
        businessOperationsByPosition.clear()
        list?.forEach {
            it.positions?.forEach { position ->
                if (!position.name.isNullOrEmpty()) {
                    if (businessOperationsByPosition[position.name] == null) {
                        businessOperationsByPosition[position.name!!] = mutableListOf()
                    }
                    // Each named position becomes one entry. actRouter is read from the position's
                    // data map, and the whole map becomes uiPack.
                    businessOperationsByPosition[position.name]!!.add(
                        NCBusinessOperation(
                            actInfo = NCBusinessOperationBaseInfo(
                                actName = it.actName,
                                actId = it.actId,
                                actRouter = position.data?.get("actRouter")?.toString()
                            ),
                            uiPack = position.data?.let { JSONObject(it) }
                        )
                    )
                }
            }
        }

        notifyObservers()
    }

    /**
     * 通知未 pause 的页面进行更新
     */
    private fun notifyObservers() {
        // An empty map reaches no observer, so callbacks keep their previous list instead of
        // receiving null.
        if (businessOperationsByPosition.isEmpty()) {
            return
        }
        businessOperationsByPosition.forEach {
            // Only positions that have data are visited, so observers of other positions are not
            // called.
            observersByPosition[it.key]?.forEach { pair ->
                // 无绑定页面，或当前页面为展示态则通知
                if (pair.second == null || pair.second!!.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // Owners that are not resumed are skipped here and catch up through the
                    // onResume hook added at registration.
                    pair.first.invoke(it.value)
                }
            }
        }
    }

    fun get(position: String): List<NCBusinessOperation>? {
        return businessOperationsByPosition[position]
    }

    /**
     * 正在刷新时忽略重复调用。
     */
    @Synchronized
    fun refresh(force: Boolean) {
        // The flag is reset only in finished, so a call made while a request is pending is
        // dropped, not queued, whatever force is.
        if (isRefreshing) return

        isRefreshing = true
        scopeNet {
            Api.service().getOperationList()
        }.success {
            // A null result clears the cached data, but notifyObservers then sends nothing.
            updatePositionData(it.data?.result)
        }.finished {
            isRefreshing = false
        }.showErrorTip(false).launch()
    }

    /**
     * 注册实时监听
     */
    fun registerObserverOfPosition(
        position: String,
        cb: (List<NCBusinessOperation>?) -> Unit,
        owner: LifecycleOwner?
    ) {
        if (observersByPosition[position] == null) {
            observersByPosition[position] = mutableListOf()
        }
        observersByPosition[position]?.run {
            // On a duplicate the method returns early, so the stored owner stays the same and no
            // second lifecycle observer is added.
            if (find { it.first == cb } != null) return
            add(Pair(cb, owner))
            owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    // 回到页面的时候进行更新
                    observersByPosition[position]?.find {
                        // The callback is looked up again here so that, once it has been
                        // unregistered, a later resume does nothing.
                        it.first == cb
                    }?.first?.invoke(businessOperationsByPosition[position])
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    // 页面销毁时取消注册
                    unregisterObserverOfPosition(position, cb)
                }
            })
            // A new registrant at once receives the cached list, or null if nothing has been
            // loaded for that position.
            cb.invoke(businessOperationsByPosition[position])
        }
    }

    /**
     * 取消注册实时监听
     */
    fun unregisterObserverOfPosition(position: String, cb: (List<NCBusinessOperation>?) -> Unit) {
        observersByPosition[position]?.run {
            find { it.first == cb }?.apply {
                // Only the first matching pair is removed. The owner's lifecycle observer stays
                // attached, but its onResume then finds no match.
                remove(this)
            }
        }
    }
}
