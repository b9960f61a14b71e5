/*
 * Serializable response model holding a list of company entries with router and summary text, plus
 * a check for usable data.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import com.elvovel.app.nc_core.framework.routerText.RouterText
import java.io.Serializable

data class WeekCompanyResp(
    val companyNumber: String? = null,
    val router: String? = null,
    val data: List<WeekCompany>? = null,
    val companyRecruitSummary: RouterText? = null,
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L

        /**
         * Returns false for a null response or a null or empty list.
         */
        fun isValid(data: WeekCompanyResp?): Boolean {
            return data != null && !data.data.isNullOrEmpty()
        }
    }
}
