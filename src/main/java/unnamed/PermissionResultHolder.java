/*
 * Wraps a map from permission name to integer result and rejects null at construction. The getter
 * hands back the same map instance, so changes a caller makes to it are seen by every other user
 * of this holder.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

public final class PermissionResultHolder {

    @NotNull
    private final HashMap<String, Integer> permissionsResultMap;

    public PermissionResultHolder(@NotNull HashMap<String, Integer> permissionsResultMap) {
        Intrinsics.checkNotNullParameter(permissionsResultMap, "permissionsResultMap");
        this.permissionsResultMap = permissionsResultMap;
    }

    @NotNull
    public final HashMap<String, Integer> getPermissionsResultMap() {
        return this.permissionsResultMap;
    }
}
