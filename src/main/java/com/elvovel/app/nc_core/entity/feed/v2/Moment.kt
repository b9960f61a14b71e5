/*
 * Moment wraps an optional MomentData and adapts it for feed display, event tracking and
 * ad-monitoring content. The title and content getters prefer the structured newTitle/newContent
 * when isValid() holds, and otherwise fall back to the HTML-unescaped plain title/content fields.
 * When an A/B flag is on, content is first passed through processContentTextBreakLine, and then
 * emoji-converted. assembleItemTraceData adds moment fields and formatted timestamps to the
 * parent's map. Equality and hashing depend only on momentData.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.content.Context
import android.os.Parcelable
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.nc_core.emoji.nccoreemoji.NCEmojiHelper
import com.elvovel.app.nc_core.entity.feed.common.FeedMomentTypeEnum
import java.util.Date
import kotlinx.parcelize.Parcelize
import unnamed.PageFilterHelper
import unnamed.SubjectSpanHelper

/**
 * 动态内容
 *
 * @property momentData [MomentData]
 *
 */
@Parcelize
data class Moment(
    var momentData: MomentData? = null
) : BaseContent(), Parcelable, AdMonitorBSService  {

    /**
     * 处理内容换行：累计长度不超过5的行用空格与下一行合并，否则保留换行
     */
    private fun processContentTextBreakLine(
        oriText: CharSequence
    ): CharSequence {
        if (oriText.isEmpty()) return oriText
        // lines() returns plain Strings, so any spans in the input are lost and the result is an
        // unstyled StringBuilder.
        val lines = oriText.lines()
        if (lines.isEmpty()) return oriText
        val stringBuilder = StringBuilder()
        val lineSb = StringBuilder()
        for (i in lines.indices) {
            lineSb.append(lines[i])
            if (i < lines.size - 1) {
                // The length check counts everything accumulated so far, including the joining
                // spaces. For example, "ab\ncd\nefghij\nk" becomes "ab cd efghij\nk": "ab " is 3,
                // "ab cd" is 5 and still joins, and "ab cd efghij" is 12, so it ends with a
                // newline.
                if (lineSb.length <= 5) {
                    lineSb.append(" ")
                } else {
                    lineSb.append("\n")
                    stringBuilder.append(lineSb)
                    lineSb.clear()
                }
            } else {
                // The last line is flushed without a trailing separator, whatever its length.
                stringBuilder.append(lineSb)
                lineSb.clear()
            }
        }
        return stringBuilder
    }

    override fun assembleItemTraceData(): MutableMap<String, Any?> {
        return super.assembleItemTraceData().apply {
            // putAll overwrites any parent entries that use the same keys.
            putAll(
                mutableMapOf(
                    "contentMode_var" to getMomentMode(),
                    "contentType_var" to "动态",
                    "contentID_var" to StringUtil.check(momentData?.id),
                    "replyNumber_var" to StringUtil.check(frequencyData?.totalCommentCnt?.toString()),
                    "likeNumber_var" to StringUtil.check(frequencyData?.likeCnt?.toString()),
                    "viewNumber_var" to StringUtil.check(frequencyData?.viewCnt?.toString()),
                    "pageFilter2_var" to PageFilterHelper.getPageFilter2(),
                    "contentTopic_var" to (subjectData?.firstOrNull()?.content ?: ""),
                    "isHookJob" to hookJobReportValue,
                    "isStickers" to getCardActivityIconReportValue(),
                    "isComment" to this@Moment.getCommentType(),
                    "ifAiAnswer_var" to AIExpReportValue,
                    "mountType_var" to this@Moment.mountTypeValue
                )
            )
        }.also {
            // Timestamps are formatted only when positive, and Date(long) treats them as epoch
            // milliseconds. A missing or non-positive value leaves the key absent rather than
            // empty.
            momentData?.createdAt?.let { createTime ->
                if (createTime > 0) {
                    it["publishDate_var"] = DateUtil.getSecondFormatStrV2(Date(createTime))
                }
            }
            momentData?.editTime?.let { editTime ->
                if (editTime > 0) {
                    it["updateTime_var"] = DateUtil.getSecondFormatStrV2(Date(editTime))
                }
            }
        }
    }

    override val contentId: String?
        get() = momentData?.id

    /**
     * 获取动态中的图片
     * [MomentData.imgMoment] 和 [MomentData.emojiMoment] 做了类型统一
     */
    fun getMomentImage(): List<ImageMoment.Img>? {
        // imgMoment wins when it is non-empty. Otherwise emojiMoment is returned as is, which may
        // be null or empty.
        return if (momentData?.imgMoment?.isNotEmpty() == true)
            momentData?.imgMoment
        else
            momentData?.emojiMoment
    }

    /**
     * 定义动态模式
     */
    fun getMomentMode(): String {
        // Types 4 and 5 are matched as literals. A null or unknown type yields the fallback label.
        return when (momentData?.type) {
            FeedMomentTypeEnum.TEXT.value -> {
                "文字"
            }

            FeedMomentTypeEnum.CLOCK.value -> {
                "打卡"
            }

            FeedMomentTypeEnum.LINK.value -> {
                "链接"
            }

            FeedMomentTypeEnum.IMAGE.value -> {
                "图片"
            }

            4 -> {
                "转发"
            }

            5 -> {
                "视频"
            }

            else -> "数据有误，联系开发"
        }
    }

    override fun getShownTitle(context: Context?): CharSequence {
        return if (momentData?.newTitle?.isValid() == true) {
            momentData?.newTitle?.text(context) ?: ""
        } else {
            // StringUtil.check is applied before unescaping, so a missing title still goes through
            // the same path as a real one.
            StringUtil.unescapeHtml4(StringUtil.check(momentData?.title))
        }
    }

    override fun getShownContent(context: Context?, callback: ((String) -> Unit)?): CharSequence {
        if (momentData?.newContent?.isValid() == true) {
            // The flag decides whether the rich text has its short lines merged before emoji
            // conversion. A null result falls back to "".
            return CoreFeedHelper.cardBreakLineStyleAB.isMomentContentNewStyle().let {
                if (it) {
                    momentData?.newContent?.text(context)?.let { text -> processContentTextBreakLine(text) }
                } else {
                    momentData?.newContent?.text(context)
                }
            }?.let { NCEmojiHelper.convert(it) } ?: ""
        } else if (!momentData?.content.isNullOrEmpty()){
            // The callback is used only in this legacy branch, where the topic names from
            // subjectData are handed to the span builder.
            return SubjectSpanHelper.getSubjectSpanContent(
                StringUtil.unescapeHtml4(momentData?.content),
                subjectData?.mapNotNull { it.content },
                callback
            )
        }
        return ""
    }

    /**
     * 是否有图片
     */
    fun hasImage(): Boolean {
        momentData?.let {
            if (!it.imgMoment.isNullOrEmpty() || !it.emojiMoment.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    override fun equals(other: Any?): Boolean {
        // other.momentData must be non-null, so two Moments whose momentData is null never compare
        // equal.
        return other is Moment && other.momentData != null && other.momentData == momentData
    }

    override fun hashCode(): Int {
        // This agrees with equals, because equal Moments share the same momentData and therefore
        // the same hash.
        return momentData?.hashCode() ?: 0
    }

    override fun getBSContent(): AdMonitorBSContent {
        return AdMonitorBSContent().also { content ->
            content.title = momentData?.title
            content.body = momentData?.content
            // Only imgMoment sources are reported. Emoji images and entries with a null src are
            // left out.
            content.images = momentData?.imgMoment?.mapNotNull { it.src }
        }
    }
}
