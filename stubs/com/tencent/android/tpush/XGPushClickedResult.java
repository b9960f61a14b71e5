// Stand-in for the Tencent TPNS push SDK (no push service here): a clicked or dismissed notification.
package com.tencent.android.tpush;

public class XGPushClickedResult {
    /**
     * Always clicked here; the SDK reports the user's actual action.
     */
    public long getActionType() {
        return NotificationAction.clicked.getType();
    }

    public String getCustomContent() {
        return null;
    }
}
