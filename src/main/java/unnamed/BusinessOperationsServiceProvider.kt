/*
 * Adapts the routed business-operations service onto BusinessOperationManager, which holds the
 * data and the observers. Refresh and per-position reads pass straight through, and each read is
 * copied into a new mutable list. Each caller observer is wrapped once into a manager observer
 * that turns a null list into an empty one. The wrappers map ties the caller's lambda to its
 * wrapper so that unregistering can find it. An entry leaves the map on an explicit unregister or
 * when the observer's lifecycle owner is destroyed.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.businessOperations.manager.BusinessOperationManager
import com.elvovel.app.router.businessOperations.biz.entity.NCBusinessOperation
import com.elvovel.app.router.businessOperations.service.BusinessOperationsService

/**
 * BusinessOperationsService 的实现，数据与监听都在 [BusinessOperationManager]；
 * 服务的监听收非空列表，位置尚无数据时收到空列表。
 */
@Route(path = BusinessOperationsService.ROUTE_PATH)
class BusinessOperationsServiceProvider : BusinessOperationsService {

    /** 调用方的监听 -> 交给 manager 的监听，取消注册时按同一对象查找 */
    private val wrappers = HashMap<(List<NCBusinessOperation>) -> Unit, (List<NCBusinessOperation>?) -> Unit>()

    override fun init(context: Context?) {}

    override fun refresh(needRefresh: Boolean) = BusinessOperationManager.refresh(needRefresh)

    override fun getOperationsOfPosition(position: String): MutableList<NCBusinessOperation>? =
        BusinessOperationManager.get(position)?.toMutableList()

    override fun registerObserverOfPosition(position: String, observer: (List<NCBusinessOperation>) -> Unit, lifecycleOwner: LifecycleOwner?) {
        // getOrPut runs under the map's lock, so registering the same observer twice, even for
        // another position, reuses a single wrapper.
        val wrapper = synchronized(wrappers) { wrappers.getOrPut(observer) { { observer(it ?: emptyList()) } } }
        BusinessOperationManager.registerObserverOfPosition(position, wrapper, lifecycleOwner)
        // The manager unregisters at the owner's destroy; the wrapper is let go with it.
        lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                synchronized(wrappers) { wrappers.remove(observer) }
            }
        })
    }

    override fun unregisterObserverOfPosition(position: String, observer: (List<NCBusinessOperation>) -> Unit) {
        synchronized(wrappers) { wrappers.remove(observer) }?.let { BusinessOperationManager.unregisterObserverOfPosition(position, it) }
    }
}
