/*
 * Rejects a null builder through ParameterChecks and does nothing else; being private, only this
 * class could call it.
 */
package unnamed;

public final class BuilderStubs {

    // 仅校验 builder 参数，不调用它
    @DslScopeMarker
    @SinceVersion(version = "1.3")
    @ExperimentalBuilderApi
    @InlineOnlyStub
    private static final void applyBuilder(ReceiverFunction<? super BuilderScope, UnitResult> builder) {
        ParameterChecks.checkNotNullParameter(builder, "builder");
    }
}
