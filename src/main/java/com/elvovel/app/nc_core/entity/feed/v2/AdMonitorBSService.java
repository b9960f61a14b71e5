/*
 * Declares a single accessor that supplies a non-null AdMonitorBSContent.
 */
package com.elvovel.app.nc_core.entity.feed.v2;

import org.jetbrains.annotations.NotNull;

public interface AdMonitorBSService {
    @NotNull
    AdMonitorBSContent getBSContent();
}
