/*
 * Keeps listeners in separate lists for launch, Java, native and ANR crashes, plus OOM and
 * crash-info listeners. The package-private add/remove methods fill them and the public getters
 * hand out the live lists, not copies, for callers to iterate. CopyOnWriteArrayList lets a reader
 * iterate a snapshot while callbacks are added or removed from another thread.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.apm.insight.CrashInfoCallback;
import com.apm.insight.CrashType;
import com.apm.insight.ICrashCallback;
import com.apm.insight.IOOMCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CrashCallbackRegistry {
    private final List<ICrashCallback> launchCallbacks = new CopyOnWriteArrayList<>();
    private final List<ICrashCallback> javaCallbacks = new CopyOnWriteArrayList<>();
    private final List<ICrashCallback> nativeCallbacks = new CopyOnWriteArrayList<>();
    private final List<ICrashCallback> anrCallbacks = new CopyOnWriteArrayList<>();
    /**
     * OOM listeners use their own interface, so they are registered through addOomCallback rather
     * than by CrashType.
     */
    private final List<IOOMCallback> oomCallbacks = new CopyOnWriteArrayList<>();
    private final List<CrashInfoCallback> crashInfoCallbacks = new CopyOnWriteArrayList<>();

    @NonNull
    public List<IOOMCallback> getOomCallbacks() {
        return oomCallbacks;
    }

    void addCallback(ICrashCallback callback, CrashType crashType) {
        // No duplicate check is made, so registering the same callback twice puts it in a list
        // twice; ALL places it in all four crash lists.
        switch (crashType) {
            case ALL:
                launchCallbacks.add(callback);
                javaCallbacks.add(callback);
                nativeCallbacks.add(callback);
                // falls through: ALL also registers for ANR
            case ANR:
                anrCallbacks.add(callback);
                break;
            case JAVA:
                javaCallbacks.add(callback);
                break;
            case LAUNCH:
                launchCallbacks.add(callback);
                break;
            case NATIVE:
                // NATIVE is the last case, so it needs no break; a CrashType value matched by no
                // case registers nothing.
                nativeCallbacks.add(callback);
        }
    }

    void addOomCallback(IOOMCallback cb) {
        this.oomCallbacks.add(cb);
    }

    void removeCallback(ICrashCallback callback, CrashType crashType) {
        // CopyOnWriteArrayList.remove drops only the first matching entry, so a callback added
        // twice stays registered once after one removal.
        switch (crashType) {
            case ALL:
                launchCallbacks.remove(callback);
                javaCallbacks.remove(callback);
                nativeCallbacks.remove(callback);
                // falls through: ALL also unregisters from ANR
            case ANR:
                anrCallbacks.remove(callback);
                break;
            case JAVA:
                javaCallbacks.remove(callback);
                break;
            case LAUNCH:
                launchCallbacks.remove(callback);
                break;
            case NATIVE:
                nativeCallbacks.remove(callback);
        }
    }

    void removeOomCallback(IOOMCallback cb) {
        this.oomCallbacks.remove(cb);
    }

    @NonNull
    public List<CrashInfoCallback> getCrashInfoCallbacks() {
        return crashInfoCallbacks;
    }

    public void addCrashInfoCallback(CrashInfoCallback crashInfoCallback) {
        // Unlike the other lists, crash-info callbacks are de-duplicated by equals before adding.
        if (!this.crashInfoCallbacks.contains(crashInfoCallback)) {
            this.crashInfoCallbacks.add(crashInfoCallback);
        }
    }

    @NonNull
    public List<ICrashCallback> getLaunchCallbacks() {
        return launchCallbacks;
    }

    @NonNull
    public List<ICrashCallback> getJavaCallbacks() {
        return javaCallbacks;
    }

    @NonNull
    public List<ICrashCallback> getNativeCallbacks() {
        return nativeCallbacks;
    }

    @NonNull
    public List<ICrashCallback> getAnrCallbacks() {
        return anrCallbacks;
    }
}
