/*
 * Routes a request either to rebind the phone or to change the email, going through the login
 * service's ensureLoginDo. The "type" extra is read inside the callback, so the postcard's extras
 * are read at the moment that callback runs. The route itself is interrupted at once, without
 * waiting for the login step.
 */
package com.elvovel.app.florida.common.route.interceptor.routeJump;

import android.os.BaseBundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.elvovel.app.nc_core.route.service.login.LoginService;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.RouteInterceptor;
import unnamed.ServiceRouter;
import kotlin.Unit;

public final class ChangePhoneAndEmailJumpProcessor implements RouteInterceptor {
    @Override
    public void process(@NotNull Postcard postcard, @Nullable InterceptorCallback callback) {
        Intrinsics.checkNotNullParameter(postcard, "postcard");
        LoginService serviceProvider = ServiceRouter.INSTANCE.getServiceProvider(LoginService.class);
        if (serviceProvider != null) {
            serviceProvider.ensureLoginDo(userInfoVo -> {
                BaseBundle extras = postcard.getExtras();
                // Only the exact value "phone" rebinds the phone. A missing bundle, a missing key
                // or any other value, such as "email", opens the email change.
                String string = extras != null ? extras.getString("type") : null;
                if (string == null) {
                    string = "";
                }
                if (TextUtils.equals("phone", string)) {
                    serviceProvider.rebindPhone(postcard.getContext());
                } else {
                    serviceProvider.changeEmail(postcard.getContext());
                }
                return Unit.INSTANCE;
            });
        }
        // The jump is handled here, so the original route never continues.
        if (callback != null) {
            callback.onInterrupt(null);
        }
    }
}
