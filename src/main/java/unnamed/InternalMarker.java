/*
 * Empty package-private marker interface, further limited by RestrictTo to use inside its own
 * library.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
interface InternalMarker {
}
