/*
 * Rewrites a JSON object in place. Each entry of its "list" array gets its "data" items wrapped as
 * {"payload": item, "log_type": item's "service"}. A JSONException is printed and ends the
 * rewrite, leaving earlier entries already changed. The same object is returned.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogPayloadInterceptor implements PayloadTransformer {

    /**
     * logContext is accepted but not stored.
     */
    public LogPayloadInterceptor(LogContext logContext) {
    }

    @Override
    public JSONObject wrapPayloads(JSONObject srcObject) {
        try {
            JSONArray listArray = srcObject.getJSONArray("list");
            if (listArray != null && listArray.length() > 0) {
                for (int i = 0, length = listArray.length(); i < length; i++) {
                    JSONObject objectInList = listArray.optJSONObject(i);
                    JSONArray itemData = objectInList.getJSONArray("data");
                    // A fresh array is put back even when there are no items, so "data" becomes
                    // [].
                    JSONArray data = new JSONArray();
                    if (itemData != null && itemData.length() > 0) {
                        for (int j = 0, lengthItem = itemData.length(); j < lengthItem; j++) {
                            JSONObject item = itemData.optJSONObject(j);
                            JSONObject payload = new JSONObject();
                            payload.put("payload", item);
                            // If "service" is missing, opt gives null and org.json's put then
                            // leaves log_type out; e.g. {"service":"x","v":1} becomes
                            // {"payload":{...},"log_type":"x"}.
                            payload.put("log_type", item.opt("service"));
                            data.put(payload);
                        }
                    }
                    objectInList.put("data", data);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return srcObject;
    }
}
