// Stand-in for the Flutter embedding (no Flutter engine in this build): a Flutter page; without the engine it shows an empty screen.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public class FlutterActivity extends FragmentActivity {
    public static final String EXTRA_BACKGROUND_MODE = "background_mode";

    /** The host activity of the Flutter page, as the embedding's host interface gives it. */
    public Activity getActivity() {
        return this;
    }

    public static class NewEngineIntentBuilder {
        private final Class<? extends FlutterActivity> activityClass;
        private FlutterActivityLaunchConfigs.BackgroundMode backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque;

        public NewEngineIntentBuilder(@NonNull Class<? extends FlutterActivity> activityClass) {
            this.activityClass = activityClass;
        }

        @NonNull
        public NewEngineIntentBuilder backgroundMode(@NonNull FlutterActivityLaunchConfigs.BackgroundMode mode) {
            this.backgroundMode = mode;
            return this;
        }

        @NonNull
        public Intent build(@NonNull Context context) {
            // Only the background mode goes in the intent, while the embedding's builder also adds
            // route and engine extras.
            return new Intent(context, activityClass).putExtra(EXTRA_BACKGROUND_MODE, backgroundMode.name());
        }
    }
}
