package unnamed

import com.elvovel.app.network.model.ErrorInfo

/** Hears one message being sent: its result on success, the error on failure, and the end. */
abstract class SendCallback<T> {
    /**
     * Every hook is empty by default, so override only the ones needed. The result may be null.
     */
    open fun onSuccess(it: T?) {}

    open fun onFail(errorInfo: ErrorInfo) {}

    open fun onFinish() {}
}
