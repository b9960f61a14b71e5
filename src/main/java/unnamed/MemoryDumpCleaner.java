/*
 * Runnable that clears the heap-dump cache once the saved last-dump time is more than three days
 * old. A stored 0 means no dump has been recorded, so clearing is skipped.
 */
package unnamed;

import cc.dd.hh.heap.HeapDumpManager;

/**
 * heap清除工具，距上次转储超过三天自动清除缓存
 */
public class MemoryDumpCleaner implements Runnable {

    public MemoryDumpCleaner(MemoryWidget widget) {
    }

    @Override
    public void run() {
        try {
            long lastTime = HeapDumpManager.getInstance().getPrefs().getLong("lastDumpTime", 0);
            // 259200000 ms = 3 days
            if (lastTime != 0 && System.currentTimeMillis() - lastTime > 259200000L) {
                HeapDumpManager.getInstance().clearCache();
                MemoryLog.logDebug("memorywidget is deleteCache");
            }
        } catch (Throwable e) {
            // Failures are only printed, so run never propagates them.
            e.printStackTrace();
        }

    }

}
