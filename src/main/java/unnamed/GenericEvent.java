package unnamed;

import com.elvovel.app.nc_core.entity.HomeTabEnum;

/**
 * Event carrying a home tab; the tab must never be null.
 */
public final class GenericEvent {
    @NonNull2
    private HomeTabEnum tab;

    public GenericEvent(@NonNull2 HomeTabEnum tab) {
        super();
        this.tab = tab;
    }

    @NonNull2
    public final HomeTabEnum getTab() {
        return tab;
    }

    public final void setTab(@NonNull2 HomeTabEnum tab) {
        this.tab = tab;
    }
}
