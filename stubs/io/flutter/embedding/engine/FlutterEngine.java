// Stand-in for the Flutter embedding (no Flutter engine in this build): an engine handle; it never restarts or runs Dart.
package io.flutter.embedding.engine;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.HashSet;
import java.util.Set;

public class FlutterEngine {
    public interface EngineLifecycleListener {
        void onPreEngineRestart();

        void onEngineWillDestroy();
    }

    private final DartExecutor dartExecutor = new DartExecutor();
    private final Set<EngineLifecycleListener> listeners = new HashSet<>();

    @NonNull
    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public void addEngineLifecycleListener(@NonNull EngineLifecycleListener listener) {
        listeners.add(listener);
    }

    public void removeEngineLifecycleListener(@NonNull EngineLifecycleListener listener) {
        listeners.remove(listener);
    }

    public void destroy() {
        for (EngineLifecycleListener listener : new HashSet<>(listeners)) listener.onEngineWillDestroy();
        listeners.clear();
    }
}
