package com.elvovel.app.florida.modules.userProfile

import com.elvovel.app.nc_core.utils.ABTest

/** Experiment of the "old driver" entrance in the more-services grid of the "mine" tab: group 1 shows it. */
class OldDriverEnterAB : ABTest.ABObserver() {

    override fun getAbGroupName(): String = "oldDriverEnter"

    /**
     * Parsing through Float lets a group of "1.0" count as 1. A null or non-numeric group gives
     * false.
     */
    fun showOldDriverEnter(): Boolean = abGroup?.toFloatOrNull()?.toInt() == 1
}
