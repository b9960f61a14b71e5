// Stand-in for the Aliyun one-click phone sign-in SDK (no carrier service here): the sign-in helper; the environment is never available, so token requests fail.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    /** Result the stand-in reports: one-click sign-in is not available on this device. */
    private static final String UNAVAILABLE = "{\"code\":\"600008\",\"msg\":\"one-click sign-in unavailable\"}";
    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    /**
     * Always false in this stub, unlike the SDK, which checks whether the device can use one-click
     * sign-in.
     */
    public boolean checkEnvAvailable() {
        return false;
    }

    public void checkEnvAvailable(int type) {
        fail();
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        fail();
    }

    public void accelerateLoginPage(int timeoutMillis, PreLoginResultListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onTokenFailed("", UNAVAILABLE));
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void fail() {
        TokenResultListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onTokenFailed(UNAVAILABLE));
    }
}
