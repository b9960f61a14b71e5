/*
 * Reports whether a click comes too soon after the last accepted one. The time of that click is
 * kept in one static field that every caller shares, and only accepted clicks update it.
 */
package com.elvovel.app.florida.commonlib.utils;

import androidx.annotation.NonNull;

public final class GestureUtils {

    @NonNull
    public static final Companion Companion = new Companion();

    private static long lastClickTime;

    public static final class Companion {

        public final boolean isFastDoubleClick() {
            return isFastDoubleClick(1000L);
        }

        public final boolean isFastDoubleClick(long log) {
            long time = System.currentTimeMillis();
            long timeD = time - lastClickTime;
            // A gap of zero or a negative gap counts as an accepted click.
            if ( 1 <= timeD && timeD < log) {
                return true;
            }
            else {
                lastClickTime = time;
                return false;
            }
        }

        private Companion() {
        }

    }

}
