/*
 * Holds a mutable uuid string; both the constructor and the setter throw when given null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UuidHolder {
    @NotNull
    private String uuid;

    public UuidHolder(@NotNull String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
    }

    @NotNull
    public final String getUuid() {
        return this.uuid;
    }

    /**
     * Replaces the value in place, so every holder of this instance sees the new uuid.
     */
    public final void setUuid(@NotNull String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "<set-?>");
        this.uuid = uuid;
    }
}
