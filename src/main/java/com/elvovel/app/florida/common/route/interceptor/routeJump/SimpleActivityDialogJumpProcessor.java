/*
 * Holds back a route that shows an activity dialog until the dialog's image is loaded. The image
 * URL comes from the "img" extra, or else from the image of a parcelable SimpleActivityDialogInfo
 * extra, and Glide fetches it. On success the same postcard continues. When no URL is found or the
 * load fails, failBack interrupts the route and moves HomePopManager on to its next item.
 */
package com.elvovel.app.florida.common.route.interceptor.routeJump;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.bumptech.glide.Glide;
import com.elvovel.app.activities.common_dialog.entity.SimpleActivityDialogInfo;
import com.elvovel.app.florida.modules.home.service.HomePopManager;

import java.util.Objects;

import com.bumptech.glide.request.target.CustomTarget;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.RouteInterceptor;
import com.bumptech.glide.request.transition.Transition;

public final class SimpleActivityDialogJumpProcessor implements RouteInterceptor {
    /**
     * This is the failure path shared by the empty-URL case and the load-failure case. next() is
     * called even when the callback is null, so HomePopManager still moves on.
     */
    final void failBack(InterceptorCallback interceptorCallback) {
        if (interceptorCallback != null) {
            interceptorCallback.onInterrupt(null);
        }
        HomePopManager.INSTANCE.next();
    }

    @Override
    public void process(@NotNull final Postcard postcard, @Nullable final InterceptorCallback interceptorCallback) {
        SimpleActivityDialogInfo simpleActivityDialogInfo;
        String img;
        Intrinsics.checkNotNullParameter(postcard, "postcard");
        Bundle extras = postcard.getExtras();
        String string = extras != null ? extras.getString("img") : null;
        // A non-empty "img" extra takes priority over the info object. For example, img=""
        // together with an info object whose getImg() returns a URL uses that URL.
        if (string == null || string.length() == 0) {
            Bundle extras2 = postcard.getExtras();
            if (extras2 != null) {
                simpleActivityDialogInfo = (SimpleActivityDialogInfo) extras2.getParcelable("simpleActivityDialogInfo");
            } else {
                simpleActivityDialogInfo = null;
            }
            if (!Objects.nonNull(simpleActivityDialogInfo)) {
                simpleActivityDialogInfo = null;
            }
            img = simpleActivityDialogInfo != null ? simpleActivityDialogInfo.getImg() : null;
        } else {
            img = string;
        }
        if (img == null || img.length() == 0) {
            failBack(interceptorCallback);
            return;
        }
        // The dialog is only shown once its image has been loaded.
        Glide.with(postcard.getContext()).load(img).into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadCleared(Drawable drawable) {
            }

            @Override
            public void onLoadFailed(Drawable drawable) {
                SimpleActivityDialogJumpProcessor.this.failBack(interceptorCallback);
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> viewTransition) {
                Intrinsics.checkNotNullParameter(resource, "resource");
                InterceptorCallback interceptorCallback2 = interceptorCallback;
                if (interceptorCallback2 != null) {
                    interceptorCallback2.onContinue(postcard);
                }
            }
        });
    }
}
