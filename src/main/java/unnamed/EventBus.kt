package unnamed

import com.elvovel.app.eventlib.Environment

/**
 * 项目的事件总线入口：发往原生端的消息直接走 greenrobot 的默认总线，发往 Flutter/Hybrid 的
 * 交给 [EventCenterManager] 分发。
 */
object EventBus {

    val default: org.greenrobot.eventbus.EventBus
        get() = org.greenrobot.eventbus.EventBus.getDefault()

    /** The same greenrobot default bus as [default], for callers that fetch it by call. */
    @JvmName("defaultBus")
    fun getDefault(): org.greenrobot.eventbus.EventBus = org.greenrobot.eventbus.EventBus.getDefault()

    /** 未指定 targetEnvironment 时发往所有端 */
    fun post(message: EventMessage) {
        // With no targets given, the message goes both to the other ends and to the native bus.
        val targets = message.targetEnvironment ?: Environment.values()
        val others = targets.filter { it != Environment.NATIVE }
        if (others.isNotEmpty()) {
            // All non-native ends share one BridgeEvent. The native bus gets the original message.
            EventCenterManager.post(
                BridgeEvent(message.eventName, message.params, message.sendEnvironment, others.toTypedArray())
            )
        }
        if (targets.contains(Environment.NATIVE)) {
            default.post(message)
        }
    }
}
