package com.elvovel.app.florida.modules.bigSearch;

import unnamed.NonNull2;

/**
 * Holds event identifiers for the big search module.
 */
public final class BigSearchConstantsKt {

    /**
     * Identifier for the event that switches tabs, kept as a numeric string.
     */
    @NonNull2
    public static final String EVENT_JUMP_TO_TAB = "100000";
}
