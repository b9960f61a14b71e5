/*
 * ARouter interceptor that gives selected target paths a dedicated jump processor before
 * navigation goes on. It looks up each postcard's path in an exact-match table. A processor it
 * finds gets the postcard and callback and itself decides whether to continue or stop. Unmatched
 * or null postcards continue unchanged. The table is built once per interceptor instance, and init
 * does nothing.
 */
package com.elvovel.app.florida.common.route.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.elvovel.app.florida.common.route.interceptor.routeJump.BanAndAnswerQuestionJumpProcessor;
import com.elvovel.app.florida.common.route.interceptor.routeJump.ChangePasswordJumpProcessor;
import com.elvovel.app.florida.common.route.interceptor.routeJump.ChangePhoneAndEmailJumpProcessor;
import com.elvovel.app.florida.common.route.interceptor.routeJump.ExpoundTerminalJumpProcessor;
import com.elvovel.app.florida.common.route.interceptor.routeJump.SimpleActivityDialogJumpProcessor;
import com.elvovel.app.florida.common.route.interceptor.routeJump.SubjectTerminalJumpProcessor;
import com.elvovel.app.florida.common.route.interceptor.routeJump.UserCompletionV2Processor;
import com.elvovel.app.florida.common.route.interceptor.routeJump.UserPageJumpProcessor;
import com.elvovel.app.florida.common.route.interceptor.routeJump.VideoPlayerJumpProcessor;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import unnamed.DoIntelligentJumpProcessor;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.RouteInterceptor;

/**
 *  路由跳转拦截器
 */
@Interceptor(priority = 10)
public final class RouteJumpInterceptor implements IInterceptor {

    /**
     * Keys are matched against Postcard.getPath() by exact string equality, so a path with a
     * trailing slash or different letter case finds no processor. Each path maps to one processor
     * instance that is reused for every navigation.
     */
    @NotNull
    private final HashMap<String, RouteInterceptor> processors = MapsKt.hashMapOf(
            TuplesKt.to("/feed/subjectIndex", new SubjectTerminalJumpProcessor()),
            TuplesKt.to("/account/user/completion", new UserCompletionV2Processor()),
            TuplesKt.to("/user/index", new UserPageJumpProcessor()),
            TuplesKt.to("/video/player", new VideoPlayerJumpProcessor()),
            TuplesKt.to("/setting/account", new ChangePhoneAndEmailJumpProcessor()),
            TuplesKt.to("/setting/password", new ChangePasswordJumpProcessor()),
            TuplesKt.to("/question/user", new BanAndAnswerQuestionJumpProcessor()),
            TuplesKt.to("/questionBank/interview/terminal", new ExpoundTerminalJumpProcessor()),
            TuplesKt.to("/questionBank/intelligent/do", new DoIntelligentJumpProcessor()),
            TuplesKt.to("/activity/simpleDialog", new SimpleActivityDialogJumpProcessor())
    );

    @Override
    public void process(@Nullable Postcard postcard, @Nullable InterceptorCallback callback) {
        // A null postcard cannot be looked up, so it is passed straight on. If the callback is
        // also null, nothing is signalled at all.
        if (postcard == null) {
            if (callback != null) {
                callback.onContinue(postcard);
            }
            return;
        }

        RouteInterceptor processor = processors.get(postcard.getPath());
        if (processor != null) {
            // The processor owns the callback from here. It must call onContinue or onInterrupt
            // itself, because this interceptor signals nothing more for matched paths.
            processor.process(postcard, callback);
        } else {
            if (callback != null) {
                callback.onContinue(postcard);
            }
        }
    }

    @Override
    public void init(@Nullable Context context) {
    }
}
