/*
 * Failure callback for the Boss auth sync that isValidBoss starts. It takes the ErrorInfo, ignores
 * its content and resumes the waiting coroutine with false.
 */
package com.elvovel.app.nowpick.biz.mine.role.provider;

import com.elvovel.app.network.model.ErrorInfo;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class BossAuthFailureHandler implements Function1 {
    final CancellableContinuation<Boolean> $continuation;

    BossAuthFailureHandler(CancellableContinuation<? super Boolean> $continuation) {
        this.$continuation = (CancellableContinuation<Boolean>) $continuation;
    }

    @Override
    public Object invoke(Object object) {
        invoke((ErrorInfo) object);
        return Unit.INSTANCE;
    }

    public final void invoke(ErrorInfo it) {
        CancellableContinuation<Boolean> cancellableContinuation = this.$continuation;
        // A continuation that is no longer active, for example because the caller was cancelled,
        // is not resumed, and the failure is dropped.
        if (!cancellableContinuation.isActive()) {
            return;
        }
        Continuation continuation = cancellableContinuation;
        continuation.resumeWith(Boolean.FALSE);
    }

}
