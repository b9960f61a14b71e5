package unnamed

/** An observer that may show its errors as a toast; it does unless [showToast] is overridden. */
interface ToastDisplayable<T> {
    /**
     * An observer that overrides this to return false keeps its errors out of toasts.
     */
    fun showToast(): Boolean = true
}
