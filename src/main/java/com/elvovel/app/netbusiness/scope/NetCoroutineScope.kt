/*
 * Runs request blocks in a coroutine scope and sends each outcome to optional callbacks. Callers
 * set lambdas or a NetCallback through chainable setters, then call launch. launch reports the
 * start on the main thread, runs the block, and passes the result to handleResult, which treats
 * null as an error. Exceptions thrown by a launched block reach exceptionHandler, which runs
 * handleError on the main thread. When the owner's lifecycle emits the chosen event, or on close,
 * the scope's job is cancelled.
 */
package com.elvovel.app.netbusiness.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.netbusiness.exception.IllegalDataException
import com.elvovel.app.netbusiness.model.ApiErrorInfo
import com.elvovel.app.netbusiness.model.ErrorType

import java.io.Closeable

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import unnamed.ErrorProcessor
import unnamed.MainThreadUtils
import unnamed.NetCallback
import unnamed.NetBusinessConfig

open class NetCoroutineScope<T>(
    owner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main,
): CoroutineScope, Closeable {

    /**
     * Gets the same events as the lambda callbacks, after each lambda has run.
     */
    protected var resultCallback: NetCallback<T>? = null

    protected var reqStartCallback: (() -> Unit)? = null
    protected var successCallback: ((T?) -> Unit)? = null
    protected var failedCallback: ((ApiErrorInfo) -> Unit)? = null
    protected var cacheCallback: ((T?) -> Unit)? = null
    protected var finishedCallback: ((Throwable?) -> Unit)? = null

    /**
     * Starts false, but init sets it to true, so error toasts are on unless showErrorTip(false) is
     * called. It only matters when a failed callback is set.
     */
    protected var showErrorTip = false

    init {
        // Observer registration is posted to the main thread. A null owner registers nothing.
        MainThreadUtils.runMain {
            owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (lifeEvent == event) {
                    cancel()
                }
            })
        }
        showErrorTip = true
    }

    /**
     * Because the job is a SupervisorJob, an uncaught failure in a launched child is handled here.
     * Cancellation exceptions are not.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        MainThreadUtils.runMain { handleError(throwable) }
    }

    val scopeGroup: CoroutineExceptionHandler = exceptionHandler

    /**
     * With SupervisorJob, one failed request does not cancel the scope or other requests.
     */
    override val coroutineContext: CoroutineContext = dispatcher + scopeGroup + SupervisorJob()

    // A null result counts as invalid data
    private fun handleResult(result: Any?) {
        if (result != null) {
            // The cast is unchecked, so a type mismatch shows up only where a callback uses the
            // value.
            @Suppress("UNCHECKED_CAST")
            notifySuccess(result as T)
        } else {
            handleError(IllegalDataException(msg = "数据不合规异常 数据为空"))
        }
    }

    protected open fun notifyCache(result: T?) {
        cacheCallback?.invoke(result)
    }

    protected open fun notifySuccess(result: T?) {
        successCallback?.invoke(result)
        resultCallback?.onSuccess(result)
    }

    protected open fun notifyError(e: Throwable?) {
        failedCallback?.also {
            // The processor's error type is mapped to ErrorType by enum name. A null message or
            // null result becomes an empty string.
            val apiErrorInfo = ErrorProcessor.instance.processError(e).let {
                ApiErrorInfo(ErrorType.valueOf(it.errorType.name), it.errorCode, it.errorMsg ?: "", it.result ?: "")
            }
            it.invoke(apiErrorInfo)
            if (showErrorTip) {
                Toaster.showToast(apiErrorInfo.message)
            }
        }
        // The NetCallback gets the raw throwable, even when no failed lambda is set.
        resultCallback?.onError(e)
    }
    protected open fun notifyReqStart() {
        reqStartCallback?.invoke()
        resultCallback?.onReqStart()
    }

    protected open fun notifyFinish(e: Throwable?) {
        finishedCallback?.invoke(e)
        resultCallback?.onFinish()
    }

    /**
     * This T is a type parameter of launch and is separate from the class's T.
     */
    open fun <T> launch(block: suspend CoroutineScope.() -> T?) {
        launch(EmptyCoroutineContext) {
            // withMain suspends until the start callbacks finish, so they run before the block.
            MainThreadUtils.withMain { notifyReqStart() }
            val result = block()
            MainThreadUtils.withMain { handleResult(result) }
        }
            .also {
                // e is null on normal completion. Otherwise it is the failure or the
                // CancellationException, so finish callbacks run for success, error and cancel.
                it.invokeOnCompletion { e ->
                    MainThreadUtils.runMain { notifyFinish(e) }
                }
            }
    }

    // Cancels the scope's job; fails if the context carries no job
    open fun cancel(cause: CancellationException? = null) {
        // Here coroutineContext always contains the SupervisorJob, so the throw is not reached.
        val job = coroutineContext[Job]
            ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $this")
        job.cancel(cause)
    }

    open fun cancel(message: String, cause: Throwable? = null) {
        cancel(CancellationException(message, cause))
    }

    override fun close() {
        this.cancel()
    }

    /**
     * Each setter replaces the earlier callback. Passing null clears it.
     */
    open fun cache(callback: ((T?) -> Unit)? = null): NetCoroutineScope<T> {
        this.cacheCallback = callback
        return this
    }

    open fun callback(callback: NetCallback<T>?): NetCoroutineScope<T> {
        this.resultCallback = callback
        return this
    }

    open fun failed(callback: ((ApiErrorInfo) -> Unit)? = null): NetCoroutineScope<T> {
        this.failedCallback = callback
        return this
    }

    open fun finished(callback: ((Throwable?) -> Unit)? = null): NetCoroutineScope<T> {
        this.finishedCallback = callback
        return this
    }

    open fun reqStart(callback: (() -> Unit)? = null): NetCoroutineScope<T> {
        this.reqStartCallback = callback
        return this
    }

    open fun showErrorTip(showErrorTip: Boolean): NetCoroutineScope<T> {
        this.showErrorTip = showErrorTip
        return this
    }

    open fun success(callback: ((T?) -> Unit)? = null): NetCoroutineScope<T> {
        this.successCallback = callback
        return this
    }

    /**
     * In debug builds, this error message means the request handle was not a suspend method, so a
     * hint toast is shown before the normal error path.
     */
    open fun handleError(t: Throwable) {
        t.printStackTrace()
        if (NetBusinessConfig.instance.client.isDebug()) {
            if (t is IllegalArgumentException) {
                t.message?.also {
                    if (it.contains("Unable to create call adapter for")) {
                        Toaster.showToast("你的网络请求句柄不是挂起（suspend）方法")
                    }
                }
            }
        }
        notifyError(t)
    }
}
