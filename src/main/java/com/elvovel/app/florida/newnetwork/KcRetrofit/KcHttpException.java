/*
 * Plain error holder, not a Throwable, for a failed request: a code, a message and the call's
 * analytics map, each instance logged through PalLog as it is built. One path takes a server
 * message and code; the other wraps a Throwable and leaves code at -1. The constructors taking an
 * int mask and DefaultConstructorMarker apply Kotlin-style default arguments, using null for
 * gioMap when their bit is set.
 */
package com.elvovel.app.florida.newnetwork.KcRetrofit;

import com.elvovel.app.florida.common.PalLog;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class KcHttpException {

    private int code;

    @Nullable
    private String errorMessage;

    @Nullable
    private HashMap<String,String> gioMap;

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    @Nullable
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final void setErrorMessage(@Nullable String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Nullable
    public final HashMap<String,String> getGioMap() {
        return this.gioMap;
    }

    public final void setGioMap(@Nullable HashMap<String,String> gioMap) {
        this.gioMap = gioMap;
    }


    public KcHttpException(@Nullable String message, int code, @Nullable HashMap<String,String> gioMap) {
        this.code = -1;
        // A null message falls back to a fixed text, so errorMessage is non-null on this path,
        // though the log line below prints the raw argument.
        this.errorMessage = (message) != null ? message : "未知错误！";
        this.code = code;
        this.gioMap = gioMap;
        handleNCCode(code);
        PalLog.printE("KcHttpException", "errorMessage: " + message + "  code: " + code + "  gioMap: " + gioMap,true);
    }

    // Bridge for the default value of gioMap (bit 4 of the mask)
    public  KcHttpException(String message, int code, HashMap gioMap, int mask, DefaultConstructorMarker marker) {
        // For example mask 4 gives gioMap null, while mask 0 keeps the passed map.
        this(message, code, (mask & 4) != 0 ? null : gioMap);
    }

    private final void handleNCCode(int code) {
    }

    public  KcHttpException(@NotNull Throwable throwable, @Nullable HashMap<String,String> gioMap) {
        super();
        this.code = -1;
        // There is no fallback here, so errorMessage is null when the throwable has no message.
        this.errorMessage = throwable.getMessage();
        this.gioMap = gioMap;
        PalLog.printE("KcHttpException", String.format("errorMessage: %s gioMap: %s", errorMessage, gioMap),true);
    }

    // Bridge for the default value of gioMap (bit 2 of the mask)
    public  KcHttpException(Throwable throwable, HashMap gioMap, int mask, DefaultConstructorMarker marker) {
        this(throwable, (mask & 2) != 0 ? null : gioMap);
    }
}
