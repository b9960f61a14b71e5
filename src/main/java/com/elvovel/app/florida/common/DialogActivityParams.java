/*
 * Gathers five string names for a dialog: title, message, two button texts and a dialog info
 * entry. INSTANCE is declared after them, which is harmless because these are compile-time
 * constants.
 */
package com.elvovel.app.florida.common;

import androidx.annotation.NonNull;

public final class DialogActivityParams {

    @NonNull
    public static final String BTN1_MESSAGE = "btn1_message";

    @NonNull
    public static final String BTN2_MESSAGE = "btn2_message";

    @NonNull
    public static final String DIALOG_INFO = "dialog_info";

    @NonNull
    public static final String MESSAGE = "message";

    @NonNull
    public static final String TITLE = "title";

    @NonNull
    public static final DialogActivityParams INSTANCE = new DialogActivityParams();

    private DialogActivityParams() {
    }
}
