/*
 * Loads the ncsecret native library when the class is first initialized and exposes stringFromJNI,
 * a native method that returns a string supplied by that library.
 */
package com.elvovel.app.ncsecret;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class NativeLib {
    @NotNull
    public static final NativeLib.Companion Companion = new NativeLib.Companion((DefaultConstructorMarker)null);

    @NotNull
    public final native String stringFromJNI();

    static {
        System.loadLibrary("ncsecret");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
