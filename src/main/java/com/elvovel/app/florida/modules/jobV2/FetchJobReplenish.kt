/*
 * Delegates to OfficalExposureReplenishManager.fetch for the JOB scene and returns what that call
 * returns.
 */
package com.elvovel.app.florida.modules.jobV2

import com.elvovel.app.nc_nowpick_c.officalReplenish.OfficalExposureReplenishManager

suspend fun JobV2ViewModel.fetchJobReplenish() =
    OfficalExposureReplenishManager.fetch(OfficalExposureReplenishManager.OfficalExposureReplenishScene.JOB)
