package com.elvovel.app.ncsecret;

import unnamed.m62;
import unnamed.t58;

/**
 * Holds the native method backed by the ncsecret library, which the static block loads when the
 * class initializes.
 */
public final class NativeLib {
    @t58
    public static final NativeLib.Companion Companion = new NativeLib.Companion((m62)null);

    @t58
    public final native String stringFromJNI();

    static {
        // Runs on first use of the class, so stringFromJNI is linked before any call.
        System.loadLibrary("ncsecret");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(m62 $constructor_marker) {
            this();
        }
    }
}
