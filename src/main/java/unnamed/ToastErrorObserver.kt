package unnamed

import androidx.annotation.CallSuper

import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.network.model.ErrorInfo

/**
 * BaseObserver with toast.
 *
 * Errors are converted by [errorHandler]; a toast with the error message is shown
 * when [showToast] returns true.
 */
abstract class ToastErrorObserver<T>: BaseObserver<T>(), ToastDisplayable<T> {

    protected var errorHandler: ErrorProcessor = DefaultErrorProcessor()

    /**
     * Subclasses must call super so that onFail and onFinish still run; onFinish always follows
     * onFail, even when no toast is shown.
     */
    @CallSuper
    override fun onError(e: Throwable?) {
        val errInfo = errorHandler.processError(e)
        onFail(errInfo)
        onFinish()
    }

    override fun onCache(cache: T) {}

    @CallSuper
    open fun onFail(info: ErrorInfo?) {
        // Falls back to a fixed message when the processed info or its message is null.
        if (showToast()) Toaster.showToast(info?.message ?: "发生错误")
    }
}
