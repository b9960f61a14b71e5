// Stand-in (test class path only) for libpag's PAGFile: libpag's native renderer cannot load on the
// JVM host and Robolectric cannot instrument its classes, so the host uses these instead.
package org.libpag;

import android.content.res.AssetManager;

public class PAGFile extends PAGComposition {
    /**
     * The manager and path are ignored and a new, empty file is always returned, so a missing
     * asset never fails.
     */
    public static PAGFile Load(AssetManager manager, String path) {
        return new PAGFile();
    }
}
