// Stand-in for the Tencent TPNS push SDK (no push service here): a shown notification.
package com.tencent.android.tpush;

public class XGPushShowedResult {
    public int getPushChannel() {
        return 0;
    }
}
