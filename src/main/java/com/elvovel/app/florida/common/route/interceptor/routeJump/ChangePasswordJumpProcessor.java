/*
 * Turns a route into a password change. The login service's ensureLoginDo wraps the changePassword
 * call, which uses the postcard's context. The route is interrupted straight away and does not
 * wait for that login step to finish.
 */
package com.elvovel.app.florida.common.route.interceptor.routeJump;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.elvovel.app.nc_core.route.service.login.LoginService;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.RouteInterceptor;
import unnamed.ServiceRouter;
import kotlin.Unit;

public final class ChangePasswordJumpProcessor implements RouteInterceptor {
    @Override
    public void process(@NotNull Postcard postcard, @Nullable InterceptorCallback callback) {
        Intrinsics.checkNotNullParameter(postcard, "postcard");
        LoginService serviceProvider = ServiceRouter.INSTANCE.getServiceProvider(LoginService.class);
        if (serviceProvider != null) {
            // The lambda body runs only when ensureLoginDo invokes it. Returning Unit.INSTANCE
            // satisfies the Kotlin function type that the callback expects.
            serviceProvider.ensureLoginDo(userInfoVo -> {
                serviceProvider.changePassword(postcard.getContext());
                return Unit.INSTANCE;
            });
        }
        // The jump is handled here, so the original route never continues.
        if (callback != null) {
            callback.onInterrupt(null);
        }
    }
}
