package unnamed;

import org.json.JSONObject;

/**
 * Forwards JSON results to a replaceable delegate and drops them silently while the public
 * mDelegate field is null.
 */
public class JsonCallbackWrapper implements JsonCallback {
    public JsonCallback mDelegate;

    public JsonCallbackWrapper(JsonCallback delegate) {
        this.mDelegate = delegate;
    }

    @Override
    public void onResult(JSONObject data) {
        if (mDelegate != null){
            mDelegate.onResult(data);
        }
    }
}
