/*
 * Holds one message record and turns its escaped JSON content into display text: one method maps
 * an evaluation payload to a prompt or verdict line, the other pulls out the resume-viewed text,
 * and both return an empty string on failure.
 */
package com.elvovel.app.florida.modules.nowpick.chat.bean

import java.util.Date
import org.json.JSONObject

data class NPLatestMsg(
    var content: String = "",
    var contentType: Int = 0,
    var createTime: Date = Date(),
    var deliverStatus: Int = 0,
    var id: Int = 0,
    var resumeExtId: Int = 0,
    var sourceType: Int = 0,
    var lastMsgHasRead: Int = 0,
    var lastMsgUid: Long = 0,
) {
    fun getMsgOfEvaluation(): String {
        return try {
            // The content arrives with quotes HTML-escaped as &quot;, so they are restored before
            // parsing; any parse failure yields an empty string.
            val item = JSONObject(content.replace("&quot;", "\""))
            val hasScore = item.optBoolean("hasScore")
            val score = item.optInt("score")
            // A missing hasScore reads as false, so the prompt to evaluate is shown.
            if (hasScore) {
                // Only a score of exactly 5 counts as satisfied; a score of 4, or a missing score
                // (optInt gives 0), yields the unsatisfied text.
                if (score == 5) {
                    "你对该招聘者的服务评价是：满意"
                } else {
                    "你对该招聘者的服务评价是：不满意"
                }
            } else "请对该招聘者的招聘服务评价";
        } catch (e: Exception) {
            ""
        }
    }

    fun getMsgOfResumeViewed(): String {
        return try {
            val item = JSONObject(content.replace("&quot;", "\""))
            // A missing nested content object or msgC key throws here, so the catch returns an
            // empty string.
            val msgC = item.getJSONObject("content").getString("msgC")
            if (msgC.isNullOrEmpty()) {
                ""
            } else {
                msgC
            }
        } catch (e: Exception) {
            ""
        }
    }
}
