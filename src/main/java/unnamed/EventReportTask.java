/*
 * Runnable that reports one event. It packs a name, two optional maps and a JSON payload into
 * EventData and hands the event to the shared EventDispatcher. It logs the event when debugging is
 * on, then passes the event's JSON text to EventLogHandler.
 */
package unnamed;

import android.util.Log;

import java.util.Map;

import org.json.JSONObject;

public class EventReportTask implements Runnable {

    public final String eventName;
    public final Map dataMap;
    public final Map extraMap;
    public final JSONObject payload;

    public EventReportTask(String eventName, Map dataMap, Map extraMap, JSONObject payload) {
        this.eventName = eventName;
        this.dataMap = dataMap;
        this.extraMap = extraMap;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Null maps stay null instead of becoming empty JSON objects; the 0 and null arguments are
        // fixed for every task.
        EventData eventData = new EventData(eventName, 0, null,
                dataMap != null ? new JSONObject(dataMap) : null,
                extraMap != null ? new JSONObject(extraMap) : null, payload);
        EventDispatcher.getInstance().dispatch(eventData);

        if (DebugConfig.isEnabled()) {
            Log.d("ApmInsight", LogMessages.join(new String[]{"Receive:EventData " + eventName + " simple:" + ServiceSwitchConfig.provider.getServiceSwitch(eventName)}));
        }

        JSONObject data2 = eventData.toJson();
        if (data2 != null) {
            final String json = data2.toString();
            EventLogHandler.instance.handle(json);
        }
    }
}
