/*
 * Forwards each event to every registered listener, so a group can be used wherever a single
 * EventListener is expected.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public class EventListenerGroup implements EventListener {
    /**
     * The copy-on-write set drops duplicates and lets listeners be added or removed during
     * dispatch; each loop walks a snapshot, so changes apply from the next event.
     */
    public final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * A null listener is ignored rather than stored.
     */
    public void addListener(EventListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(EventListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    @Override
    public void onEvent(@NonNull String eventType, @NonNull String eventName, String currentPage, long timestamp, long duration, String attributes) {
        for (EventListener listener : listeners) {
            listener.onEvent(eventType, eventName, currentPage, timestamp, duration, attributes);
        }
    }

    @Override
    public void onEventV3(@NonNull String eventName, @Nullable JSONObject eventJson) {
        for (EventListener listener : listeners) {
            listener.onEventV3(eventName, eventJson);
        }
    }
}
