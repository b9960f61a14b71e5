// Stand-in for the Aliyun one-click phone sign-in SDK (no carrier service here): number pre-fetch callbacks.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
