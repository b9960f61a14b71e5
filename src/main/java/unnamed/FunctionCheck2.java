/*
 * Defines checks on a function, each carrying a fixed description and deciding pass or fail in
 * check. The base class stores the description once at construction and hands invoke to
 * FunctionCheck.DefaultImpls, so every subclass shares that behaviour and only supplies check. The
 * two nested subclasses are singletons reached through INSTANCE, and both test the receiver
 * parameters of their argument.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FunctionCheck2 implements FunctionCheck {

    @NotNull
    private final String description;

    /**
     * Subclasses call this form with null as the marker; it just forwards the description to the
     * private constructor.
     */
    public FunctionCheck2(String str, ConstructorMarker marker) {
        this(str);
    }

    private FunctionCheck2(String str) {
        this.description = str;
    }

    @Override
    @NotNull
    public String getDescription() {
        return this.description;
    }

    @Override
    @Nullable
    public String invoke(@NotNull kotlin.reflect.jvm.internal.impl.descriptors.e functionDescriptor) {
        // Passes this check itself to the shared default, so the returned string depends on how
        // DefaultImpls uses check and the description.
        return FunctionCheck.DefaultImpls.invoke(this, functionDescriptor);
    }

    public static final class MemberFunctionCheck extends FunctionCheck2 {

        @NotNull
        public static final MemberFunctionCheck INSTANCE = new MemberFunctionCheck();

        private MemberFunctionCheck() {
            super("must be a member function", null);
        }

        @Override
        public boolean check(@NotNull kotlin.reflect.jvm.internal.impl.descriptors.e functionDescriptor) {
            Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
            // Passes only when a dispatch receiver parameter is present; an extension receiver
            // alone is not enough.
            return functionDescriptor.getDispatchReceiverParameter() != null;
        }
    }

    public static final class MemberOrExtensionFunctionCheck extends FunctionCheck2 {

        @NotNull
        public static final MemberOrExtensionFunctionCheck INSTANCE = new MemberOrExtensionFunctionCheck();

        private MemberOrExtensionFunctionCheck() {
            super("must be a member or an extension function", null);
        }

        @Override
        public boolean check(@NotNull kotlin.reflect.jvm.internal.impl.descriptors.e functionDescriptor) {
            Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
            // Passes when either receiver is present, including when both are; a function with
            // neither fails.
            return functionDescriptor.getDispatchReceiverParameter() != null || functionDescriptor.getExtensionReceiverParameter() != null;
        }
    }
}
