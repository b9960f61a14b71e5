package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.netbusiness.exception.HttpBaseException
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.network.model.ErrorType
import com.elvovel.app.network.model.NetBaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * One request built by scopeNet: the callbacks and options are set first, launch() then runs the
 * request on the main thread and reports its response (or error) to them.
 */
class NetLaunchJob<T>(private val request: suspend CoroutineScope.() -> T) {
    var showLoading = false
    var cacheBreakLoading = false
    private var showErrorTip = true
    private var owner: LifecycleOwner? = null
    private var successCallback: ((T) -> Unit)? = null
    private var failedCallback: ((ErrorInfo) -> Unit)? = null
    private var finishedCallback: (() -> Unit)? = null
    private var startCallback: (() -> Unit)? = null

    infix fun success(block: (T) -> Unit) = apply { successCallback = block }

    infix fun failed(callback: (ErrorInfo) -> Unit) = apply { failedCallback = callback }

    infix fun finished(callback: () -> Unit) = apply { finishedCallback = callback }

    /** Runs on the main thread just before the request is sent. */
    fun start(callback: () -> Unit) = apply { startCallback = callback }

    fun showLoading(show: Boolean) = apply { showLoading = show }

    fun showErrorTip(show: Boolean) = apply { showErrorTip = show }

    /** The request is cancelled when the owner is destroyed. */
    fun lifecycleOwner(owner: LifecycleOwner?) = apply { this.owner = owner }

    fun launch(): BaseCoroutineScope {
        val scope = object : BaseCoroutineScope() {
            override fun cancel(e: CancellationException?) = coroutineContext.cancel(e)
        }
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
        })
        val activity = if (showLoading) CurrentActivityGetter() else null
        scope.launch(Dispatchers.Main) {
            activity?.let { LoadingDialogManager.startLoading(it) }
            startCallback?.invoke()
            try {
                val response = request()
                // A response that carries a business code other than 0 is a failure.
                if (response is NetBaseResponse && response.code != 0) {
                    onError(ErrorInfo(ErrorType.HTTP_ERROR, response.code, response.msg ?: "", ""))
                } else {
                    successCallback?.invoke(response)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onError(errorInfo(e))
            } finally {
                if (activity != null) LoadingDialogManager.closeLoading()
                finishedCallback?.invoke()
            }
        }
        return scope
    }

    private fun errorInfo(e: Throwable) = when (e) {
        is HttpBaseException -> ErrorInfo(ErrorType.HTTP_ERROR, e.errorCode, e.message ?: "", e.responseData ?: "")
        is IOException -> ErrorInfo(ErrorType.CONNECT_ERROR, -1, "网络连接异常", "")
        else -> ErrorInfo(ErrorType.CUSTOM_ERROR, -1, e.message ?: "", "")
    }

    private fun onError(info: ErrorInfo) {
        if (showErrorTip) Toaster.showToast(info.message)
        failedCallback?.invoke(info)
    }
}

fun <T> scopeNet(request: suspend CoroutineScope.() -> T): NetLaunchJob<T> = NetLaunchJob(request)

fun <T> LifecycleOwner.scopeNetLife(request: suspend CoroutineScope.() -> T): NetLaunchJob<T> =
    NetLaunchJob(request).lifecycleOwner(this)
