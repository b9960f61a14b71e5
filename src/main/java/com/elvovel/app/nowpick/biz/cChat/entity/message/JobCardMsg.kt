/*
 * Holds a job posting sent as a chat message and builds its display strings from the raw fields.
 * The getters shorten the requirement text and city, format daily or monthly pay, and map recruit
 * and education codes to labels, drawables and colors. salaryRange chooses the daily or monthly
 * formatter from salaryType, or from recruitType when salaryType is unknown. Each getter
 * recomputes its result on every read.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message

import android.os.Parcelable
import android.text.TextUtils
import com.elvovel.app.nowpick.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class JobCardMsg(
    val id: Long = 0,
    val jobName: String = "",
    val jobCity: String = "",
    val infos: String = "",
    val requirements: String = "",
    val jobStrength: String = "",
    val eduLevel: Int = 0,
    val recruitType: Int = 0,
    val salaryType: Int = 0,
    val salaryMin: Int = 0,
    val salaryMax: Int = 0,
    val daySalaryMin: Int = 0,
    val daySalaryMax: Int = 0,
    val salaryMonth: Int = 0,
    val jobRouter: String = "",
    val companyInfo: CompanyInfo? = null
) : Parcelable {

    val calRequirements: String
        get() {
            // Pairs of newlines are collapsed before splitting, so "a\n\n\nb" becomes "a\n\nb",
            // because replace makes only one pass.
            var result: String =requirements.replace("\n\n", "\n", false)
            val array: List<String> = result.split("\n")
            // Text with more than three lines keeps the first three and appends "...", so
            // "a\nb\nc\nd" becomes "a\nb\nc...". Text with three lines or fewer is returned
            // unchanged.
            if (array.isNotEmpty() && array.size > 3) {
                val req = StringBuffer()
                for (index in 0..2) {
                    req.append(array[index])
                    if (index <2)
                        req.append('\n')
                }
                req.append("...")
                result = req.toString()
            }

            return result
        }

    val city: String
        get() {
            // A city longer than 8 characters is cut to its first 8 characters plus "...".
            if (jobCity.isNotEmpty() && jobCity.length > 8)
                return jobCity.substring(0, 8) + "..."
            return jobCity
        }

    val dailySalary: String
        get() {
            // Bounds of zero or less are left out: min 150 and max 200 give "150-200元/天", max 200
            // alone gives "200元/天", and neither gives "".
            val buffer = StringBuffer()
            if (daySalaryMin > 0) {
                buffer.append(daySalaryMin)
            }
            if (buffer.toString().isNotEmpty()) { //已存在最小日薪
                buffer.append('-')
            }
            if (daySalaryMax > 0) {
                buffer.append(daySalaryMax)
            }
            if (buffer.toString().isNotEmpty())
                buffer.append("元/天")
            return buffer.toString()
        }

    val info: String
        get() = infos.replace("\n\n", "\n", false)

    val monthlySalary: String
        get() {
            // A non-positive minimum with a maximum of 9999999 or more counts as negotiable pay.
            if (salaryMin <= 0 && salaryMax >= 9999999) {
                return "薪资面议"
            }

            val buffer = StringBuffer()
            if (salaryMin > 0) {
                // Values of 1000 and up are divided by 1000 with truncation. Smaller values are
                // shown as they are. For example, 8500 to 12000 with salaryMonth 13 gives
                // "8K-12K*13薪".
                if (salaryMin >= 1000) {
                    buffer.append((salaryMin / 1000))
                    buffer.append('K')
                } else {
                    buffer.append(salaryMin)
                    buffer.append('K')
                }
            }
            if (buffer.toString().isNotEmpty()) { //已存在最小月薪
                buffer.append('-')
            }
            if (salaryMax > 0) {
                if (salaryMax >= 1000) {
                    buffer.append((salaryMax / 1000))
                    buffer.append('K')
                } else {
                    buffer.append(salaryMax)
                    buffer.append('K')
                }
            }
            if (buffer.toString().isNotEmpty() && salaryMonth > 0) {
                buffer.append('*')
                buffer.append(salaryMonth)
                buffer.append("薪")
            }
            return buffer.toString()
        }

    val recruit: String
        get() = when (recruitType) {
            1 -> "校招"
            2 -> "实习"
            3 -> "社招"
            else -> ""
        }

    val recruitBg: Int
        get() = when (recruitType) {
            1 -> R.drawable.bg_job_type_school
            2 -> R.drawable.bg_job_type_practice
            3 -> R.drawable.bg_job_type_society
            else -> 0
        }

    val recruitTextColor: String
        get() = when (recruitType) {
            1 -> "#00B88F"
            2 -> "#FF9F37"
            3 -> "#3280FF"
            else -> ""
        }

    val salaryRange: String
        get() {
            // salaryType 1 is daily pay and 2 or 3 is monthly pay. Any other salaryType falls back
            // to recruitType, where internship (2) uses daily pay and types 1 and 3 use monthly
            // pay.
            val salaryStr: String = when (salaryType) {
                1 -> dailySalary
                2, 3 -> monthlySalary
                else -> {
                    when (recruitType) {
                        1 -> monthlySalary
                        2 -> dailySalary
                        3 -> monthlySalary
                        else -> ""
                    }
                }
            }
            return salaryStr
        }

    val companyInfoText: String
        get() {
            // A missing companyInfo gives "". Otherwise name, stage and scale are joined with
            // spaces, as in "A B C", and the first non-empty part starts the string.
            val companyInfo: CompanyInfo = companyInfo ?: return ""
            var companyInfoStr = ""
            if (TextUtils.isEmpty(companyInfoStr)) {
                if (!TextUtils.isEmpty(companyInfo.companyName)) {
                    companyInfoStr = companyInfo.companyName.toString()
                }
            }
            if (!TextUtils.isEmpty(companyInfoStr)) {
                val financingStageStr: String = if (TextUtils.isEmpty(companyInfo.financingStage)) "" else companyInfo.financingStage.toString()
                companyInfoStr += " $financingStageStr"
            } else {
                companyInfoStr = if (TextUtils.isEmpty(companyInfo.financingStage)) "" else companyInfo.financingStage.toString()
            }
            if (!TextUtils.isEmpty(companyInfoStr)) {
                val scaleStr: String = if (TextUtils.isEmpty(companyInfo.scale)) "" else companyInfo.scale.toString()
                companyInfoStr += " $scaleStr"
            } else {
                companyInfoStr = if (TextUtils.isEmpty(companyInfo.scale)) "" else companyInfo.scale.toString()
            }

            return companyInfoStr
        }

    val eduLevelText: String
        get() {
            // Codes step by 1000, with 5500 for a double degree. 0 means no requirement, and
            // unlisted codes give "".
            when (eduLevel) {
                0 -> return "学历不限"
                1000 -> return "小学"
                2000 -> return "初中"
                3000 -> return "高中"
                4000 -> return "专科"
                5000 -> return "本科"
                5500 -> return "双学位"
                6000 -> return "硕士"
                7000 -> return "博士"
                8000 -> return "博士后"
                else -> return ""
            }
        }
}
