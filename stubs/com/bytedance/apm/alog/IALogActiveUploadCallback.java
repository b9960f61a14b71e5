// Stand-in for the ByteDance APM (performance monitoring) SDK: log upload result callback.
package com.bytedance.apm.alog;

import org.json.JSONObject;

public interface IALogActiveUploadCallback {
    void onCallback(boolean success, JSONObject result);
}
