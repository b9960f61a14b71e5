/*
 * Runs work on RxJava's io scheduler and delivers its result on the Android main thread, logging
 * through Logger by default. The asyncDo overloads chain down to the three-argument one: the
 * Runnable form adapts to a Callable, and the two-argument form supplies a logging error handler.
 * The private static helpers are the bodies of the lambdas used along that chain.
 */
package com.elvovel.app.nc_core.utils;

import com.elvovel.app.florida.commonlib.ability.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class RXUtils {
    @NotNull
    public static final RXUtils INSTANCE;

    private RXUtils() {
    }

    private static final Unit runTask(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
            // Returning Unit rather than null gives the callable a value, so a non-null runnable
            // finishes through onNext; a null runnable yields null and takes the EmptyData error
            // path.
            return Unit.INSTANCE;
        } else {
            return null;
        }
    }

    private static final Unit logError(Throwable e) {
        Logger logger = Logger.INSTANCE;
        String message = e == null ? null : e.getMessage();
        if (message == null) {
            message = "";
        }

        logger.logE(message);
        return Unit.INSTANCE;
    }

    private static final void emitResult(Callable callable, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");

        try {
            Object result = callable.call();
            // Rx emitters reject null items, so a null result becomes an EmptyData error instead.
            if (result != null) {
                emitter.onNext(result);
            } else {
                emitter.onError(new EmptyData());
            }

            // This line also runs after the onError above, but by then the emitter has already
            // terminated, so the call has no effect.
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
            return;
        }

    }

    private static final void logIgnoredResult(Object result) {
        Logger.INSTANCE.logE("RXUtils done with result ignored");
    }

    /**
     * The caller's handler runs first, and the message is then logged anyway, as an empty string
     * when the error has no message.
     */
    private static final void handleError(Function1 onError, Throwable error) {
        if (onError != null) {
            onError.invoke(error);
        }

        Logger logger = Logger.INSTANCE;
        String message = error.getMessage();
        if (message == null) {
            message = "";
        }

        logger.logE(message);
    }

    public final void asyncDo(@Nullable Runnable runnable) {
        this.asyncDo(() -> runTask(runnable), null);
    }

    /**
     * The fallback handler logs only the error message.
     */
    public final <T> void asyncDo(@NotNull final Callable<T> callable, @Nullable Consumer<T> onNext) {
        Intrinsics.checkNotNullParameter(callable, "callable");
        this.asyncDo(callable, onNext, e -> logError(e));
    }

    // 在io线程执行callable，结果在主线程回调
    public final <T> void asyncDo(@NotNull final Callable<T> callable, @Nullable Consumer<T> onNext, @Nullable final Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkNotNullParameter(callable, "callable");
        // subscribeOn moves the callable onto the io pool, and observeOn moves both onNext and the
        // error callback to the main thread. Without an onNext, the result is dropped with a log
        // line.
        Observable.<T>create(emitter -> emitResult(callable, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext != null ? onNext : (Consumer<T>) result -> logIgnoredResult(result),
                        error -> handleError(onError, error));
    }

    static {
        RXUtils instance = new RXUtils();
        INSTANCE = instance;
    }

    /**
     * Signals that a callable returned null; it carries no message, so the log line for it is
     * empty.
     */
    public static final class EmptyData extends Exception {
    }
}
