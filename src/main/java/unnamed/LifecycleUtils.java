/*
 * Static helper that returns the Lifecycle of a LifecycleRegistryOwner; a null owner makes the
 * call throw NullPointerException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public final class LifecycleUtils {

    @NonNull
    public static Lifecycle getLifecycle(LifecycleRegistryOwner ro) {
        return ro.getLifecycle();
    }
}
