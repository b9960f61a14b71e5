package unnamed

/** H5 通过广播桥发给其它页面的 [HybridEvent] */
class HybridBroadcastEvent : HybridEvent()
