package unnamed

import kotlin.contracts.ContractsDsl
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.Effect
import kotlin.contracts.Returns
import kotlin.contracts.ReturnsNotNull
import kotlin.jvm.internal.FunctionBase

/**
 * Each member only builds an effect value describing a function's return or lambda calls. Every
 * use needs the ExperimentalContracts opt-in, and callsInPlace defaults to UNKNOWN.
 */
@ExperimentalContracts
@ContractsDsl
@SinceKotlin("1.3")
public interface ConfigBuilder {
    /**
     * Describes function return. The function returns normally and return value is not `null`.
     */
    @ContractsDsl
    public  fun returnsNotNull(): ReturnsNotNull
    /**
     * Describes function return. The function returns normally.
     */
    @ContractsDsl
    public  fun returns(): Returns
    /**
     * Describes function return. The function returns normally and returns the specified value.
     *
     * @param value return value.
     */
    @ContractsDsl
    public  fun returns(value: Any?): Returns
    /**
     * Describes function invocation effect.
     *
     * @param block function argument.
     * @param kind invocation kind for the function.
     */
    @ContractsDsl
    public  fun <R> callsInPlace(block: FunctionBase<R>, kind: InvocationKind = InvocationKind.UNKNOWN): Effect
}
