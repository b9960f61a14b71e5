/*
 * Forwards router tracking events, with their name and variable map unchanged, to the Gio tracker.
 */
package com.elvovel.app.florida.common.route.action.gotoProcessor;

import com.elvovel.app.nc_core.trace.Gio;

import java.util.Map;

import unnamed.RouterTrackProcessor;
import org.jetbrains.annotations.NotNull;

public final class TrackProcessor implements RouterTrackProcessor {
    @Override
    public void track(@NotNull String eventName, @NotNull Map<String, ?> variable) {
        Gio.INSTANCE.track(eventName, variable);
    }
}
