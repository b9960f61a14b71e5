package unnamed

/** NightModeHelper under its short name. */
object sg4 {
    /**
     * Java reads sg4.a as a static field, with no getter and no INSTANCE.
     */
    @JvmField val a = unnamed.NightModeHelper
}
