/*
 * Turns a route into a direct call on the question-bank service. The "type" extra chooses the
 * screen: "answer" opens the answer-question screen with the uid and userName extras, and any
 * other value opens the intelligent-ban screen. The route is then interrupted, even when no
 * service provider is found.
 */
package com.elvovel.app.florida.common.route.interceptor.routeJump;

import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.elvovel.app.router.questionBank.service.QuestionBankService;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.RouteInterceptor;
import unnamed.ServiceRouter;

public final class BanAndAnswerQuestionJumpProcessor implements RouteInterceptor {
    @Override
    public void process(@NotNull Postcard postcard, @Nullable InterceptorCallback callback) {
        Intrinsics.checkNotNullParameter(postcard, "postcard");
        QuestionBankService serviceProvider = ServiceRouter.INSTANCE.getServiceProvider(QuestionBankService.class);
        if (serviceProvider != null) {
            BaseBundle extras = postcard.getExtras();
            // A missing extras bundle or a missing "type" key becomes an empty string, so it takes
            // the ban branch. Any value other than "answer", such as "question", also opens the
            // ban screen.
            String string = extras != null ? extras.getString("type") : null;
            if (string == null) {
                string = "";
            }
            if (TextUtils.equals("answer", string)) {
                Context context = postcard.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                BaseBundle extras2 = postcard.getExtras();
                // A missing bundle gives uid 0, and a missing userName is passed on as an empty
                // string rather than null.
                long j = extras2 != null ? extras2.getLong("uid") : 0L;
                BaseBundle extras3 = postcard.getExtras();
                String string2 = extras3 != null ? extras3.getString("userName") : null;
                serviceProvider.launchAnswerQuestion(context, j, string2 != null ? string2 : "");
            } else {
                Context context2 = postcard.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                serviceProvider.launchIntelligentBan(context2);
            }
        }
        // The jump is handled here, so the original route never continues.
        if (callback != null) {
            callback.onInterrupt(null);
        }
    }
}
