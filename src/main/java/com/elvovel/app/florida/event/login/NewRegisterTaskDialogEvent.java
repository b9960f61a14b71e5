package com.elvovel.app.florida.event.login;

import com.elvovel.app.nc_core.entity.account.UserInfoVo;

import unnamed.Intrinsics;
import unnamed.NonNull2;

public final class NewRegisterTaskDialogEvent {

    @NonNull2
    private final UserInfoVo userInfo;

    public NewRegisterTaskDialogEvent(@NonNull2 UserInfoVo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        this.userInfo = userInfo;
    }

    @NonNull2
    public final UserInfoVo getUserInfo() {
        return this.userInfo;
    }
}
