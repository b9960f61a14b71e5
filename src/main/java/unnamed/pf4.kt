package unnamed

/** HybridPathUtil under its short name. */
object pf4 {
    @JvmField val a = HybridPathUtil

    /**
     * A null path is passed on as is, with no check made here.
     */
    fun isValidatePath(path: String?): Boolean = HybridPathUtil.isValidatePath(path)
}
