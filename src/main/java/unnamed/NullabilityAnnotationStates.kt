/*
 * Looks up a value for a class reference through the most specific matching name in states,
 * memoizing each result, including null, in named storage.
 */
package unnamed

public class NullabilityAnnotationStates<T : Any>(
    public val states: Map<KClassRef, T>,
) : FqNameStateLookup<T> {
    private val storageManager: MemoizingStorage = MemoizingStorage("Java nullability annotation states")
    private val memoizedLookup: NullableMemoizedFunction<KClassRef, T> =
        storageManager.createMemoizedFunctionWithNullableValues { fqName ->
            findValueForMostSpecificFqname(fqName, states)
        }
    override fun get(fqName: KClassRef): T? = memoizedLookup.invoke(fqName)
}
