/*
 * Runs a Callable on the RxJava io scheduler and delivers its result on the Android main thread. A
 * non-null result goes to the consumer, or to a logging consumer if none is given. A null result
 * is turned into an EmptyData error. Errors go to errorHandler and are then logged. The Runnable
 * overload wraps its runnable in a Callable with no consumer.
 */
package com.elvovel.app.florida.utils

import com.elvovel.app.florida.common.PalLog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Callable

object RXUtils {

    @JvmOverloads
    fun asyncDo(runnable: Runnable?) {
        // A null runnable yields a null result, which is reported as EmptyData
        val callable = Callable<Unit?> { runnable?.run() }
        asyncDo(callable, null)
    }

    @JvmOverloads
    fun <T> asyncDo(
            callable: Callable<T>,
            consumer: Consumer<T & Any>?,
            errorHandler: ((Throwable) -> Unit)? = { t -> PalLog.printE(t.message) }) {
        // The Observable emits at most one item, so the consumer runs at most once per call.
        Observable.create<T & Any> { e ->
            try {
                val obj = callable.call()
                // Consumers never receive null, because Rx cannot emit null items.
                if (obj != null) e.onNext(obj)
                else e.onError(EmptyData())
                e.onComplete()
            } catch (exception: Exception) {
                // An Exception thrown by the callable reaches the error path instead of crashing
                // the io thread.
                e.onError(exception)
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer ?: Consumer {
                    PalLog.printD("RXUtils done with result ignored")
                }, Consumer { t ->
                    errorHandler?.invoke(t)
                    PalLog.printE(t.message)
                })
    }


    /**
     * Signals that the callable returned null.
     */
    class EmptyData : Exception()
}
