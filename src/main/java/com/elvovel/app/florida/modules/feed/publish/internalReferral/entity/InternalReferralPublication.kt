/*
 * Extends InternalReferralCompany with a recruit type and a referral url, and adds form validation
 * and a one-line summary. getInvalidInputItems maps each bad input to a message, and isValid is
 * true only when that map is empty. Parceling writes the parent fields first and rebuilds them
 * through the parent CREATOR.
 */
package com.elvovel.app.florida.modules.feed.publish.internalReferral.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobRecruitType

data class InternalReferralPublication(
    var recruitType: Int = JobRecruitType.XIAOZHAO.type,
    var url: String?= null
) : InternalReferralCompany() {

    enum class InputItem {
        COMPANY_NAME,
        URL,
        CODE,
    }

    /**
     * Each input gets at most one message because the map is keyed by InputItem. If the url is
     * empty and the company is also not parsed, the later URL message replaces the earlier one.
     */
    fun getInvalidInputItems(): Map<InputItem, String> {
        val map = mutableMapOf<InputItem, String>()
        if (url.isNullOrEmpty()) {
            map[InputItem.URL] = "请输入内推链接"
        }

        if (!isCompanyParsed()) {
            map[InputItem.URL] = "请输入正确内推链接"
        }

        // The company is required in two cases: with status OFFICIAL_UNCREATED a companyId is
        // needed, and with status NONE a companyName is needed. Any other status skips this check.
        if (status == InternalReferralCompanyStatus.OFFICIAL_UNCREATED.value && companyId.isNullOrEmpty()) {
            map[InputItem.COMPANY_NAME] = "请选择内推公司"
        }

        if (status == InternalReferralCompanyStatus.NONE.value && companyName.isNullOrEmpty()) {
            map[InputItem.COMPANY_NAME] = "请选择内推公司"
        }

        if (code.isNullOrEmpty()) {
            map[InputItem.CODE] = "内推码为空"
        }
        return map
    }

    /**
     * Example: shouldShowCode true, code "A1", recruitType XIAOZHAO and jobCount 3 give "A1 | 校招 |
     * 3个岗位". Any other recruitType gives "实习", and a jobCount of 0 or less gives the generic job
     * text.
     */
    fun getShownContent(shouldShowCode: Boolean): String {
        return buildString {
            if (shouldShowCode && !code.isNullOrEmpty()) {
                append(code)
                append(" | ")
            }

            append(if (recruitType == JobRecruitType.XIAOZHAO.type) "校招" else "实习")
            append(" | ")

            if (jobCount > 0) {
                append(jobCount)
                append("个岗位")
            } else {
                append("超多精选岗位")
            }
        }
    }

    fun isValid(): Boolean {
        return getInvalidInputItems().isEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The InternalReferralCompany fields are parceled first, then recruitType and url;
     * createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(recruitType)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<InternalReferralPublication> {
        override fun createFromParcel(parcel: Parcel): InternalReferralPublication {
            // The parent CREATOR reads the base fields into a temporary object. Only the seven
            // fields listed below are copied onto the new instance, so any parent field not listed
            // is lost on unparceling.
            val company = InternalReferralCompany.CREATOR.createFromParcel(parcel)
            return InternalReferralPublication(
                recruitType = parcel.readInt(),
                url = parcel.readString()
            ).apply {
                code = company.code
                companyId = company.companyId
                companyLogo = company.companyLogo
                companyName = company.companyName
                jobCount = company.jobCount
                jobName = company.jobName
                status = company.status
            }
        }

        override fun newArray(size: Int): Array<InternalReferralPublication?> {
            return arrayOfNulls(size)
        }
    }
}
