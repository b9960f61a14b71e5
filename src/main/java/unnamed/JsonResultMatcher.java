/*
 * ResultMatcher for JSON results that checks each registered validator against the parameter with
 * the same key before deferring to checkResult. onResult passes results straight to deliver.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JsonResultMatcher extends ResultMatcher<JSONObject> {
    private Map<String, ValueValidator> validators = new HashMap();

    public JsonResultMatcher(int matchResultCode) {
        super(matchResultCode);
    }

    /**
     * Returns null when params or validators is null, or when any validator rejects its value. A
     * key missing from params passes null to matches.
     */
    public Boolean validate(int result, Map<String, String> params) {
        if (!(params == null || this.validators == null)) {
            for (String validatorKey : this.validators.keySet()) {
                if (!this.validators.get(validatorKey).matches(params.get(validatorKey))) {
                    return null;
                }
            }
            return checkResult(result);
        }
        return null;
    }

    public void onResult(JSONObject result) {
        deliver(result);
    }
}
