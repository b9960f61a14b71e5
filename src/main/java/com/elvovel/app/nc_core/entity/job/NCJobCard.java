package com.elvovel.app.nc_core.entity.job;

import org.jetbrains.annotations.NotNull;

/**
 * Job cards carry a mutable, non-null keyword.
 */
public interface NCJobCard {

    @NotNull
    String getKeyword();

    void setKeyword(@NotNull String keyword);
}
