/*
 * Creates Android ArraySet instances with a preset initial capacity.
 */
package unnamed;

import android.util.ArraySet;

public final class ArraySets {

    public static ArraySet createArraySet(int capacity) {
        return new ArraySet(capacity);
    }
}
