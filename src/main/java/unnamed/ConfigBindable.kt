package unnamed

/**
 * 由一份配置 [config] 驱动的视图：[setData] 绑定配置，回收进复用池时调用 [onRecycle]。
 */
interface ConfigBindable<T> {
    var config: T?

    fun setData(config: T)

    /**
     * Optional; the default does nothing and leaves config as it is.
     */
    fun onRecycle() {}
}
