package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

/**
 * Reports what happened to a profile completion card: closed after exposure, or the daily limit
 * reached. Sent as the numeric codes of the two enums.
 */
@PostByForm(path = "/home/complete-guide/exposure")
class CompleteGuideExposureRequestBean(
    reportType: UserCompleteGuideInfo.ReportType,
    cardType: UserCompleteGuideInfo.CardType
) : RequestBaseBean() {
    /**
     * Only the numeric codes are kept as fields, so these are the form values sent.
     */
    val reportType: Int = reportType.type
    val cardType: Int = cardType.type
}
