/*
 * Exposes two string constants, INPUT_ITEM and TITLE, through a shared INSTANCE; the private
 * constructor blocks other instances.
 */
package com.elvovel.app.florida.common;

import androidx.annotation.NonNull;

public final class CommonInput {

    @NonNull
    public static final CommonInput INSTANCE = new CommonInput();

    @NonNull
    public static final String INPUT_ITEM = "inputItem";

    @NonNull
    public static final String TITLE = "title";

    private CommonInput() {
    }
}
