package unnamed

/** Hears one request: its start, its result or error, and its end. */
interface NetCallback<T> {
    fun onReqStart() {}

    fun onSuccess(result: T?) {}

    fun onError(e: Throwable?) {}

    fun onFinish() {}
}
