package com.elvovel.app.network.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.netbusiness.exception.HttpBaseException
import com.elvovel.app.network.cache.CacheStrategy
import com.elvovel.app.network.exception.NetBaseException
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.network.model.ErrorType
import com.elvovel.app.network.model.NetBaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.BaseCoroutineScope
import unnamed.LoadingDialogManager
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * One request built by ViewModel.launchNet: callbacks and options are set first, launch() then runs
 * the request on the main thread. With a cache key, a cached response (from cacheMethod, else the
 * last response stored under the key in this process) reaches cache() before the request is sent.
 */
class NetLaunchScope<T>(private val request: suspend CoroutineScope.() -> T) {
    private var showLoading = false
    private var showErrorTip = true
    private var owner: LifecycleOwner? = null
    private var startCallback: (() -> Unit)? = null
    private var successCallback: ((T) -> Unit)? = null
    private var cacheCallback: ((T) -> Unit)? = null
    private var failedCallback: ((ErrorInfo) -> Unit)? = null
    private var finishedCallback: ((Throwable?) -> Unit)? = null
    private var cacheKey = ""
    /**
     * Together with cacheEnabled false, no cache is read unless cacheReader is called.
     */
    private var cacheStrategy = CacheStrategy.ONLINE_ONLY
    private var cacheEnabled = false
    private var cacheWriteEnabled = true
    private var cacheMethod: (suspend () -> T)? = null

    fun start(callback: () -> Unit) = apply { startCallback = callback }

    fun success(callback: (T) -> Unit) = apply { successCallback = callback }

    fun cache(callback: (T) -> Unit) = apply { cacheCallback = callback }

    fun failed(callback: (ErrorInfo) -> Unit) = apply { failedCallback = callback }

    fun finished(callback: (Throwable?) -> Unit) = apply { finishedCallback = callback }

    fun showLoading(show: Boolean) = apply { showLoading = show }

    fun showErrorTip(show: Boolean) = apply { showErrorTip = show }

    /** The request is cancelled when the owner is destroyed. */
    fun lifecycleOwner(owner: LifecycleOwner?) = apply { this.owner = owner }

    /**
     * Calling this turns cache reading on, with CACHE_FIRST by default. launch reads the cache
     * before the request for any strategy other than ONLINE_ONLY.
     */
    fun cacheReader(
        cacheKey: String = "",
        cacheStrategy: CacheStrategy = CacheStrategy.CACHE_FIRST,
        cacheEnabled: Boolean = true,
        cacheWriteEnabled: Boolean = true,
        cacheMethod: (suspend () -> T)? = null
    ) = apply {
        this.cacheKey = cacheKey
        this.cacheStrategy = cacheStrategy
        this.cacheEnabled = cacheEnabled
        this.cacheWriteEnabled = cacheWriteEnabled
        this.cacheMethod = cacheMethod
    }

    fun launch(): BaseCoroutineScope {
        val scope = object : BaseCoroutineScope() {
            override fun cancel(e: CancellationException?) = coroutineContext.cancel(e)
        }
        // The scope is cancelled on ON_DESTROY. Without an owner, the request runs until it ends
        // or the returned scope is cancelled.
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
        })
        // The activity is looked up once, when launch is called.
        val activity = if (showLoading) ActivityManager.getCurrentActivity() else null
        scope.launch(Dispatchers.Main) {
            // The start callback runs before the loading dialog and before any cache read.
            startCallback?.invoke()
            activity?.let { LoadingDialogManager.startLoading(it) }
            var error: Throwable? = null
            try {
                // A cached value reaches cache() before the request; a later success also calls
                // success().
                if (cacheEnabled && cacheStrategy != CacheStrategy.ONLINE_ONLY) readCache()?.let { cacheCallback?.invoke(it) }
                val response = request()
                // A response that carries a business code other than 0 is a failure.
                if (response is NetBaseResponse && response.code != 0) {
                    error = NetBaseException(response.msg, response.code)
                    // A business error goes to a toast and failed(), not success(); finished()
                    // receives the NetBaseException.
                    onError(ErrorInfo(ErrorType.HTTP_ERROR, response.code, response.msg ?: "", ""))
                } else {
                    // Only non-null responses are stored, under a non-empty key; each success
                    // replaces the previous entry.
                    if (cacheWriteEnabled && cacheKey.isNotEmpty()) response?.let { memoryCache[cacheKey] = it }
                    successCallback?.invoke(response)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so failed() and the toast are skipped. finished()
                // still runs, with a null error if the request was the step cancelled.
                throw e
            } catch (e: Throwable) {
                error = e
                onError(errorInfo(e))
            } finally {
                // The dialog closes on success, failure and cancellation alike.
                if (activity != null) LoadingDialogManager.closeLoading()
                finishedCallback?.invoke(error)
            }
        }
        return scope
    }

    /**
     * cacheMethod is tried first. When it throws or gives null, the value last stored under
     * cacheKey in this process is used.
     */
    private suspend fun readCache(): T? =
        cacheMethod?.let { runCatching { it() }.getOrNull() } ?: memoryCache[cacheKey] as? T

    /**
     * Server errors keep their code and message. An IOException becomes a connection error with
     * code -1, and anything else a custom error with code -1.
     */
    private fun errorInfo(e: Throwable) = when (e) {
        is NetBaseException -> ErrorInfo(ErrorType.HTTP_ERROR, e.errorCode, e.message ?: "", e.responseData ?: "")
        is HttpBaseException -> ErrorInfo(ErrorType.HTTP_ERROR, e.errorCode, e.message ?: "", e.responseData ?: "")
        is IOException -> ErrorInfo(ErrorType.CONNECT_ERROR, -1, "网络连接异常", "")
        else -> ErrorInfo(ErrorType.CUSTOM_ERROR, -1, e.message ?: "", "")
    }

    private fun onError(info: ErrorInfo) {
        // The toast is shown only while showErrorTip is true, which is the default.
        if (showErrorTip) Toaster.showToast(info.message)
        failedCallback?.invoke(info)
    }

    companion object {
        /** Responses stored under their cache keys for the life of the process. */
        private val memoryCache = ConcurrentHashMap<String, Any>()
    }
}
