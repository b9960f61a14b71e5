package unnamed;

import org.json.JSONObject;

/**
 * Receives a JSONObject result through a single onResponse call.
 */
public interface CustomEventCallback {

    /**
     * 回调结果
     * @param response result
     */
    void onResponse(JSONObject response);
}
