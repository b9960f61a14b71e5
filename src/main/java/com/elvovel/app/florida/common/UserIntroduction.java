/*
 * Holds the key "introduction" as a constant, with a private constructor and a single shared
 * instance.
 */
package com.elvovel.app.florida.common;

import androidx.annotation.NonNull;

public final class UserIntroduction {

    private UserIntroduction() {
    }

    @NonNull
    public static final String INTRODUCTION = "introduction";

    @NonNull
    public static final UserIntroduction INSTANCE = new UserIntroduction();

}
