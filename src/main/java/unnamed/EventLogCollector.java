/*
 * Gathers log entries as tag and payload pairs and hands them to background flush tasks. While the
 * delegate's e flag is false, entries go into a bounded LogCache queue. Once it is true, entries
 * that pass the tag or service switch go into pendingLogs, which the static lock guards. The
 * PeriodicTaskManager tick, registered in the constructor, submits the cache buffer, starts a log
 * flush by elapsed time or count, and lifts a suspension after a timeout.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.apm.config.SlardarConfigManagerImpl;
import com.bytedance.apm.internal.ApmDelegate;

import java.util.LinkedList;

import org.json.JSONObject;

public class EventLogCollector implements PeriodicTaskManager.Listener {
    public static String tag = ApmConstants.defaultTag;
    public static volatile EventLogCollector instance;
    public static final Object lock = new Object();
    public volatile JSONObject config;
    public volatile LogCache cacheBuffer;
    public volatile long lastFlushTime;
    public volatile int pendingCount;
    public final LinkedList<NamePair> pendingLogs = new LinkedList<>();
    public volatile boolean suspended;
    public volatile long suspendedAt;

    public EventLogCollector() {
        // Registering here means every instance, the singleton included, receives onTick from the
        // periodic manager.
        PeriodicTaskManager.getInstance().register(this);
        this.cacheBuffer = new LogCache();
    }

    @Override // unnamed.PeriodicTaskManager.Listener
    public void onTick(long timestamp) {
        try {
            if (this.cacheBuffer != null) {
                LogCache buffer = this.cacheBuffer;
                // flushed is set only once e is true, so before then a new CacheFlushTask for the
                // same buffer is queued on every tick.
                if (!buffer.flushed) {
                    ApmDelegate delegate = ApmDelegate.g.a;
                    if (delegate.e) {
                        buffer.flushed = true;
                    }
                    PeriodicTaskManager.worker.execute(new CacheFlushTask(buffer));
                }
            }
            long now = System.currentTimeMillis();
            // Flushes when more than 1200000 ms (20 minutes) have passed with something pending,
            // or when pendingCount exceeds 20.
            if ((now - this.lastFlushTime > 1200000 && this.pendingCount > 0) || this.pendingCount > 20) {
                this.lastFlushTime = System.currentTimeMillis();
                PeriodicTaskManager.worker.execute(new LogFlushTask(this));
            }
            // A suspension ends once 1800000 ms (30 minutes) have passed since suspendedAt.
            if (this.suspended && now - this.suspendedAt > 1800000L) {
                this.suspended = false;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Double-checked locking: the volatile instance field lets the unlocked first check see a
     * fully built object.
     */
    public static EventLogCollector getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new EventLogCollector();
                }
            }
        }
        return instance;
    }

    /**
     * Ignores the call when tag2 or logType is empty. When needRecord is true, logType is parsed
     * as JSON, tagged with log_type and given the sidekicker text before being stored.
     */
    public void record(String tag2, String logType, String sidekicker, boolean needRecord) {
        if (!TextUtils.isEmpty(tag2) && !TextUtils.isEmpty(logType)) {
            try {
                if (needRecord) {
                    // A malformed payload throws here and the log is not recorded
                    JSONObject logObject = new JSONObject(logType);
                    logObject.put("log_type", "log_exception");
                    if (sidekicker != null) {
                        // For example, a 15000-character sidekicker keeps only its first 10240
                        // characters.
                        if (sidekicker.length() > 10240) {
                            logObject.put("extraMessage", sidekicker.substring(0, 10240));
                        } else {
                            logObject.put("extraMessage", sidekicker);
                        }
                    }
                    logType = logObject.toString();
                }
                ApmDelegate delegate = ApmDelegate.g.a;
                if (!delegate.e) {
                    if (this.cacheBuffer != null) {
                        LogCache cacheBuffer2 = this.cacheBuffer;
                        if (!cacheBuffer2.flushed) {
                            synchronized (cacheBuffer2.queue) {
                                // The oldest entry is dropped only when more than 40 are queued,
                                // so the queue levels off at 41 entries.
                                if (cacheBuffer2.queue.size() > 40) {
                                    cacheBuffer2.queue.poll();
                                }
                                cacheBuffer2.queue.add(new NamePair(tag2, logType));
                            }
                        }
                    }
                } else {
                    boolean tagSwitch = delegate.a(tag2);
                    boolean serviceSwitch;
                    SlardarConfigManagerImpl configManager;
                    // The service switch is looked up with sidekicker as its key, and only when a
                    // config manager is present.
                    if (delegate.e && (configManager = delegate.d) != null) {
                        serviceSwitch = configManager.getServiceSwitch(sidekicker);
                    } else {
                        serviceSwitch = false;
                    }
                    // Entries are discarded while suspended or when neither switch allows them.
                    if ((tagSwitch || serviceSwitch) && !this.suspended) {
                        boolean needFlush = false;
                        synchronized (lock) {
                            int pending = this.pendingLogs.size();
                            // Because the check uses the size before adding, the 21st entry
                            // triggers a flush. pendingCount then holds the size after adding.
                            if (pending >= 20) {
                                needFlush = true;
                            }
                            this.pendingLogs.add(new NamePair(tag2, logType));
                            this.pendingCount = pending + 1;
                        }
                        // The flush is submitted after the lock is released.
                        if (needFlush) {
                            this.lastFlushTime = System.currentTimeMillis();
                            PeriodicTaskManager.worker.execute(new LogFlushTask(this));
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
