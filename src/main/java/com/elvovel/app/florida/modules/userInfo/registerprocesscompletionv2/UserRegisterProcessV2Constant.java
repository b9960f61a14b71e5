/*
 * Holds the string keys that screens in the registration-completion flow use to pass options
 * through an Intent. UserRegisterProcessV2ViewModel reads the three SHOW_* keys as boolean extras.
 * The private constructors mean the outer class and PARAMS exist only as their own INSTANCE
 * fields.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2;

import org.jetbrains.annotations.NotNull;

public final class UserRegisterProcessV2Constant {
    @NotNull
    public static final UserRegisterProcessV2Constant INSTANCE = new UserRegisterProcessV2Constant();

    private UserRegisterProcessV2Constant() {
    }

    /**
     * The sender and reader of an Intent must use these exact strings, because a key that does not
     * match silently falls back to the reader's default value.
     */
    public static final class PARAMS {
        @NotNull
        public static final String IS_LAUNCH_FIRST_PAGE = "isLaunchFirstPage";
        @NotNull
        public static final String PAGE_SOURCE = "pageSource";

        @NotNull
        public static final String SHOW_NICKNAME_UPDATE = "showNicknameUpdate";
        @NotNull
        public static final String SHOW_JOB_EXPERIENCE = "showJobExperience";

        @NotNull
        public static final String SHOW_WANT_COMPANY = "showWantCompany";

        @NotNull
        public static final PARAMS INSTANCE = new PARAMS();

        private PARAMS() {
        }
    }
}
