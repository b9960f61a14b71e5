package com.elvovel.app.florida.modules.main

import com.elvovel.app.nc_core.utils.ABTest

/**
 * Experiment of the home tab style: group 0 shows the plain tab, any other group (or none yet)
 * the guide style. [onGroupChange] runs each time the group arrives.
 */
class HomeTabStyleAB(private val onGroupChange: () -> Unit) : ABTest.ABObserver() {

    override fun getAbGroupName(): String = "homeTabStyle"

    override fun onConfigChange(abGroup: String?) {
        super.onConfigChange(abGroup)
        onGroupChange()
    }

    /**
     * Group text such as "0" or "0.0" means the plain tab. Null or non-numeric text counts as
     * guide style.
     */
    fun isGuideStyle(): Boolean = abGroup?.toFloatOrNull()?.toInt() != 0
}
