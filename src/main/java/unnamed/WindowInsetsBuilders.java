/*
 * Returns a new, empty WindowInsets.Builder, a constructor that requires API level 29 or higher.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsBuilders {
    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }
}
