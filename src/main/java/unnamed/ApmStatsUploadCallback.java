/*
 * Reports the outcome of an upload attempt to an active-upload callback, but only once an attempt
 * succeeds or the second attempt finishes. It logs each result as it goes.
 */
package unnamed;

import com.bytedance.apm.alog.IALogActiveUploadCallback;

import org.json.JSONObject;

public class ApmStatsUploadCallback implements AlogUploader.UploadCallback {

    /**
     * Single-element counter that instances share by reference. Slot 0 counts the attempts
     * finished so far.
     */
    public final int[] attempts;
    public final IALogActiveUploadCallback callback;

    public ApmStatsUploadCallback(int[] attempts, IALogActiveUploadCallback callback) {
        this.attempts = attempts;
        this.callback = callback;
    }

    @Override
    public void onUploadResult(boolean success, int statusCode, Exception exception,
                               JSONObject responseJson) {
        JSONObject result = JsonUtils2.buildResult(success, statusCode, exception, responseJson);
        JsonUtils2.log(result.toString());
        // Example: a first failure raises the count to 1 and reports nothing. A second failure
        // raises it to 2, and the callback then gets the failed result.
        int finishedAttempts = ++attempts[0];
        if (success || finishedAttempts >= 2) {
            if (callback != null) {
                callback.onCallback(success, result);
            }
            if (exception != null) {
                ((EventMonitor.Holder) null).instance.reportException(exception, "apm_event_stats_alog_fail");
            }
        }
    }
}
