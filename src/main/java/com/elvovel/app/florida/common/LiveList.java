/*
 * Exposes one string constant, ENTRANCE_NAME_VAR, through a shared INSTANCE; the private
 * constructor blocks other instances.
 */
package com.elvovel.app.florida.common;

import androidx.annotation.NonNull;

public final class LiveList {

    @NonNull
    public static final LiveList INSTANCE = new LiveList();

    @NonNull
    public static final String ENTRANCE_NAME_VAR = "entranceName_var";

    private LiveList() {
    }
}
