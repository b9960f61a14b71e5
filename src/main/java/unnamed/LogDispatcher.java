/*
 * Hooks a Printer into Looper message logging and turns each begin or end line into start or stop
 * calls on LooperMonitor objects. install sets things up only on its first call. The primary
 * listener starts before the registered listeners and stops after them, so it brackets them.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Printer;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public class LogDispatcher {
    public static final CopyOnWriteArraySet<LooperMonitor> listeners = new CopyOnWriteArraySet<>();
    public static volatile boolean installed;
    public static Printer printer;
    public static LooperMonitor primaryListener;

    public static void install() {
        if (!installed) {
            installed = true;
            printer = new Printer() {
                // Looper logs a line starting with '>' before and with '<' after each message
                @Override // android.util.Printer
                public void println(String x) {
                    if (!TextUtils.isEmpty(x)) {
                        if (x.charAt(0) == '>') {
                            LogDispatcher.dispatch(true, x);
                        } else if (x.charAt(0) == '<') {
                            LogDispatcher.dispatch(false, x);
                        }
                    }
                }
            };
            LooperLogging.init();
            LooperLogging.addMessageLogging(printer);
        }
    }

    /**
     * On a begin line, enabled monitors that are not already running are started. On an end line,
     * every running monitor is stopped, disabled ones included, so none stays running past its
     * message.
     */
    public static void dispatch(boolean isBegin, String log) {
        if (isBegin) {
            // Unlike the set members, the primary listener is started without checking whether it
            // is already running.
            LooperMonitor fallbackMonitor = primaryListener;
            if (fallbackMonitor != null && fallbackMonitor.isEnabled()) {
                primaryListener.start(log);
            }
        }
        // Iterating a CopyOnWriteArraySet uses a snapshot, so listeners can be added or removed
        // during dispatch without a ConcurrentModificationException.
        Iterator<LooperMonitor> it = listeners.iterator();
        while (it.hasNext()) {
            LooperMonitor monitor = it.next();
            if (monitor.isEnabled()) {
                if (isBegin) {
                    if (!monitor.running) {
                        monitor.start(log);
                    }
                } else if (monitor.running) {
                    monitor.stop();
                }
            } else if (!isBegin && monitor.running) {
                monitor.stop();
            }
        }
        if (!isBegin) {
            LooperMonitor fallbackMonitor2 = primaryListener;
            if (fallbackMonitor2 != null && fallbackMonitor2.isEnabled()) {
                primaryListener.stop();
            }
        }
    }
}
