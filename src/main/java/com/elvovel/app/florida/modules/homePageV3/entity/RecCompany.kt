/*
 * A Serializable company entry whose getters turn raw values into display text: the job count only
 * when it is positive, and the job name or an empty string.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import com.elvovel.app.florida.commonlib.utils.StringUtil
import java.io.Serializable

data class RecCompany(
    val companyId: String = "",
    val companyName: String = "",
    val logoUrl: String = "",
    val jobName: String = "",
    val targetUrl: String = "",
    val jobCount: Int = 0
) : Serializable {
    val companyJobCount: String
        get() {
            // A count of 3 shows as "3", while 0 or a negative count shows as an empty string.
            return if (jobCount > 0) {
                jobCount.toString()
            } else {
                ""
            }
        }

    val companyJobName: String
        get() {
            return if (StringUtil.isEmpty(jobName)) {
                ""
            } else {
                jobName
            }
        }

    companion object {
        private const val serialVersionUID = 1L
    }
}
