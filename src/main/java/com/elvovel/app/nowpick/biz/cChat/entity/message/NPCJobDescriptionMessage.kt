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

    /**
     * Builds a new two-item list on every read, city first and education level second, so edits to
     * it never reach jobCardMsg.
     */
    override val msgTags: MutableList<String>
        get() {
            return arrayListOf(jobCardMsg.city, jobCardMsg.eduLevelText)
        }
    override val companyInfo: String
        get() {
            return jobCardMsg.companyInfoText
        }
    override val msgTitle: String
        get() {
            return jobCardMsg.jobName
        }
    override val jumpUrl: String
        get() {
            return jobCardMsg.jobRouter
        }
    override val msgSalary: String
        get() {
            return jobCardMsg.salaryRange
        }
    override val msgRequirements: String
        get() {
            return jobCardMsg.calRequirements
        }
    override val msgInfo: String
        get() {
            return jobCardMsg.info
        }
    /**
     * Every getter reads jobCardMsg live, so changes to the card show through without copying.
     */
    override val recruit: String
        get() = jobCardMsg.recruit
    override val recruitTextColor: String
        get() = jobCardMsg.recruitTextColor
    override val recruitBg: Int
        get() = jobCardMsg.recruitBg

    companion object {
        const val SHOW_TYPE = 6
    }
}
