package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Private SharedPreferences by name. */
public final class SpUtils {
    private SpUtils() {
    }

    public static SharedPreferences getSharedPreferences(Context context, String name) {
        // MODE_PRIVATE keeps the file readable only by this app. The same name always opens the
        // same preferences.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
