/*
 * Carries a UserInfoVo fixed at construction; the Intrinsics check makes a null argument throw at
 * once, so getUserInfo never returns null.
 */
package com.elvovel.app.florida.event.login;

import com.elvovel.app.nc_core.entity.account.UserInfoVo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NewRegisterTaskDialogEvent {

    @NotNull
    private final UserInfoVo userInfo;

    public NewRegisterTaskDialogEvent(@NotNull UserInfoVo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        this.userInfo = userInfo;
    }

    @NotNull
    public final UserInfoVo getUserInfo() {
        return this.userInfo;
    }
}
