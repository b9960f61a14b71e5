/*
 * Adapts a required job-card payload to the accessors of INPCJobDescriptionMessage, each getter a
 * direct pass-through to one JobCardMsg field. Because jobCardMsg is non-null, no getter needs a
 * fallback, unlike the sibling message types that default to empty strings.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message

import android.os.Parcelable
import com.elvovel.app.nowpick.biz.cChat.entity.NPCMessage
import kotlinx.parcelize.Parcelize

/**
 * description ：岗位信息卡片 SHOW_TYPE = 6
 */
@Parcelize
data class NPCJobDescriptionMessage(
    val jobCardMsg: JobCardMsg,

    ) : NPCMessage(), Parcelable, INPCJobDescriptionMessage {

    override fun getMsgTags(): MutableList<String> {
            // Builds a fresh two-item list on each call, city first and education level second, so
            // callers can modify it without touching the card.
            return arrayListOf(jobCardMsg.city, jobCardMsg.eduLevelText)
        }
    override fun getCompanyInfo(): String {
            return jobCardMsg.companyInfoText
        }
    override fun getMsgTitle(): String {
            return jobCardMsg.jobName
        }
    override fun getJumpUrl(): String {
            return jobCardMsg.jobRouter
        }
    override fun getMsgSalary(): String {
            return jobCardMsg.salaryRange
        }
    override fun getMsgRequirements(): String {
            return jobCardMsg.calRequirements
        }
    override fun getMsgInfo(): String {
            return jobCardMsg.info
        }
    override fun getRecruit(): String = jobCardMsg.recruit
    override fun getRecruitTextColor(): String = jobCardMsg.recruitTextColor
    override fun getRecruitBg(): Int = jobCardMsg.recruitBg

    companion object {
        const val SHOW_TYPE = 6
    }
}
