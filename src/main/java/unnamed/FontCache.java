/*
 * Loads typefaces from the assets folder under fonts/<name> and caches them by name. Every lookup
 * and load runs under the map's lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.SimpleArrayMap;

public class FontCache {
    private static final SimpleArrayMap<String, Typeface> cache = new SimpleArrayMap<>();

    public static Typeface get(Context context, String name) {
        Typeface font;
        SimpleArrayMap<String, Typeface> simpleArrayMap = cache;
        synchronized (simpleArrayMap) {
            // A cached name returns without touching the assets.
            if (simpleArrayMap.containsKey(name)) {
                return simpleArrayMap.get(name);
            }
            try {
                font = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s", name));
                simpleArrayMap.put(name, font);
            } catch (RuntimeException e) {
                font = null;
            }
            return font;
        }
    }
}
