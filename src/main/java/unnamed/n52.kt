package unnamed

/** HybridResVersionStore under its short name. */
object n52 {
    /**
     * Java reads n52.a as a static field, with no getter and no INSTANCE.
     */
    @JvmField val a = HybridResVersionStore
}
