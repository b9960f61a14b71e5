/*
 * Wraps a TypeAnnotation as a constant value whose type is the annotation's own type; the module
 * passed to getType is only null-checked and never consulted.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class TypeAnnotationValue extends ConstantValue<TypeAnnotation> {
    public TypeAnnotationValue(@NonNull TypeAnnotation typeAnnotation) {
        super(typeAnnotation);
        Intrinsics.checkNotNullParameter(typeAnnotation, "value");
    }

    @Override
    @NonNull
    public TypeLike getType(@NonNull ModuleDescriptor moduleDescriptor) {
        Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
        return getValue().getType();
    }
}
