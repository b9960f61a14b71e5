/*
 * Holds six int constants numbered 1 through 6 with no gaps, plus an empty companion object that
 * carries no state.
 */
package com.elvovel.app.florida.modules.userInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

public final class UserCompletionConstant {

    /**
     * Values start at 1, not 0, and no two constants share a value.
     */
    public static final int INDEX_GRADUATED_TIME = 1;
    public static final int INDEX_UNIVERSITY = 2;

    public static final int INDEX_WANT_JOB = 3;

    public static final int INDEX_JOB_STATUS = 4;
    public static final int INDEX_COMPANY = 5;

    public static final int INDEX_NICKNAME = 6;

    @NonNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
