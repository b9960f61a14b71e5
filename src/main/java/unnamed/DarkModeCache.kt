package unnamed

/** 深色模式设置的本地缓存 */
object DarkModeCache {
    /** -1 跟随系统，0 默认（浅色），其它为手动设置 */
    fun readDarkModeCache(): Int = unnamed.readDarkModeCache()
}
