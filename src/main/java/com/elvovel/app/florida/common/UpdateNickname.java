/*
 * Keeps the nickname result key, the new-register flag key and the request code 6466 for the
 * nickname flow as constants.
 */
package com.elvovel.app.florida.common;

import androidx.annotation.NonNull;

public final class UpdateNickname {

    private UpdateNickname() {
    }

    @NonNull
    public static final String NICKNAME_RESULT = "nicknameResult";

    @NonNull
    public static final String NEW_REGISTER = "newRegister";

    public static final int REQUEST_CODE_NICKNAME = 6466;

    @NonNull
    public static final UpdateNickname INSTANCE = new UpdateNickname();

}
