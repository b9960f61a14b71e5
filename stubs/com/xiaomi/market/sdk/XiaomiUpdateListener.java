// Stand-in for the Xiaomi app store update SDK: it never finds an update. Update check results (0 update available, 1 none, 4 failed).
package com.xiaomi.market.sdk;

public interface XiaomiUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse response);
}
