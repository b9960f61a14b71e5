package com.elvovel.app.florida.modules.bigSearch;

import unnamed.NonNull2;

/**
 * Keys used for stored preferences in big search.
 */
public final class BigSearchSPKey {

    @NonNull2
    public static final BigSearchSPKey INSTANCE = new BigSearchSPKey();

    /**
     * Flag key recording whether the toast shown when feedback is closed has already appeared.
     */
    @NonNull2
    public static final String SP_KEY_FEEDBACK_CLOSE_TOAST_SHOWED = "feedbackCloseToastShowed";

    private BigSearchSPKey() {
    }
}
