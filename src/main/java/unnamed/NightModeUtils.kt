package unnamed

/** Night mode switching for Java callers, as NightModeKt does it. */
object NightModeUtils {
    @JvmStatic
    fun setNightMode(helper: NightModeHelper, nightMode: Int, saveCache: Boolean): Boolean = helper.setNightMode(nightMode, saveCache)
}
