/*
 * Event object holding one HomeTabEnum value, which can be replaced after creation through its
 * setter.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import com.elvovel.app.nc_core.entity.HomeTabEnum;

public final class GenericEvent {
    @NotNull
    private HomeTabEnum tab;

    public GenericEvent(@NotNull HomeTabEnum tab) {
        super();
        this.tab = tab;
    }

    @NotNull
    public final HomeTabEnum getTab() {
        return tab;
    }

    public final void setTab(@NotNull HomeTabEnum tab) {
        this.tab = tab;
    }
}
