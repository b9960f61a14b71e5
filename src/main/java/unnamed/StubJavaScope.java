/*
 * JavaScope subclass that adds nothing beyond declared members. It contributes no extra functions,
 * reports no fallback source, and turns each method into a signature built directly from the types
 * it is given. Every override checks its arguments with Intrinsics, which throws on null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

public abstract class StubJavaScope extends JavaScope {
    public StubJavaScope(@NotNull ScopeContext c) {
        super(c, null, 2, null);
        Intrinsics.checkNotNullParameter(c, "c");
    }

    @Override // unnamed.JavaScope
    protected void addNonDeclaredFunctions(@NotNull MemberName name, @NotNull Collection<FunctionMember> result) {
        Intrinsics.checkNotNullParameter(name, "name");
        // result is left unchanged, so no functions are added for any name.
        Intrinsics.checkNotNullParameter(result, "result");
    }

    @Override // unnamed.JavaScope
    @Nullable
    protected FallbackSource getFallbackSource() {
        return null;
    }

    @Override // unnamed.JavaScope
    @NotNull
    protected JavaScope.MethodSignature resolveMethodSignature(@NotNull JavaMethod method, @NotNull List<? extends TypeParameter> methodTypeParameters, @NotNull TypeLike returnType, @NotNull List<? extends Element2> valueParameters) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(methodTypeParameters, "methodTypeParameters");
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(valueParameters, "valueParameters");
        // The given return type, value parameters and type parameters are passed through as they
        // are, with null, false and an empty list filling the other slots.
        return new JavaScope.MethodSignature(returnType, null, valueParameters, methodTypeParameters, false, CollectionsKt.emptyList());
    }
}
