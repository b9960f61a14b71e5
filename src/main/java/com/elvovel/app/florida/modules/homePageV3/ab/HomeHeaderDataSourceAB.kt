/*
 * Experiment on homepage_newresources; abGroup is parsed as a float and truncated, so 2, 2.0 and
 * 2.5 all count as group 2.
 */
package com.elvovel.app.florida.modules.homePageV3.ab

import unnamed.AbTest

class HomeHeaderDataSourceAB: AbTest.Experiment() {

    override val abGroupName: String = "homepage_newresources"

    /**
     * 实验分组为 2 时返回 false，其余情况返回 true
     */
    fun useWeekCompany2dHotSubject() = abGroup?.toFloatOrNull()?.toInt() != 2
}
