/*
 * Names an A/B experiment; oneDeliverEnable is true only when the inherited abGroup equals that
 * name with the _A suffix.
 */
package com.elvovel.app.florida.modules.company.job

import com.elvovel.app.nc_core.utils.ABTest

class OneDeliverAB : ABTest.ABObserver() {
    override fun getAbGroupName(): String = "apptest_deliverAllChannel"

    fun oneDeliverEnable() = abGroup == "apptest_deliverAllChannel_A"
}
