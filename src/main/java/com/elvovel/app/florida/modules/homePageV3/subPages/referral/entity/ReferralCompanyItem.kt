/*
 * Gson-mapped record for one recommended referral company, with all fields nullable and most
 * string fields defaulting to empty. It is Serializable with a fixed serialVersionUID.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.referral.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReferralCompanyItem(
    @SerializedName("companyId")
    val companyId: String? = "",
    @SerializedName("companyLogo")
    val companyLogo: String? = "",
    @SerializedName("companyName")
    val companyName: String? = "",
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("firstReferralId")
    val firstReferralId: String? = "",
    @SerializedName("hotValue")
    val hotValue: Int? = null,
    @SerializedName("tags")
    val tags: String? = null
) : Serializable {
    companion object {
        /**
         * A fixed id lets serialized instances load again after compatible changes to the class.
         */
        private const val serialVersionUID: Long = 1L
    }
}
