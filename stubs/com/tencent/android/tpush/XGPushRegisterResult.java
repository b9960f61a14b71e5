// Stand-in for the Tencent TPNS push SDK (no push service here): a registration result.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    public String getToken() {
        return null;
    }
}
