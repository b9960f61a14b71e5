// Stand-in for the Tencent TPNS push SDK (no push service here): a pass-through message.
package com.tencent.android.tpush;

public class XGPushTextMessage {
    public String getCustomContent() {
        return null;
    }
}
