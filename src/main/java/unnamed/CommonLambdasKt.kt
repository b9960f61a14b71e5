/*
 * Holds shared singleton function objects typed on Any? and exposes the always-true one as a
 * generic predicate.
 */
package unnamed

private val IDENTITY: (Any?) -> Any? = IdentityLambda
private val ALWAYS_TRUE: (Any?) -> Boolean = AlwaysTrueLambda
private val ALWAYS_NULL: (Any?) -> Any? = ReturnNullLambda
private val DO_NOTHING: (Any?) -> Unit = DoNothing1Lambda
private val DO_NOTHING_2: (Any?, Any?) -> Unit = DoNothing2Lambda
val DO_NOTHING_3: (Any?, Any?, Any?) -> Unit = DoNothing3Lambda

/**
 * The parameter's contravariance lets this Any? predicate serve any T.
 */
fun <T> alwaysTrue(): Function1<T, Boolean> {
    return ALWAYS_TRUE
}
