/*
 * Exposes one string constant, DISPLAY_TYPE, through a shared INSTANCE; the private constructor
 * blocks other instances.
 */
package com.elvovel.app.florida.common;

import androidx.annotation.NonNull;

public final class HybridBase {

    @NonNull
    public static final HybridBase INSTANCE = new HybridBase();

    @NonNull
    public static final String DISPLAY_TYPE = "displayType";

    private HybridBase() {
    }
}
