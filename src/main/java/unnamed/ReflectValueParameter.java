/*
 * Describes one Java value parameter found through reflection: its type, the annotations read from
 * it, an optional name and a vararg flag. Annotation queries delegate to ReflectAnnotationUtils
 * over the stored array. The name is converted to a Name on each getName call rather than stored
 * as one.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

import java.lang.annotation.Annotation;
import java.util.List;

@SourceDebugExtension(
        "SMAP\nReflectJavaValueParameter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReflectJavaValueParameter.kt\norg/jetbrains/kotlin/descriptors/runtime/structure/ReflectJavaValueParameter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,46:1\n1#2:47\n*E\n"
)
public final class ReflectValueParameter extends ReflectJavaElement implements JavaValueParameter {
    @NotNull
    private final ReflectJavaType type;
    @NotNull
    private final Annotation[] reflectAnnotations;
    @Nullable
    private final String name;
    private final boolean vararg;

    /**
     * type and reflectAnnotations are checked and rejected with an exception when null, while name
     * may be null.
     */
    public ReflectValueParameter(@NotNull ReflectJavaType type, @NotNull Annotation[] reflectAnnotations, @Nullable String name, boolean vararg) {
        super();
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(reflectAnnotations, "reflectAnnotations");

        this.type = type;
        this.reflectAnnotations = reflectAnnotations;
        this.name = name;
        this.vararg = vararg;
    }

    @Override
    @NotNull
    public ReflectJavaType getType() {
        return this.type;
    }

    @Override
    @Nullable
    public ReflectJavaAnnotation findAnnotation(@NotNull KClassRef fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Searches only the stored annotations for one matching fqName; the result is nullable
        // when none matches.
        return ReflectAnnotationUtils.findAnnotation(this.reflectAnnotations, fqName);
    }

    @Override
    @NotNull
    public List<ReflectJavaAnnotation> getAnnotations() {
        return ReflectAnnotationUtils.getAnnotations(this.reflectAnnotations);
    }

    @Override
    @Nullable
    public Name getName() {
        String str = this.name;
        if (null != str) {
            return Name.guessByFirstCharacter(str);
        }
        return null;
    }

    @Override
    public boolean isVararg() {
        return this.vararg;
    }

    @Override
    public boolean isDeprecatedInJavaDoc() {
        // Always false for parameters built this way.
        return false;
    }

    @Override
    @NotNull
    public String toString() {
        // Example: a vararg parameter named args prints the class name, then ": vararg args: " and
        // the type; without a name the middle shows null.
        return ReflectValueParameter.class.getName() + ": " + (this.isVararg() ? "vararg " : "") + this.getName() + ": " + this.getType();
    }
}
