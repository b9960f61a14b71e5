/*
 * Logs OkHttp traffic under the tag NC-Net-OLD; a message under 2000 characters is printed whole
 * at info level, a longer one as a 2000-character info piece followed by debug pieces marked with
 * an arrow prefix.
 */
package com.elvovel.app.florida.newnetwork;

import com.elvovel.app.florida.common.PalLog;

import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

/**
 * 网络日志
 */

public final class NCHttpLogger implements HttpLoggingInterceptor.Logger {

    @NotNull
    private final String TAG = "NC-Net-OLD";

    @Override
    public void log(@NotNull String message) {
        int maxLogSize = 2000;
        int length = message.length();
        if (length < maxLogSize) {
            PalLog.printI(TAG, message);
            return;
        }
        PalLog.printI(TAG, message.substring(0,maxLogSize));
        // At most 100 debug pieces follow, so text past 202000 characters is dropped; for example
        // length 4500 logs 0-2000 as info, then 2000-4000 and 4000-4500 as debug.
        int maxCount = 100;
        int start = maxLogSize;
        int end = maxLogSize*2;
        for (int i = 0; i < maxCount; i++) {
            if (length > end) {
                PalLog.printD(TAG, "——————》》》"+message.substring(start, end));
                start = end;
                end = end + maxLogSize;
            } else {
                PalLog.printD(TAG, "——————》》》"+message.substring(start, length));
                break;
            }
        }
    }
}
