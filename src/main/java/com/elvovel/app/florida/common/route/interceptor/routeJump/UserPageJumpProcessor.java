package com.elvovel.app.florida.common.route.interceptor.routeJump;

import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

import unnamed.Intrinsics;
import unnamed.Nullable2;
import unnamed.NonNull2;
import unnamed.RouteInterceptor;

/**
 * Opens a user page unless it is the page the jump came from.
 */
public final class UserPageJumpProcessor implements RouteInterceptor {
    @Override
    public void process(@NonNull2 Postcard postcard, @Nullable2 InterceptorCallback callback) {
        Intrinsics.checkNotNullParameter(postcard, "postcard");
        BaseBundle extras = postcard.getExtras();
        String string = extras != null ? extras.getString("fromUid") : null;
        if (string == null) {
            string = "";
        }
        BaseBundle extras2 = postcard.getExtras();
        long j = extras2 != null ? extras2.getLong("uid") : 0L;
        // Only continue when the target user is not the page the jump came from.
        if ((string.length() == 0 || !Intrinsics.areEqual(string, String.valueOf(j))) && callback != null) {
            callback.onContinue(postcard);
        }
    }
}
