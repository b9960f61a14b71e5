package com.elvovel.app.florida.modules.jobV2.bean

/**
 * The special performance pages of jobV2 and jobV3 share one company bean.
 */
typealias Company = com.elvovel.app.nc_nowpick_c.jobV3.entity.Company
