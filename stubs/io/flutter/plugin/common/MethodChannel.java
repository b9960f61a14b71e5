// Stand-in for the Flutter embedding (no Flutter engine in this build): a named method channel. With no Dart side, calls to Dart are answered notImplemented; calls from Dart are made by a runner through HANDLERS.
package io.flutter.plugin.common;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MethodChannel {
    public interface Result {
        void success(@Nullable Object result);

        void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(@NonNull MethodCall call, @NonNull Result result);
    }

    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.name = name;
    }

    /** The handler set on each channel, by its name: what a call from Dart on that channel reaches (a runner plays Dart). */
    public static final java.util.Map<String, MethodCallHandler> HANDLERS = new java.util.concurrent.ConcurrentHashMap<>();

    public void setMethodCallHandler(@Nullable MethodCallHandler handler) {
        if (handler == null) {
            HANDLERS.remove(name);
        } else {
            HANDLERS.put(name, handler);
        }
    }

    public void invokeMethod(@NonNull String method, @Nullable Object arguments) {
    }

    public void invokeMethod(@NonNull String method, @Nullable Object arguments, @Nullable Result callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::notImplemented);
    }

    @Override
    public String toString() {
        return "MethodChannel(" + name + ")";
    }
}
