package unnamed

/** Hears one request like [NetCallback] and also gets a cached result before the network answer. */
abstract class BaseObserver<T> : NetCallback<T> {
    /**
     * Empty by default; override it only when a cached value should be shown early.
     */
    open fun onCache(cache: T) {}
}
