/*
 * Holds one AI search answer that is filled in from streamed SSE metadata periods and also carries
 * its display state. appendSsePeriod sends each period, by its category, into the reference list,
 * related questions, answer text, tracking info, thinking text or no-result struct text. finishSse
 * wipes the partial state and replays the complete period list, so the final result is rebuilt
 * from empty. searchStatus, shownReferenceList and the like/dislike flags are computed from these
 * fields. The fold and show flags are UI state excluded from parceling, so they return to their
 * initial values after unparceling.
 */
package com.elvovel.app.aiCopilot.search.chat.entity

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.elvovel.app.aiCopilot.common.entity.AITextContent
import com.elvovel.app.aiCopilot.framework.sse.entity.NCSseMetadata
import com.elvovel.app.nc_core.framework.routerText.RouterText
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * AI Search 搜索结果实体
 */
@Parcelize
@Keep
data class AISearchResult(
    var referenceList: MutableList<AISearchRelatedContent>? = null,// 基于内容引用
    var relatedQuestionList: MutableList<RecommendAISearchQuestions>? = null,// 推荐问题
    var recommendQueries: MutableList<RecommendAISearchQuestions>? = null,// 相关搜索
    var thinkContent: String? = null, // 深度思考内容
    var thinking: Boolean = false,      // 是否正在深度思考
    var likeStatus: Int = 0,  // 点赞状态：0 默认，1 点赞，2 点踩
) : AITextContent(){

    @IgnoredOnParcel
    var foldThinkContent: Boolean = false //思考气泡折叠状态

    /**
     * Read by shownReferenceList and hasMoreReference to expand the reference list beyond the
     * default count.
     */
    @IgnoredOnParcel
    var showAllReference: Boolean = false

    @IgnoredOnParcel
    var foldReference: Boolean = true

    @IgnoredOnParcel
    val referenceSummary: CharSequence
        get() = "引用${referenceList?.size ?: 0}篇资料作为参考"

    @IgnoredOnParcel
    val searchStatus: AISearchStatus
        get() = when {
            // Emptiness is checked first, so a result with no text, references or related
            // questions reports SEARCHING even while thinking is true.
            isEmptyResultContent() -> AISearchStatus.SEARCHING
            thinking -> AISearchStatus.THINKING
            sse -> AISearchStatus.SSE_ING
            else -> AISearchStatus.FINISHED
        }

    @IgnoredOnParcel
    val isDislike: Boolean
        get() = likeStatus == 2

    @IgnoredOnParcel
    val isLike: Boolean
        get() = likeStatus == 1


    @IgnoredOnParcel
    val shownReferenceList: List<AISearchRelatedContent>?
        get() = if (showAllReference || (referenceList?.size ?: 0) <= DEFAULT_REFERENCE_SHOWN_COUNT) {
            referenceList
        } else {
            referenceList?.subList(0, DEFAULT_REFERENCE_SHOWN_COUNT)
        }


    /**
     * True only when the collapsed list actually hides items, for example 7 or more references
     * while not expanded.
     */
    fun hasMoreReference(): Boolean =
        (referenceList?.size ?: 0) > DEFAULT_REFERENCE_SHOWN_COUNT && !showAllReference

    fun hasThinkBlock(): Boolean = thinking || thinkContent?.isNotEmpty() == true

    /**
     * Counts as waiting only while streaming is on and nothing has arrived yet.
     */
    override fun isSseWaiting(): Boolean = sse && isEmptyResultContent()

    fun isEmptyResultContent(): Boolean {
        // recommendQueries and thinkContent are not checked, so a result holding only those still
        // counts as empty.
        return originText().isNullOrEmpty() &&
                referenceList.isNullOrEmpty() &&
                relatedQuestionList.isNullOrEmpty()
    }

    fun appendSsePeriod(period: NCSseMetadata) {
        val category = period.category
        when(category) {
            // A later reference or related-question period replaces the list as a whole instead of
            // merging into it.
            AISearchSSECategory.REFERENCE.type -> {
                val type = object : TypeToken<List<AISearchRelatedContent>>() {}.type
                period.getData<MutableList<AISearchRelatedContent>>("referenceList", type)?.let {
                    referenceList = it
                }
            }
            AISearchSSECategory.RELATED_QUESTION.type -> {
                val type  = object : TypeToken<List<RecommendAISearchQuestions>>() {}.type
                period.getData<MutableList<RecommendAISearchQuestions>>("relatedQuestionList", type)?.let {
                    relatedQuestionList = it
                }
            }
            AISearchSSECategory.TEXT.type -> {
                val type = object : TypeToken<String>() {}.type
                period.getData<String>("contentText", type)?.let {
                    // Empty chunks are skipped, so sseAppendText keeps the last non-empty chunk.
                    if (it.isNotEmpty()) {
                        appendSse(it)
                        sseAppendText = it
                    }
                }
            }
            AISearchSSECategory.TRACK_PARAM.type -> {
                val type = object : TypeToken<Map<String, Any>>() {}.type
                period.getData<Map<String, Any>>("extraInfo", type)?.let {
                    if (it.isNotEmpty()) {
                        setExtraInfo(it)
                    }
                }
            }
            AISearchSSECategory.THINK.type -> {
                val type = object : TypeToken<AIThinkSSEBody>() {}.type
                period.getData<AIThinkSSEBody>("thinkData", type)?.let {
                    // Any status other than "start" or "done" leaves thinking unchanged, but the
                    // text is still appended.
                    when (it.status) {
                        "start" -> thinking = true
                        "done" -> thinking = false
                    }
                    appendThink(it.thinkText)
                }
            }
            AISearchSSECategory.NO_RESULT.type -> {
                val type = object : TypeToken<RouterText>() {}.type
                period.getData<RouterText>("structText", type)?.let {
                    if (it.isValid()) {
                        updateStructText(it)
                    }
                }
            }
        }
    }

    fun appendSsePeriods(periods: List<NCSseMetadata>) {
        periods.forEach {
            appendSsePeriod(it)
        }
    }

    /**
     * Null or empty chunks are ignored, and later chunks are concatenated: "ab" then "cd" gives
     * "abcd". The empty branch avoids += on a null value, which would give "nullcd".
     */
    fun appendThink(thinkContent: String?) {
        if (!thinkContent.isNullOrEmpty()) {
            val currentThink = this.thinkContent
            if (currentThink.isNullOrEmpty()) {
                this.thinkContent = thinkContent
            } else {
                this.thinkContent += thinkContent
            }
        }
    }

    fun finishSse(wholePeriods: List<NCSseMetadata>) {
        // The lists and thinking text are cleared before the replay, so the streamed partials are
        // not doubled. syncSse2Content runs only after every period has been applied. likeStatus
        // and the fold flags survive.
        sse = false
        reset()
        thinkContent = null
        wholePeriods.forEach { period -> appendSsePeriod(period) }
        syncSse2Content(false)
    }

    /**
     * thinking and thinkContent are not touched here; finishSse clears thinkContent itself.
     */
    fun reset(){
        super.clearSse()
        referenceList = null
        relatedQuestionList = null
        recommendQueries = null
    }

    fun toggleLike() {
        // Liking a disliked result (2) sets 1, and pressing again returns 0; toggleDislike mirrors
        // this with 2.
        likeStatus = if (likeStatus == 1) {
            0
        } else {
            1
        }
    }

    fun toggleDislike() {
        likeStatus = if (likeStatus == 2) {
            0
        } else {
            2
        }
    }

    companion object {
        /**
         * Number of references shown before the list is expanded.
         */
        const val DEFAULT_REFERENCE_SHOWN_COUNT = 6
    }
}
