package unnamed

/**
 * Always return true predicate.
 */
object AlwaysTrueLambda : Function1<Any?, Boolean> {
    override fun invoke(`object`: Any?): Boolean {
        // The argument is never read. The boxed TRUE unboxes to true.
        return java.lang.Boolean.TRUE
    }
}
