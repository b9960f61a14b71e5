/*
 * Bundles optional header parts and decides whether the header should be shown at all.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import com.elvovel.app.florida.modules.bigSearch.bean.HotSubject
import java.io.Serializable

data class HomeHeaderDataWrapper(
    val schoolCalendar: SchoolCalendar? = null,
    val weekCompanyResp: WeekCompanyResp? = null,
    val hotSubjectList: List<HotSubject>? = null,
): Serializable {

    /**
     * Returns true when a calendar or weekly data is present, or when the hot subject list has
     * items; all nulls, or only an empty list, give false.
     */
    fun showHeader(): Boolean {
        if (schoolCalendar != null || weekCompanyResp != null) {
            return true
        }
        return !(hotSubjectList == null || hotSubjectList.isEmpty())
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
