package unnamed

/**
 * Two params consumer that does nothing.
 */
object DoNothing2Lambda : Function2<Any?, Any?, Unit> {
    /**
     * Both arguments are ignored, and calling this never has any effect.
     */
    override fun invoke(arg1: Any?, arg2: Any?) {

    }
}
