/*
 * On run, parses a JSON message string into a CloudMessage and offers it to the dispatcher's
 * handlers in order. command_id, type and params are copied, and params is kept both as raw text
 * and as a parsed object.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;

import org.json.JSONObject;

public class CloudMessageTask implements Runnable {

    public final CloudMessageDispatcher dispatcher;

    public final String message;

    public CloudMessageTask(CloudMessageDispatcher dispatcher, String message) {
        this.dispatcher = dispatcher;
        this.message = message;
    }

    @Override
    public void run() {
        CloudMessageDispatcher dispatcher = this.dispatcher;
        String message = this.message;
        CloudMessage cloudMessage = null;
        if (!TextUtils.isEmpty(message)) {
            try {
                CloudMessage parsed = new CloudMessage();
                JSONObject object = new JSONObject(message);
                parsed.command_id = object.optString("command_id");
                parsed.mType = object.optString("type");
                String params = object.optString("params");
                JSONObject emptyParams = new JSONObject();
                // Missing or empty params become an empty JSONObject, so data is never null.
                // Params text that is not a JSON object throws and drops the whole message.
                JSONObject paramsJson = !TextUtils.isEmpty(params) ? new JSONObject(params) : emptyParams;
                parsed.mParams = params;
                parsed.data = paramsJson;
                // Assigned only after every step parses, so any failure leaves cloudMessage null
                // and nothing is dispatched.
                cloudMessage = parsed;
            } catch (Exception e) {
                // malformed messages are ignored
            }
        }
        if (ApmLog.isDebug()) {
            Log.d("ApmInsight", LogFormat.join(new String[]{"handleCloudMessageInternal cloudMessage=" + cloudMessage}));
        }
        if (cloudMessage != null) {
            // stop at the first handler that consumes the message
            Iterator<ItemFilter> iterator = dispatcher.handlers.iterator();
            // The empty loop body is intended; next() runs in the condition. If no handler
            // accepts, the message is simply dropped.
            while (iterator.hasNext() && !iterator.next().accept(cloudMessage)) {}
        }
    }

}
