/*
 * Base for wrappers around java.lang.reflect.Type. Equality, hashing and toString all depend only
 * on the wrapped type, so two wrappers of equal types compare equal whatever their subclass.
 * Companion.create picks the wrapper subclass for a given Type, and findAnnotation searches the
 * annotations that a subclass reports.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Iterator;

public abstract class ReflectJavaType implements CompatMarker {
    @NotNull
    protected abstract Type getReflectType();

    @Override
    public boolean equals(@Nullable Object other) {
        return other instanceof ReflectJavaType && Intrinsics.areEqual(this.getReflectType(), ((ReflectJavaType)other).getReflectType());
    }

    @Override
    public int hashCode() {
        return this.getReflectType().hashCode();
    }

    @Override
    @Nullable
    public Annotation2 findAnnotation(KClassRef fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Scans getAnnotations in order and returns the first annotation whose class id, as a
        // single fully qualified name, equals fqName. Annotations without a class id never match,
        // and no match gives null.
        Iterator iterator = ((Iterable)this.getAnnotations()).iterator();

        while (iterator.hasNext()) {
            Annotation2 it = (Annotation2)iterator.next();
            ClassId classId = it.getClassId();
            Object name = classId != null ? classId.asSingleFqName() : null;
            if (Intrinsics.areEqual(name, fqName)) {
                return it;
            }
        }

        return null;
    }

    @Override
    @NotNull
    public String toString() {
        String className = this.getClass().getName();
        return className + ": " + this.getReflectType();
    }
    @NotNull
    public static final ReflectJavaType.Companion Companion = new ReflectJavaType.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final ReflectJavaType create(@NotNull Type type) {
            Intrinsics.checkNotNullParameter(type, "type");
            // Dispatch order: a primitive Class such as int.class gives ReflectPrimitiveType. A
            // GenericArrayType or an array Class such as String[].class gives ReflectArrayType. A
            // WildcardType such as ? extends Number gives ReflectWildcardType. Everything else,
            // including parameterized types like List<String> and type variables, gives
            // ReflectClassType.
            if (type instanceof Class && ((Class)type).isPrimitive()) {
                return (ReflectJavaType)(new ReflectPrimitiveType((Class)type));
            } else {
                return (
                    (ReflectJavaType)
                        (type instanceof GenericArrayType || type instanceof Class && ((Class)type).isArray()
                            ? (new ReflectArrayType(type))
                            : (
                                (ReflectJavaType)
                                    (type instanceof WildcardType ? (new ReflectWildcardType((WildcardType)type)) : (new ReflectClassType(type)))
                            ))
                    );
            }
        }

        private Companion() {
        }
    }
}
