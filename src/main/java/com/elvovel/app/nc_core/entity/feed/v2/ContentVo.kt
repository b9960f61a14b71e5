/*
 * Wraps a post's content data and column data as a feed item. It turns them into display text,
 * tracking fields and monitoring content for the base class and interface it implements. Identity
 * depends on contentData alone, since equals and hashCode both read only that field.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.content.Context
import android.os.Parcelable
import androidx.annotation.Keep
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.nc_core.emoji.nccoreemoji.NCEmojiHelper
import kotlinx.parcelize.Parcelize
import unnamed.PageFilterManager
import java.util.Date

/**
 * 新帖子接口返回的data
 */
@Keep
@Parcelize
data class ContentVo(
        var contentData: ContentDataVO? = null,
        val blogZhuanlan: BlogZhuanlan? = null
): BaseContent(), Parcelable, AdMonitorBSService {

    /**
     * Matches only another ContentVo whose non-null contentData equals this one's. blogZhuanlan
     * and inherited fields are not compared.
     */
    override fun equals(other: Any?): Boolean {
        val contentVo = other as? ContentVo
        if (contentVo?.contentData != null && contentVo.contentData == contentData) {
            return true
        }
        return false
    }

    override fun assembleItemTraceData(): MutableMap<String, Any?> {
        // Starts from the parent's map and overlays the post fields, so any same-named keys
        // replace the parent's values.
        return super.assembleItemTraceData().apply {
            // Nullable values pass through toString, so a missing contentData turns contentID_var
            // into the text "null". With frequencyData null, both counts compare unequal to 0, so
            // isInteraction_var becomes 是. An empty subjectData list gives an empty topic, while a
            // null list gives "null".
            putAll(
                mutableMapOf(
                    "contentType_var" to "帖子",
                    "contentID_var" to contentData?.id.toString(),
                    "circleName_var" to "",
                    "authorID_var" to userBrief?.userId.toString(),
                    "replyNumber_var" to frequencyData?.totalCommentCnt.toString(),
                    "likeNumber_var" to frequencyData?.likeCnt.toString(),
                    "viewNumber_var" to frequencyData?.viewCnt.toString(),
                    "isInteraction_var" to if (frequencyData?.totalCommentCnt == 0 && frequencyData?.likeCnt == 0) "否" else "是",
                    "publishDate_var" to DateUtil.getSecondFormatStr(Date(contentData?.createTime ?: 0L)),
                    "updateTime_var" to DateUtil.getSecondFormatStr(Date(contentData?.editTime ?: 0L)),
                    "contentName_var" to contentData?.title.toString(),
                    "contentTopic_var" to (if (subjectData?.isEmpty() == true) "" else subjectData?.get(0)?.content).toString(),
                    "contentMode_var" to "",
                    "extlog_var" to "",
                    "invitationType_var" to (if (contentData?.newReferral == true) "内推帖" else "普通帖"),
                    "pageFilter2_var" to PageFilterManager.pageFilter2,
                    "isHookJob" to hookJobReportValue,
                    "isStickers" to getCardActivityIconReportValue(),
                    "isComment" to getCommentType()
                )
            )
        }
    }

    override val contentId: String?
        get() = contentData?.id

    /**
     * Uses the rich newTitle only when it reports itself valid. A null or invalid one falls back
     * to the HTML-unescaped plain title, or to empty text.
     */
    override fun getShownTitle(context: Context?): CharSequence {
        val title = if (contentData?.newTitle?.isValid() != true) {
            StringUtil.unescapeHtml4(contentData?.title ?: "")
        } else {
            contentData?.newTitle?.text(context) ?: ""
        }
        return title
    }

    override fun getShownContent(context: Context?, callback: ((String) -> Unit)?): CharSequence {
        // Makes the same choice as the title, but rich content also goes through emoji conversion.
        return if (contentData?.newContent?.isValid() != true) {
            StringUtil.unescapeHtml4(contentData?.content ?: "") ?: ""
        } else {
            contentData?.newContent?.text(context)?.let { NCEmojiHelper.convert(it) } ?: ""
        }
    }

    /**
     * Takes the raw title and body without unescaping, and maps each image to its src. images
     * stays null when contentImageUrls is null.
     */
    override fun getBSContent(): AdMonitorBSContent = AdMonitorBSContent().apply {
        title = contentData?.title
        body = contentData?.content
        images = contentData?.contentImageUrls?.map {
            it.src
        }
    }

    /**
     * Hashes contentData alone so it agrees with equals. A null contentData hashes to 0.
     */
    override fun hashCode(): Int = contentData.hashCode()
}
