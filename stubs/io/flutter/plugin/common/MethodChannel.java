// Stand-in for the Flutter embedding (no Flutter engine in this build): a named method channel. With no Dart side, calls to Dart are answered notImplemented and none arrive.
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

    public void setMethodCallHandler(@Nullable MethodCallHandler handler) {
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
