package unnamed;

import org.json.JSONObject;

/**
 * Rewrites an upload payload before it is sent; LogPayloadInterceptor wraps the log list.
 */
public interface PayloadTransformer {
    /**
     * Returns the object to send in place of srcObject.
     */
    JSONObject wrapPayloads(JSONObject srcObject);
}
