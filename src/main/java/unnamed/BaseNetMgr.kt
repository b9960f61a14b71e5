package unnamed

/** 应用网络层入口（Java 侧经 INSTANCE 访问），同 [NetworkManager] */
object BaseNetMgr {
    /**
     * Delegates on each call, so it returns whatever NetworkManager.get() returns at that moment.
     */
    fun get() = NetworkManager.get()
}
