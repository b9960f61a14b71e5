package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the cloud messages received from the server and the handlers that consume them. Messages
 * wait in the queue until dispatch() runs (for example once the network is back); each one is then
 * parsed and offered to the handlers in order by a CloudMessageTask on a worker thread.
 */
public class CloudMessageDispatcher {

    private static final CloudMessageDispatcher INSTANCE = new CloudMessageDispatcher();

    /**
     * Copy-on-write, so handlers can be added while tasks on worker threads iterate the list.
     */
    public final List<ItemFilter> handlers = new CopyOnWriteArrayList<>();

    private final List<String> pending = new ArrayList<>();

    public static CloudMessageDispatcher getInstance() {
        return INSTANCE;
    }

    /** Queues a raw JSON message; it is handled on the next dispatch(). */
    public void addMessage(String message) {
        synchronized (pending) {
            pending.add(message);
        }
    }

    /** Hands every queued message to the handlers, oldest first, and empties the queue. */
    public void dispatch() {
        List<String> messages;
        // Copying and clearing under one lock keeps a message added meanwhile for the next
        // dispatch, so none is lost or sent twice.
        synchronized (pending) {
            messages = new ArrayList<>(pending);
            pending.clear();
        }
        for (String message : messages) {
            WorkerThreads.instance.execute(new CloudMessageTask(this, message));
        }
    }
}
