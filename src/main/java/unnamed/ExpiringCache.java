/*
 * Keeps integer-keyed timed entries and sweeps them on tick: some are dropped, and entries whose
 * deadline has passed go to the subclass's handleEntry. The foreground state is read once, at
 * construction.
 */
package unnamed;

import com.bytedance.apm.core.ActivityLifeObserver;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ExpiringCache<T extends TimedEntry> implements Tickable {
    public ConcurrentHashMap<Integer, T> entries = new ConcurrentHashMap<>();
    public long lastCleanupTime;
    public String cacheKey;
    public boolean foreground;

    public ExpiringCache(String cacheKey) {
        this.cacheKey = cacheKey;
        foreground = ActivityLifeObserver.getInstance().isForeground();
    }

    /**
     * Called by evictExpired for each kept entry whose deadline is reached, with the previous tick
     * time and the current time.
     */
    public abstract void handleEntry(T entry, long cleanupTime, long now);

    public void evictExpired(long cleanupTime, long now) {
        Iterator<Map.Entry<Integer, T>> iterator = entries.entrySet().iterator();
        T entry;
        while (iterator.hasNext()) {
            T ticker = iterator.next().getValue();
            entry = ticker;
            // Entries with timestamp 0 or less skip both removals; e.g. timestamp 5 with deadline
            // 9 is removed here.
            if (0 < entry.timestamp && entry.timestamp < entry.deadline) {
                iterator.remove();
            } else if (0 < entry.timestamp && entry.timestamp < cleanupTime) {
                iterator.remove();
            } else if (now >= entry.deadline) {
                handleEntry(entry, cleanupTime, now);
            }
        }
    }

    @Override
    public void tick() {
        long now = System.currentTimeMillis();
        // Sweeps need a non-empty map and 600000 ms since lastCleanupTime; the early return still
        // sets lastCleanupTime to now.
        if (entries.size() == 0 || (now - lastCleanupTime) < 10 * 60 * 1000) {
            lastCleanupTime = now;
            return;
        }
        long cleanupTime = lastCleanupTime;
        evictExpired(cleanupTime, now);
        lastCleanupTime = now;
    }
}
