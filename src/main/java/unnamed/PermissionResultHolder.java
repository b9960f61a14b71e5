package unnamed;

import java.util.HashMap;

/**
 * Keeps the caller's map as given, without copying. Changes made by the caller or through the
 * getter are seen by both.
 */
public final class PermissionResultHolder {

    @NonNull2
    private final HashMap<String, Integer> permissionsResultMap;

    public PermissionResultHolder(@NonNull2 HashMap<String, Integer> permissionsResultMap) {
        Intrinsics.checkNotNullParameter(permissionsResultMap, "permissionsResultMap");
        this.permissionsResultMap = permissionsResultMap;
    }

    @NonNull2
    public final HashMap<String, Integer> getPermissionsResultMap() {
        return this.permissionsResultMap;
    }
}
