package unnamed

/**
 * Function which always returns null.
 */
object ReturnNullLambda : Function1<Any?, Void?> {
    /**
     * Because the return type is Void?, null is the only value this can return.
     */
    override fun invoke(`object`: Any?): Void? {
        return null
    }
}
