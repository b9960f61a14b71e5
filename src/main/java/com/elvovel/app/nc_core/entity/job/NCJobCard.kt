package com.elvovel.app.nc_core.entity.job

/**
 * Job cards carry a mutable, non-null keyword.
 */
interface NCJobCard {

    /**
     * Implementations must always hold a non-null value; callers may reassign it.
     */
    var keyword: String
}
