/*
 * Sorts goto interceptors by ascending priority value.
 */
package unnamed

internal object InterceptorPriorityComparator : Comparator<GotoInterceptor> {
    override fun compare(a: GotoInterceptor, b: GotoInterceptor): Int = a.priority - b.priority
}
