// Stand-in for the Flutter embedding (no Flutter engine in this build): launch settings of a Flutter page.
package io.flutter.embedding.android;

public final class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque, transparent
    }

    private FlutterActivityLaunchConfigs() {
    }
}
