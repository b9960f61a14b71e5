// Stand-in for the Xiaomi app store update SDK: it never finds an update. An update check answer.
package com.xiaomi.market.sdk;

public class UpdateResponse {
    public int versionCode;
    public String updateLog;
}
