package unnamed

/**
 * Unary operator which returns its argument.
 */
object IdentityLambda : Function1<Any?, Any?> {
    /**
     * Returns the same reference it receives, so null in gives null out.
     */
    override fun invoke(arg: Any?): Any? {
        return arg
    }
}
