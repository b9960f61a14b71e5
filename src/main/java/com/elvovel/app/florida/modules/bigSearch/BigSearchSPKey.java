/*
 * Singleton holder for a shared-preferences key string; the private constructor leaves INSTANCE as
 * the only instance.
 */
package com.elvovel.app.florida.modules.bigSearch;

import org.jetbrains.annotations.NotNull;

public final class BigSearchSPKey {

    @NotNull
    public static final BigSearchSPKey INSTANCE = new BigSearchSPKey();

    @NotNull
    public static final String SP_KEY_FEEDBACK_CLOSE_TOAST_SHOWED = "feedbackCloseToastShowed";

    private BigSearchSPKey() {
    }
}
