/*
 * Extends VariableDescriptor with a property's const, lateinit and var flags, an optional
 * compile-time constant, and type substitution.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PropertyDescriptor extends VariableDescriptor {
    @Nullable
    ConstantValue<?> getCompileTimeInitializer();

    boolean isConst();

    boolean isLateInit();

    boolean isVar();

    PropertyDescriptor substitute(@NonNull TypeSubstitutor substitutor);
}
