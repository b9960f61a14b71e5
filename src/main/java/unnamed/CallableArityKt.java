package unnamed;

public final class CallableArityKt {
    /**
     * Arity is the size of the parameter type list this caller reports.
     */
    public static final int getArity(@NonNull2 kotlin.reflect.jvm.internal.calls.a<?> callable) {
        Intrinsics.checkNotNullParameter(callable, "<this>");
        return callable.getParameterTypes().size();
    }
}
