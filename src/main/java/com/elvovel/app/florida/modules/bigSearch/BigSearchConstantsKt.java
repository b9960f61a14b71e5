/*
 * Holds a single string constant used as an event key in search.
 */
package com.elvovel.app.florida.modules.bigSearch;

import org.jetbrains.annotations.NotNull;

public final class BigSearchConstantsKt {

    @NotNull
    public static final String EVENT_JUMP_TO_TAB = "100000";
}
