package unnamed;

import org.json.JSONObject;

/**
 * Told of each reported event; EventListenerGroup passes every event on to all its listeners.
 */
public interface EventListener {
    /**
     * The flat form of an event: attributes arrive as one string, not a map.
     */
    void onEvent(String eventType, String eventName, String currentPage, long timestamp, long duration, String attributes);

    void onEventV3(String eventName, JSONObject eventJson);
}
