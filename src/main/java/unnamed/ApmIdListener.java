/*
 * Listens for ID callbacks and, when an ID load or a remote ID fetch is reported, reads the device
 * ID that the EventManager for appId holds. If that ID is non-empty, it queues an InsightIdTask on
 * the shared TaskExecutor; the other callbacks do nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.apm.insight.ApmInsight;

import org.json.JSONObject;

public class ApmIdListener implements InsightCallback {
    public final ApmInsight insight;
    public final String appId;

    public ApmIdListener(ApmInsight insight, String appId) {
        this.insight = insight;
        this.appId = appId;
    }

    @Override
    public void onAbVidsChange(String vids, String extVids) {

    }

    @Override
    public void onIdLoaded(String did, String iid, String ssid) {
        // Throws NullPointerException when insight is null, before any lookup is made.
        insight.getClass();
        String dId = EventManager.getInstance(appId).getDid();
        // The callback's own did arguments are not used; only a non-empty ID stored for appId
        // triggers the task.
        if (!TextUtils.isEmpty(dId)) {
            TaskExecutor.instance.submit(new InsightIdTask(insight, appId));
        }
    }

    @Override
    public void onRemoteConfigGet(boolean succ, JSONObject data) {

    }

    @Override
    public void onRemoteIdGet(boolean successful, String did, String cdid, String newUserMode, String deviceToken, String fe, String magicTag) {
        insight.getClass();
        String dId = EventManager.getInstance(appId).getDid();
        if (!TextUtils.isEmpty(dId)) {
            TaskExecutor.instance.submit(new InsightIdTask(insight, appId));
        }
    }

    @Override
    public void onRemoteAbConfigGet(boolean successful, JSONObject message) {

    }
}
