package unnamed;

import org.json.JSONObject;

/**
 * Receives the JSON result of a call.
 */
public interface JsonCallback {
    /**
     * data is an org.json object, not the fastjson JSONObject the bridges use.
     */
    void onResult(JSONObject data);
}
