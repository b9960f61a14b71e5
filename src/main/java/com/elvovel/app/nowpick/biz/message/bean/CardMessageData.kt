/*
 * Holds the candidate resume card carried inside a chat message. Every field is nullable and
 * defaults to empty, zero or null, and the object can be re-expressed as a fastjson JSONObject.
 */
package com.elvovel.app.nowpick.biz.message.bean

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nowpick.biz.resume.entity.ResumeEduInfo
import com.elvovel.app.nowpick.biz.resume.entity.ResumeWorkInfo
import java.io.Serializable

data class CardMessageData(
    val age: Long? = 0,    // 年龄
    val candidateHeadUrl: String? = "",    // 头像
    val candidateId: String? = "",       // 候选人 ID
    val candidateName: String? = "",    // 名字
    val eduInfoList: MutableList<ResumeEduInfo>? = null,  // 教育
    val eduLevel: String? = null,      // 最高学历
    val gender: Int? = 0,       // 性别
    val graduateOrWorkTime: String? = "",       // 毕业或工作时间
    val resumeUUID: String? = "",     // 简历 UUID
    val workInfos: List<ResumeWorkInfo>? = null,  // 工作经历
    val workWantPlace: String? = "",        // 意向城市
    val encryptResumeId: String? = "",      // 加密简历ID
    val resumeJobName: String? = "",      // 简历求职意向
    val attachment: Boolean? = false,      // 是否为附件简历
    val resumeFileName: String? = ""    // 附件简历名字
) : Serializable {
    /**
     * Recomputed on every access with no caching. The bean is turned into a JSON string and parsed
     * back, so the result follows the current field values.
     */
    val json : JSONObject? get() = JsonUtils.parseFastJSONObject(JsonUtils.toJsonString(this))
}
