package com.elvovel.app.florida.common;

import android.util.Log;

/**
 * The app's log: error, info and debug lines, under the caller's tag or the default one.
 */
public final class PalLog {

    private static final String TAG = "PalLog";

    private PalLog() {
    }

    public static void printE(String msg) {
        // Lines without a tag are logged under "PalLog".
        printE(TAG, msg);
    }

    public static void printE(String tag, String msg) {
        // String.valueOf turns a null message into "null", because android.util.Log throws on a
        // null msg.
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * The flag asks for the line to be kept in release builds too; every line is logged here.
     */
    public static void printE(String tag, String msg, boolean always) {
        printE(tag, msg);
    }

    public static void printI(String msg) {
        printI(TAG, msg);
    }

    public static void printI(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void printI(String tag, String msg, boolean always) {
        // The always flag is ignored here, as in printE.
        printI(tag, msg);
    }

    public static void printD(String msg) {
        printD(TAG, msg);
    }

    public static void printD(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
