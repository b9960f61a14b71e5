/*
 * Holds the single key "userInfo" as a constant on a holder that cannot be built from outside.
 */
package com.elvovel.app.florida.common;

import androidx.annotation.NonNull;

public final class UserInfo {

    private UserInfo() {
    }

    @NonNull
    public static final String USER_INFO = "userInfo";

    @NonNull
    public static final UserInfo INSTANCE = new UserInfo();

}
