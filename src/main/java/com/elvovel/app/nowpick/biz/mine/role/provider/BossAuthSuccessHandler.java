/*
 * Success callback for the Boss auth sync that isValidBoss starts. It does not read the
 * BossAuthInfo it receives. Instead it resumes the waiting coroutine with NPRoleManager's current
 * isValidBossStatus.
 */
package com.elvovel.app.nowpick.biz.mine.role.provider;

import com.elvovel.app.nowpick.biz.mine.role.BossAuthInfo;
import com.elvovel.app.nowpick.biz.mine.role.NPRoleManager;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class BossAuthSuccessHandler implements Function1 {
    final CancellableContinuation<Boolean> $continuation;

    BossAuthSuccessHandler(CancellableContinuation<? super Boolean> $continuation) {
        this.$continuation = (CancellableContinuation<Boolean>) $continuation;
    }

    @Override
    public Object invoke(Object object) {
        invoke((BossAuthInfo) object);
        return Unit.INSTANCE;
    }

    public final void invoke(BossAuthInfo it) {
        CancellableContinuation<Boolean> cancellableContinuation = this.$continuation;
        // Only an active continuation is resumed; after cancellation the result is discarded.
        if (!cancellableContinuation.isActive()) {
            return;
        }
        Continuation continuation = cancellableContinuation;
        continuation.resumeWith(NPRoleManager.INSTANCE.isValidBossStatus());
    }

}
