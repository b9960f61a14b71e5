/*
 * Runs one leak-check pass over a LeakWatcher's shared state: it drains the watcher's reference
 * queue, then sorts each entry of the static pendingRefs into no leak, still waiting, or reported.
 * An entry whose key is no longer retained is dropped. A retained entry is reported through
 * reportLeak only once ref.reference.get() is null and more than 30 seconds have passed since its
 * watchStartTime.
 */
package unnamed;

import android.util.Log;

public class LeakCheckTask implements Runnable {

    public final LeakWatcher watcher;

    @Override
    public void run() {
        try {
            {
                // Drop the keys of references the GC has already enqueued
                LeakWatcher watcher = this.watcher;
                while (true) {
                    // Draining the queue first means any reference enqueued since the last pass
                    // counts as collected in the loop below.
                    KeyedWeakReference ref = (KeyedWeakReference) watcher.queue.poll();
                    if (ref == null) {
                        break;
                    }
                    watcher.retainedKeys.remove(ref.key);
                }
            }

            for (KeyedWeakReference ref : LeakWatcher.pendingRefs) {
                if (!this.watcher.retainedKeys.contains(ref.key)) {
                    if (DebugConfig.isEnabled()) {
                        Log.d("ApmInsight:ActivityLeakTask", LogMessages.join("No Leak:" + ref.name));
                    }
                    LeakWatcher.pendingRefs.remove(ref);

                } else if (ref.reference.get() == null) {

                    // Example: a watchStartTime of 10000 and a current time of 45000 give 35000,
                    // which is over 30000, so the entry is reported; at a current time of 35000 it
                    // stays pending.
                    if (System.currentTimeMillis() - ref.watchStartTime > 30000L) {
                        this.watcher.retainedKeys.remove(ref.key);
                        LeakWatcher.pendingRefs.remove(ref);
                        LeakWatcher.reportLeak(watcher,ref);
                    }else{
                        if (DebugConfig.isEnabled()) {
                            Log.d("ApmInsight:ActivityLeakTask", LogMessages.join("Wait timeout:" + ref.name));
                        }
                    }
                }else{
                    if (DebugConfig.isEnabled()) {
                        Log.d("ApmInsight:ActivityLeakTask", LogMessages.join("Wait gc:" + ref.name));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LeakCheckTask(LeakWatcher watcher) {
        this.watcher = watcher;
    }
}
