/*
 * A profile card that fetches the user's delivery progress records and shows up to four of them in
 * fixed slots. bindLifecycleOwner ties EventBus registration to the host's create and destroy
 * events, and each resume of the host triggers refresh. An UnreadMsg event also triggers refresh,
 * but only while the host is resumed or when no host is bound. refresh requests the data on the IO
 * dispatcher and hides the box when nothing comes back. Otherwise it inflates one item view per
 * record and gives each one click routing and tracking.
 */
package com.elvovel.app.florida.modules.userProfile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.elvovel.app.florida.common.bean.message.UnreadMsg
import com.elvovel.app.florida.common.message.UnreadMsgManager
import com.elvovel.app.florida.databinding.LayoutDeliverProgressBoxBinding
import com.elvovel.app.florida.databinding.LayoutDeliverProgressItemBinding
import com.elvovel.app.florida.modules.userProfile.model.DeliverProgressEntity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.router.app.service.UrlDispatcherService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.http.Headers
import unnamed.FallbackScopeHolder
import unnamed.ImageLoader
import unnamed.PageData
import unnamed.ServerTimeSync
import unnamed.ServiceRouter
import unnamed.UserInfoManager2
import unnamed.gone
import unnamed.invisible
import retrofit2.http.GET
import unnamed.visible

/*
 * 投递进度盒子
 */
class DeliverProgressBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the box layout with this view as parent, so the binding's views become children of
     * this FrameLayout.
     */
    private val mBinding = LayoutDeliverProgressBoxBinding.inflate(LayoutInflater.from(context), this)

    /**
     * These are the four fixed slots; record i always goes into slot i, and records past the
     * fourth are dropped.
     */
    private val containers by lazy {
        listOf(mBinding.flContainer1, mBinding.flContainer2, mBinding.flContainer3, mBinding.flContainer4)
    }

    /**
     * Used when there is no data: it clears every slot so stale items do not remain, then calls
     * gone().
     */
    private fun hide() {
        containers.forEach { it.removeAllViews() }
        gone()
    }

    private var lifecycleOwner: LifecycleOwner? = null

    private fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        this.lifecycleOwner = lifecycleOwner
        // androidx Lifecycle brings a new observer up to the owner's current state, so binding a
        // host that is already resumed still registers with EventBus and runs refresh at once.
        lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                EventBus.getDefault().register(this@DeliverProgressBox)
            }

            override fun onResume(owner: LifecycleOwner) {
                refresh()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                EventBus.getDefault().unregister(this@DeliverProgressBox)
            }

        })
    }

    // 使用宿主的生命周期来管理事件总线的注册以及刷新
    fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        setLifecycleOwner(lifecycleOwner)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(unreadMsg: UnreadMsg) {
        // Comparing with false lets refresh run when no owner is bound, because the whole chain is
        // then null; a bound owner that is only created or started skips the refresh.
        if (lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) != false) {
            refresh()
        }
    }

    fun refresh() {
        // A logged-out user triggers no request, and the box keeps whatever it currently shows.
        if (!UserInfoManager2.isLogin()) return
        // Work in lifecycleScope is cancelled when the owner is destroyed; without an owner,
        // FallbackScopeHolder is used instead.
        val scope = lifecycleOwner?.lifecycleScope ?: FallbackScopeHolder
        scope.launch {
            // 拉取投递记录进度，请求异常时按无数据处理
            val response = try {
                withContext(Dispatchers.IO) {
                    UserDeliverProgressApi.service().getDeliverProgress()
                }
            } catch (e: Throwable) {
                null
            }

            val list = response?.data?.records
            if (list.isNullOrEmpty()) {
                hide()
                return@launch
            }
            // The slots are cleared before filling so that repeated refreshes do not stack item
            // views; with two records, slots three and four stay empty.
            containers.forEach { it.removeAllViews() }

            // This caps the loop at the slot count: six records give a count of 4, and two records
            // give a count of 2.
            val count = minOf(list.size, containers.size)
            for (i in 0 until count) {
                val item = list[i]
                val container = containers[i]
                // attachToRoot is false because the root is added to its slot only after it has
                // been filled in.
                val itemBinding = LayoutDeliverProgressItemBinding.inflate(
                    LayoutInflater.from(context), container, false
                )
                itemBinding.tvTitle.text = item.title

                // showStyle 0 shows text, and a null or empty content becomes "--"; any other
                // value shows company icons instead.
                if (item.showStyle == 0) {
                    itemBinding.tvContent.text = item.content.takeIf { !it.isNullOrEmpty() } ?: "--"
                    itemBinding.tvContent.visible()
                    itemBinding.llCompanyIconsContainer.invisible()
                } else {
                    itemBinding.tvContent.invisible()
                    itemBinding.llCompanyIconsContainer.visible()
                    // 最多渲染两个 icon
                    val icons = item.companyList.orEmpty()
                    if (icons.isNotEmpty()) {
                        ImageLoader.displayImageAsCircle(icons[0].image, itemBinding.ivCompanyIcon1)
                        // With one company the second icon is gone; with no companies neither icon
                        // is set, and their visibility is left as the layout defines it.
                        if (icons.size > 1) {
                            ImageLoader.displayImageAsCircle(icons[1].image, itemBinding.ivCompanyIcon2)
                            itemBinding.ivCompanyIcon2.visible()
                        } else {
                            itemBinding.ivCompanyIcon2.gone()
                        }
                    }
                }

                // The unread marker gets the same owner, which is null if refresh runs before
                // bindLifecycleOwner.
                itemBinding.vUnread.bindLifecycleOwner(lifecycleOwner)
                itemBinding.vUnread.setUnreadType(item.unreadPosition ?: "")
                itemBinding.root.setOnClickListener {
                    ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(context, item.router)
                    val args = mutableMapOf(
                        "pageName_var" to "我",
                        "contentType_var" to (item.title ?: "")
                    )
                    // informationType_var is added only when the manager knows this position: a
                    // zero count with no point gives 无, while a count of 0 with hasUnreadPoint
                    // true gives 红点.
                    UnreadMsgManager.get().getUnread(item.unreadPosition.orEmpty())?.let {
                        args["informationType_var"] = if (it.unreadCount <= 0L && !it.hasUnreadPoint) "无" else "红点"
                    }
                    Gio.track("deliverrecordClick", args)
                    Gio.track("applyHistoryEnter")
                }
                container.addView(itemBinding.root)
            }
            visible()
        }
    }

    companion object {
        const val URL_USER_PROFILE_GET_DELIVER_PROGRESS = "/u/app/user/home/deliver/info"
    }

    interface UserDeliverProgressApi {

        companion object {
            fun service(): UserDeliverProgressApi {
                // Builds a new service proxy from the shared Retrofit instance on every call.
                return ServerTimeSync.get().retrofit.create(UserDeliverProgressApi::class.java)
            }
        }

        @GET(URL_USER_PROFILE_GET_DELIVER_PROGRESS)
        @Headers("KEY_HOST:nowpick")
        @JvmSuppressWildcards
        suspend fun getDeliverProgress(): NCBaseResponse<PageData<DeliverProgressEntity>?>
    }
}
