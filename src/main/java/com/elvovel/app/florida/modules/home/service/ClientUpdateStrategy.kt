/*
 * A home popup strategy that runs an update check; it counts as a green channel and registers with
 * the activity lifecycle when constructed.
 */
package com.elvovel.app.florida.modules.home.service

import androidx.fragment.app.FragmentActivity
import unnamed.UpdateUtils

class ClientUpdateStrategy(val ac: FragmentActivity): HomePopStrategy() {
    override fun getType(): HomePopLevel
        = HomePopLevel.CLIENT_UPDATE


    override fun isGreenChannel() = true

    init {
        registerActivityLifeCycle(ac)
    }

    override fun execute() {
        // Calls the base execute before starting the update check.
        super.execute()
        UpdateUtils.checkUpdate(true)
    }
}
