package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Linked entry taken from and returned to a shared pool; at most 10000 released entries are kept for reuse.
 */
final class PoolEntry {
    /**
     * Guarded by its own lock; both obtain and recycle synchronize on it.
     */
    private static final List<PoolEntry> POOL = new ArrayList<>();
    /**
     * The next entry
     */
    PoolEntry next;
    Object value;
    ObserverKey type;

    private PoolEntry(Object observer, ObserverKey type) {
        value = observer;
        this.type = type;
    }

    static PoolEntry obtain(ObserverKey type, Object value) {
        synchronized (POOL) {
            int i = POOL.size();
            if (i > 0) {
                // Taking from the end avoids shifting the list.
                PoolEntry entry = POOL.remove(i - 1);
                entry.value = value;
                entry.type = type;
                entry.next = null;
                return entry;
            }
        }
        // Allocates outside the lock when the pool is empty.
        return new PoolEntry(value, type);
    }

    static void recycle(PoolEntry entry) {
        // References are cleared so pooled entries don't keep values alive. Don't use the entry
        // after this call.
        entry.value = null;
        entry.type = null;
        entry.next = null;
        synchronized (POOL) {
            // Beyond 10000, released entries are left to garbage collection.
            if (POOL.size() < 10000) POOL.add(entry);
        }
    }

}
