package unnamed

/** 向 EventBus 发送事件 */
object EventBusHelper {
    /**
     * Posts to greenrobot's default bus, not to the cross-end event center.
     */
    fun post(event: Any) = org.greenrobot.eventbus.EventBus.getDefault().post(event)
}
