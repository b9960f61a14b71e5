/*
 * Keeps a registry of event observers and delivers bridge events to them on the main thread. Each
 * observer wrapper is stored in three indexes: by environment and owner pair, by event name, and
 * by id. addObserver fills all three. post is a subscriber method on EventBus.default, so start
 * must run before posted events reach it. Every removeObserver overload only collects matching
 * wrappers; removeAndRelease then detaches them and prunes the same three indexes.
 */
package unnamed

import org.greenrobot.eventbus.Subscribe
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.eventlib.BridgeEventCode
import com.elvovel.app.eventlib.Environment
import com.elvovel.app.eventlib.wrapper.BridgeForeverWrapper
import com.elvovel.app.eventlib.wrapper.BridgeLifecycleBoundWrapper
import com.elvovel.app.eventlib.wrapper.BridgeObserverWrapper
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object EventCenterManager {
    const val TAG = "EventCenterManager"

    /**
     * The lists are CopyOnWriteArrayList, so dispatch can iterate a snapshot while observers are
     * added or removed.
     */
    private val subscribersByKey = ConcurrentHashMap<EnvironmentOwner, CopyOnWriteArrayList<BridgeObserverWrapper>>()
    private val observersByEvent = ConcurrentHashMap<String, CopyOnWriteArrayList<BridgeObserverWrapper>>()
    private val observersById = ConcurrentHashMap<String, BridgeObserverWrapper>()

    // 分发事件
    private fun dispatchEvent(event: BridgeEvent) {
        // An event name with no registered wrappers skips internal delivery entirely; a wrapper
        // receives the event only if its subscriber environment is among the event's receive
        // environments.
        observersByEvent[event.eventName]?.forEach {
            if (event.receiveEnvironments.contains(it.subscriber.env)) {
                // 发给其它端
                EventCenterLogger.instance.printLog(it.subscriber.env, it.subscriber.owner, it.eventName, "post—internal")
                it.observer.onReceived(event.eventName, event.params, event.sendEnvironment, event.receiveEnvironments)
            }
        }

        // Native delivery does not depend on any registered observer: any event listing NATIVE is
        // reposted as an EventMessage, even when no wrapper matched.
        if (event.receiveEnvironments.contains(Environment.NATIVE)) {
            // 发给原生端
            EventBus.default.post(EventMessage(event.eventName, event.params, event.sendEnvironment))
        }
    }

    private fun registerWrapper(wrapper: BridgeObserverWrapper) {
        // 记录 key-wrapper
        if (subscribersByKey[wrapper.subscriber] == null) {
            subscribersByKey[wrapper.subscriber] = CopyOnWriteArrayList()
        }
        // The same wrapper instance goes into all three indexes, which lets removeAndRelease find
        // and remove it from each one.
        subscribersByKey[wrapper.subscriber]?.add(wrapper)

        // 记录 event-wrapper
        if (observersByEvent[wrapper.eventName] == null) {
            observersByEvent[wrapper.eventName] = CopyOnWriteArrayList()
        }
        observersByEvent[wrapper.eventName]?.add(wrapper)

        // 记录 id-wrapper
        observersById[wrapper.observerId] = wrapper
    }

    // 移除并释放资源
    private fun removeAndRelease(list: List<BridgeObserverWrapper>) {
        try {
            list.forEach {
                EventCenterLogger.instance.printLog(it.subscriber.env, it.subscriber.owner, it.eventName, "removeAndRelease")
                // The wrapper is detached first, then removed from each index; lists left empty
                // are dropped so that their keys disappear from the maps.
                it.detachObserver()
                // 清除 key
                val wrappers = subscribersByKey[it.subscriber]
                wrappers?.remove(it)
                if (wrappers != null && wrappers.isEmpty()) {
                    subscribersByKey.remove(it.subscriber)
                }
                // 清除 event
                val list = observersByEvent[it.eventName]
                list?.remove(it)
                if (list != null && list.isEmpty()) {
                    observersByEvent.remove(it.eventName)
                }
                // 清除 id
                observersById.remove(it.observerId)
            }
        } catch (e: Exception) {
            // The error report joins the toString of every wrapper in the batch, not only the one
            // that failed.
            val stackTrace = StringBuilder()
            list.forEach { stackTrace.append(it.toString()) }
            EventCenterLogger.instance.reportErrorMsg("EventCenterManager-removeAndRelease", e.message, stackTrace.toString())
        }
    }

    /**
     * 添加观察者
     *
     * @return 观察者唯一id(可用作移除观察者), 异常错误时返回异常码
     */
    fun addObserver(receiveEnvironment: Environment, eventName: String, owner: Any?, observer: EventObserver): String {
        // The id is created up front; on success it becomes the observersById key and the return
        // value.
        val uuid = UUID.randomUUID().toString()
        try {
            EventCenterLogger.instance.printLog(receiveEnvironment, owner, eventName, "addObserver")
            val key = EnvironmentOwner(receiveEnvironment, owner)
            val wrapper: BridgeObserverWrapper
            // The return value is either the new id or an error code as a string, e.g. ERROR when
            // the owner is already DESTROYED, in which case nothing is registered.
            if (owner != null && owner is LifecycleOwner) { // 有生命周期的观察者
                if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    // 已销毁的，直接返回错误，不注册事件
                    return BridgeEventCode.ERROR.code.toString()
                }
                wrapper = BridgeLifecycleBoundWrapper(key, eventName, observer, uuid)
                // Only lifecycle-bound wrappers are added to the owner's lifecycle; forever
                // wrappers stay until a removeObserver call removes them.
                owner.lifecycle.addObserver(wrapper)
            } else { // 无生命周期的观察者
                wrapper = BridgeForeverWrapper(key, eventName, observer, uuid)
            }
            // 记录观察者：索引方便快速查找，通过观察者可以快速查找到所有事件，通过事件可以查找对应的回调
            registerWrapper(wrapper)
            return uuid
        } catch (e: Exception) {
            EventCenterLogger.instance.reportErrorMsg("EventCenterManager-addObserver", e.message, "eventName: $eventName, receiveEnvironment: $receiveEnvironment, owner: $owner, observer: $observer")
            // Any exception during registration returns the EXCEPTION code string instead of an
            // id.
            return BridgeEventCode.EXCEPTION.code.toString()
        }
    }

    /**
     * 发送事件
     *
     * 没有返回值，无法获知接收者是否接收到事件
     */
    @Subscribe
    fun post(event: BridgeEvent) {
        try {
            EventCenterLogger.instance.printLog(event.sendEnvironment, null, event.eventName, "post")
            // Delivery is queued onto the main thread, so post returns before any observer is
            // called.
            MainThreadExecutor.post {
                dispatchEvent(event)
            }
        } catch (e: Exception) {
            EventCenterLogger.instance.reportErrorMsg("EventCenterManager-post", e.message, event.toString())
        }
    }

    /**
     * 移除指定观察者的所有事件监听
     */
    fun removeObserver(observer: EventObserver) {
        val wrappers = mutableListOf<BridgeObserverWrapper>()
        // The observer is matched against every registered id, so one observer registered for
        // several events loses all of them.
        observersById.entries.forEach {
            if (it.value.observer == observer) {
                wrappers.add(it.value)
            }
        }
        removeAndRelease(wrappers)
    }

    /**
     * 启动事件中心(初始化)
     */
    fun start() {
        EventBus.default.register(this)
    }

    /**
     * 移除指定环境、对象的所有事件监听
     */
    fun removeObserver(env: Environment, owner: LifecycleOwner? = null) {
        val wrappers = mutableListOf<BridgeObserverWrapper>()
        val key = EnvironmentOwner(env, owner)
        // owner is typed LifecycleOwner?, so with null this matches only wrappers that were
        // registered with a null owner.
        subscribersByKey[EnvironmentOwner(env, owner)]?.forEach {
            if (it.subscriber == key) {
                wrappers.add(it)
            }
        }
        removeAndRelease(wrappers)
    }

    /**
     * 移除指定环境、指定对象的指定事件监听
     */
    fun removeObserver(env: Environment, owner: LifecycleOwner? = null, eventName: String) {
        val key = EnvironmentOwner(env, owner)
        val wrappers = mutableListOf<BridgeObserverWrapper>()
        // Only that event's list is scanned, keeping the wrappers whose environment and owner key
        // equals key.
        observersByEvent[eventName]?.forEach {
            if (it.subscriber == key) {
                wrappers.add(it)
            }
        }
        removeAndRelease(wrappers)
    }

    /**
     * 移除指定观察者
     */
    fun removeObserver(observerId: String) {
        val wrappers = mutableListOf<BridgeObserverWrapper>()
        // An unknown id leaves the list empty, and removeAndRelease then does nothing.
        observersById[observerId]?.let {
            wrappers.add(it)
        }
        removeAndRelease(wrappers)
    }
}
