/*
 * Holds one candidate's resume profile as an immutable value that can be passed between Android
 * components in a Parcel. Every constructor field is nullable and defaults to null, so any subset
 * of fields can be filled. The stored name is read back in plain text through a decrypting getter.
 * An inner enum maps the integer codes 1 and 2 to campus and social kinds.
 */
package com.elvovel.app.nowpick.biz.resume.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.CryptoHelper

/**
 * Parcelize generates the Parcel writing and reading code from the primary constructor only, so
 * every nested element type, such as ResumeAttachment, must itself be supported by Parcelize.
 */
@Parcelize
data class CandidateInfo(
    val activeTime: String? = null,
    val age: Int? = null,
    val appTagList: List<String>? = null,
    val assessment: String? = null,
    val attachment: Int? = null, // 附件简历
    val attachments: List<ResumeAttachment>? = null,
    val careerJob: String? = null,
    val careerJobArr: List<String>? = null,
    val careerStatus: String? = null,
    val careerWants: List<ResumeWant>? = null,
    val colleagueCommunicateStatus: Int? = null,
    val colleagueResumeStatus: Int? = null,
    val communicateStatus: Int? = null,
    val companyTagList: List<String>? = null,
    val completeRate: Int? = null,
    val customModule: List<ResumeCustomModule>? = null,
    val deliverScore: Int? = null, // 投递分
    val dolphinSearchRes: DolphinSearchRes? = null,
    val eduInfos: List<ResumeEduInfo>? = null, // 教育经历
    val eduLevel: String? = null,
    val email: String? = null,
    val encryptCandidateId: String? = null, // 应聘人id
    val encryptResumeId: String? = null,// 简历id
    val gender: Int? = null,// 应聘人性别
    val graduated: Int? = null,// 是否毕业
    val graduateOrWorkTime: String? = null,
    val graduationTime: String? = null,
    val CompanyPreference: CompanyPreference? = null,
    val hasAttachment: Boolean? = null, // 是否有附件简历
    val hasMarkMe: Boolean? = null,
    val headUrl: String? = null,
    val highValueTagList: List<String>? = null,// 应聘人高价值标签
    val interventionScore: Int? = null, // 干预分
    val isRefused: Int? = null,
    val lastEduEndTime: String? = null, // 最后一段教育经历学校结束时间
    val liveAddress: String? = null,// 现居地
    val mark: Boolean? = null,
    val name: String? = null,
    val paper: String? = null, // 答卷
    val pdfUrl: String? = null,
    val phone: String? = null,
    val preId: String? = null,
    val prizeList: List<ResumePrize>? = null,
    val projectExperiences: List<ResumeProjectExperience>? = null,
    val resumeOrders: List<String>? = null,
    val resumeStatus: Int? = null,
    val resumeTagList: List<String>? = null, // 应聘人专属标签
    val rtfAssessment: String? = null,
    val rtfPaper: String? = null,
    val rtfSkill: String? = null,
    val schoolExperiences: List<ResumeSchoolExperience>? = null, // 在校经历
    val schoolTag: List<String>? = null,
    val showCareerJob: List<String>? = null,
    val showHead: Boolean? = null,
    val showHighValue: Boolean? = null,
    val skill: String? = null,
    val socialType: Int? = null, // 社会人/校园人
    val startWorkTime: String? = null,
    val unRead: Boolean? = null,
    val updateTime: String? = null,
    val uuid: String? = null,
    val workInfos: List<ResumeWorkInfo>? = null, // 工作经验
    val workWantPlace: String? = null,
    val workYearType: Int? = null,
    val yearSalaryMax: Long? = null,// 年薪最大值
    val yearSalaryMin: Long? = null, // 年薪最小值

) : Parcelable {

    // Has no backing field and is recomputed on each read, so it is never written to a Parcel and
    // takes no part in equals, hashCode or copy.
    val decName: String
        get() {
            // When commonAESDec returns null the getter falls back to an empty string, so callers
            // always get a non-null String.
            return CryptoHelper.commonAESDec(name) ?: ""
        }

    // Only roleType is a property; label is a plain constructor parameter, so it cannot be read
    // from an entry afterwards.
    enum class SocialType(val roleType: Int, label: String) {
        CAMPUS(1, "在校生"),
        SOCIAL(2, "社会人")
    }
}
