/*
 * Decides whether a user-page route may proceed by comparing the "fromUid" extra with the "uid"
 * extra. When the two match, the callback is neither continued nor interrupted.
 */
package com.elvovel.app.florida.common.route.interceptor.routeJump;

import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.RouteInterceptor;

public final class UserPageJumpProcessor implements RouteInterceptor {
    @Override
    public void process(@NotNull Postcard postcard, @Nullable InterceptorCallback callback) {
        Intrinsics.checkNotNullParameter(postcard, "postcard");
        BaseBundle extras = postcard.getExtras();
        // A missing fromUid becomes empty, and an empty fromUid always lets the route continue.
        String string = extras != null ? extras.getString("fromUid") : null;
        if (string == null) {
            string = "";
        }
        BaseBundle extras2 = postcard.getExtras();
        // uid is read as a long and turned back into a string for the comparison. So fromUid "42"
        // matches uid 42, but "042" does not, and a missing uid compares as "0".
        long j = extras2 != null ? extras2.getLong("uid") : 0L;
        // Only continue when the target user is not the page the jump came from.
        if ((string.length() == 0 || !Intrinsics.areEqual(string, String.valueOf(j))) && callback != null) {
            callback.onContinue(postcard);
        }
    }
}
