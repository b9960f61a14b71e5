/*
 * Keeps up to 20 cleaned Poolable instances in a concurrent queue for reuse, and counts acquires
 * and hits for this pool and, in static counters, across all pools. release cleans the instance,
 * then queues it if there is room and its identity hash is not yet recorded. acquire polls the
 * queue, returns null when it is empty, and otherwise clears the identity so the instance can be
 * released again.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

public class ObjectPool<T extends Poolable> {

    private static AtomicLong totalAcquires = new AtomicLong(0);
    private static AtomicLong totalHits = new AtomicLong(0);

    private final int maxSize = 20;

    private Integer spareCount = null;

    private AtomicLong acquires = new AtomicLong(0);
    private AtomicLong hits = new AtomicLong(0);

    private ConcurrentLinkedQueue<T> pool = new ConcurrentLinkedQueue<>();
    /**
     * Holds System.identityHashCode values of queued instances rather than references, and is
     * guarded by synchronizing on the set itself.
     */
    private Set<Integer> pooledIdentities = new HashSet<>();

    public ObjectPool() {
    }

    public T acquire() {
        totalAcquires.getAndIncrement();
        acquires.getAndIncrement();

        T instance = pool.poll();
        if (instance != null) {
            // Clearing the identity lets the same instance be released again later. This removal
            // holds the same lock as release.
            synchronized (pooledIdentities) {
                pooledIdentities.remove(System.identityHashCode(instance));
            }
            hits.getAndIncrement();
            totalHits.getAndIncrement();
        }

        return instance;
    }

    public void release(T instance) {
        // clean runs even when the instance is then dropped because the pool is full or the
        // instance is already queued.
        instance.clean();
        if (pool.size() < maxSize) {
            // identity set keeps the same instance from being pooled twice
            synchronized (pooledIdentities) {
                int identity = System.identityHashCode(instance);
                if (!pooledIdentities.contains(identity)) {
                    pooledIdentities.add(identity);
                    pool.offer(instance);
                }
            }
        }
    }

}
