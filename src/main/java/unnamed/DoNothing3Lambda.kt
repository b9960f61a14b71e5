package unnamed

/**
 * Three params consumer that does nothing.
 */
object DoNothing3Lambda : kotlin.Function3<Any?, Any?, Any?, Unit> {
    /**
     * All three arguments are ignored, and calling this never has any effect.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?) {

    }
}
