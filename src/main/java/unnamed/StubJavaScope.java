package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * A scope with no extra functions, no fallback source, and signatures taken directly from the
 * declared method.
 */
public abstract class StubJavaScope extends JavaScope {
    public StubJavaScope(@NonNull2 ScopeContext c) {
        super(c, null, 2, null);
        Intrinsics.checkNotNullParameter(c, "c");
    }

    @Override // unnamed.JavaScope
    protected void addNonDeclaredFunctions(@NonNull2 MemberName name, @NonNull2 Collection<FunctionMember> result) {
        // Only checks the arguments for null. Nothing is added to result.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(result, "result");
    }

    @Override // unnamed.JavaScope
    @Nullable2
    protected FallbackSource getFallbackSource() {
        return null;
    }

    @Override // unnamed.JavaScope
    @NonNull2
    protected JavaScope.MethodSignature resolveMethodSignature(@NonNull2 JavaMethod method, @NonNull2 List<? extends TypeParameter> methodTypeParameters, @NonNull2 TypeLike returnType, @NonNull2 List<? extends Element2> valueParameters) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(methodTypeParameters, "methodTypeParameters");
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(valueParameters, "valueParameters");
        // Passes the declared return type, parameters and type parameters through unchanged. The
        // remaining slots get null, false and an empty list.
        return new JavaScope.MethodSignature(returnType, null, valueParameters, methodTypeParameters, false, CollectionsKt.emptyList());
    }
}
