package unnamed

/**
 * One param consumer that does nothing.
 */
object DoNothing1Lambda : Function1<Any?, Unit> {
    /**
     * The argument is ignored, and invoking this never has any effect.
     */
    override fun invoke(arg: Any?) {

    }
}
