// Stand-in for the Tencent TPNS push SDK (no push service here): registration and accounts; every operation reports failure on the main thread.
package com.tencent.android.tpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public final class XGPushManager {
    /** Error code the stand-in reports: no push service. */
    public static final int ERROR_UNAVAILABLE = -1;

    public enum AccountType {
        UNKNOWN(0), CUSTOM(1);

        private final int value;

        AccountType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class AccountInfo {
        public final int accountType;
        public final String account;

        public AccountInfo(int accountType, String account) {
            this.accountType = accountType;
            this.account = account;
        }
    }

    private XGPushManager() {
    }

    public static void registerPush(Context context, XGIOperateCallback callback) {
        fail(callback);
    }

    public static void upsertAccounts(Context context, List<AccountInfo> accounts, XGIOperateCallback callback) {
        fail(callback);
    }

    public static void clearAccounts(Context context, XGIOperateCallback callback) {
        fail(callback);
    }

    private static void fail(XGIOperateCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onFail(null, ERROR_UNAVAILABLE, "push service unavailable"));
        }
    }
}
