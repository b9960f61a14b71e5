package com.elvovel.app.nc_nowpick_c.jobV3.vm

/**
 * Which header the job list shows above its items.
 */
enum class HeaderType {
    /**
     * NONE means the list shows no header above its items.
     */
    NONE,
    PRIVATE_ENTRY,
    NEW_CHANCE,
    COMPLETE_USER_INFO
}
