// Stand-in (test class path only) for libpag's PAGComposition: libpag's native renderer cannot load on
// the JVM host and Robolectric cannot instrument its classes, so the host uses these instead.
package org.libpag;

/**
 * An empty type, so that PAGView can hold what PAGFile.Load returns.
 */
public class PAGComposition {
}
