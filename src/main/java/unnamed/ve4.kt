package unnamed

/** HybridPathUtil under its short name. */
object ve4 {
    /**
     * Java reads ve4.a as a static field, with no getter and no INSTANCE.
     */
    @JvmField val a = HybridPathUtil
}
