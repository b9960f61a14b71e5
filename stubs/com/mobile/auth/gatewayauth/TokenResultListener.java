// Stand-in for the Aliyun one-click phone sign-in SDK (no carrier service here): token result callbacks (JSON strings).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
