/*
 * Supports the feed publisher. It runs a server check for over-frequent posting before publishing.
 * It inserts and rebuilds hashtag subject spans inside an EditText, and it parses #topic# markers
 * out of plain text. parseSubjectFromContent returns EditSubjectInfo ranges in the form
 * modifySubjectOfContentEdit takes: ascending, non-overlapping, with rangeEnd being the inclusive
 * index of the closing #. A shared-preference flag records whether the first publish guide was
 * closed.
 */
package com.elvovel.app.florida.modules.feed.publish

import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.widget.EditText
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.models.beans.feed.Subject
import com.elvovel.app.florida.modules.feed.publish.v2.widget.etSpan.SubjectEditSpan
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.utils.RXUtils
import kotlin.math.max
import kotlin.math.min
import unnamed.withMain

/**
 * feed 发布器工具
 */
object PublishUtils {

    /**
     * Shared-preference key that isFirstFeedGuideClosed reads and markFirstFeedGuideClosed writes.
     */
    const val CACHE_FEED_FIRST_PUBLISH_GUIDE_CLOSED = "cache_feed_first_publish_guide_closed"


    /**
     * Passed as checkType and sent to the server as the entityType parameter.
     */
    const val PUBLISH_LIMIT_CHECK_TYPE_MOMENT = "74"
    const val PUBLISH_LIMIT_CHECK_TYPE_POST = "250"


    /**
     * 时刻，发布之前提前先请求后端接口，判断是否频繁
     */
    fun checkPublishLimit(checkType: String?, callback: ((checkTips: String?) -> Unit)?) {
        // The first block builds and runs the request, and the second block handles its result.
        RXUtils.INSTANCE.asyncDo({
            KcHttpRequest()
                .path("/api/sparta/content/countCheck")
                .params(hashMapOf("entityType" to StringUtil.check(checkType)))
                .setIsMainV2(true)
                .executeAsObject<Any>()
        }) {
            // A missing error counts as code 0, so the check passes silently. Code 2 hands the
            // server's tip to the callback. Any other code shows a toast, falling back to the
            // generic server_error string.
            val code = it.error?.code ?: 0
            if (code == 0) {
                // 校验通过
            } else if (code == 2) {
                callback?.invoke(it.error?.errorMessage)
            } else {
                ToastUtils.showToast(it.error?.errorMessage ?: ValuesUtils.getString(R.string.server_error))
            }
        }
    }

    /**
     * 插入 subject 到 【title】【content】【时刻】中
     */
    fun insertSubjectToContent(etContent: EditText?, subject: Subject?, isFollowInputHashTag: Boolean) {
        if (etContent == null || subject == null || subject.content.isNullOrEmpty()) return
        if (isFollowInputHashTag) { //紧跟输入的 # 时，先删掉光标前已输入的 #
            // Reads the character just before the cursor. max(0, …) keeps the index from going
            // negative when the cursor is at the start.
            val char = etContent.text[max(0, etContent.selectionEnd - 1)].toString()
            Logger.logD("insertSubjectToContent", char)
            if (char == "#") {
                // Deletes only that one #, which moves the cursor back one place, so the span
                // takes the place of the typed # instead of following it.
                etContent.text?.delete(etContent.selectionEnd - 1, etContent.selectionEnd)
            }
        }
        etContent.text?.insert(etContent.selectionStart, SubjectEditSpan(subject).spannableString)
        etContent.post {
            // Moves the cursor one place forward from its position when the posted block runs,
            // clamped so setSelection never gets an index past the end.
            etContent.setSelection(min(etContent.selectionStart + 1, etContent.text.length))
        }
    }

    /**
     * 时刻引导展示过没有
     */
    fun isFirstFeedGuideClosed(): Boolean {
        return SPUtils.getBoolean(CACHE_FEED_FIRST_PUBLISH_GUIDE_CLOSED, false)
    }

    /**
     * 时刻引导展示过，标记已经关闭
     */
    fun markFirstFeedGuideClosed() {
        SPUtils.putData(CACHE_FEED_FIRST_PUBLISH_GUIDE_CLOSED, true)
    }

    /**
     * 根据【话题信息】，修改发布器中【内容输入框】フォーマット化
     */
    fun modifySubjectOfContentEdit(etContent: EditText?, list: List<SubjectEditSpan.EditSubjectInfo>?, textWatcher: TextWatcher?) {
        if (etContent == null || etContent.text == null) return
        if (list.isNullOrEmpty()) return

        try {
            val ssBuilder = SpannableStringBuilder()
            var lastRangeEnd = 0
            // Example: in "a #b# c" with range 2..4, this copies "a ", adds the span, and sees
            // that text[5] is already a space. It sets lastRangeEnd to 5, and the tail " c" is
            // appended after the loop.
            list.forEach { subjectInfo ->
                val periodNormal = etContent.text?.subSequence(lastRangeEnd, subjectInfo.rangeStart)
                ssBuilder.append(periodNormal)
                ssBuilder.append(SubjectEditSpan(subjectInfo.subject!!).spannableString)
                if ((subjectInfo.rangeEnd + 1 < etContent.text.length && etContent.text[subjectInfo.rangeEnd + 1] != ' ') || subjectInfo.rangeEnd + 1 >= etContent.text.length) {
                    ssBuilder.append(" ") //话题后面没有空格时补一个空格
                }
                lastRangeEnd = subjectInfo.rangeEnd + 1
                Logger.logD("modifySubjectOfContentEdit", "periodNormal: $periodNormal, range: $subjectInfo, ssBuilder: [$ssBuilder]")
            }
            if (lastRangeEnd < etContent.text.length) {
                ssBuilder.append(etContent.text?.subSequence(lastRangeEnd, etContent.text.length))
            }
            Logger.logD("modifySubjectOfContentEdit", "result: [$ssBuilder]")
            // The watcher is detached so that setText does not fire it, and it is attached again
            // afterwards.
            etContent.removeTextChangedListener(textWatcher)
            // The cursor is saved before setText and clamped afterwards, because the rebuilt text
            // can be longer or shorter.
            var selectionRecord = etContent.selectionStart
            etContent.setText(ssBuilder)
            etContent.setSelection(min(selectionRecord, etContent.text.length))
            if (textWatcher != null) {
                etContent.addTextChangedListener(textWatcher)
            }
        } catch (e: Exception) {
            Logger.logE("modifySubjectOfContentEdit", e.message ?: "")
        }
    }

    suspend fun parseSubjectFromContent(input: String?, maxLength: Int = 25): List<SubjectEditSpan.EditSubjectInfo> {
        return withMain {
            val edSubjectList = mutableListOf<SubjectEditSpan.EditSubjectInfo>()
            if (input.isNullOrEmpty()) return@withMain edSubjectList
            try {
                // 使用正则表达式提取 #话题内容# 的内容
                val regex = Regex("#([^#]{1," + maxLength + "})#")
                val matches = regex.findAll(input)
                for (match in matches) {
                    val range = match.range
                    edSubjectList.add(
                        SubjectEditSpan.EditSubjectInfo(
                            subject = Subject().apply {
                                content = match.groupValues[1]
                            },
                            rangeStart = range.first,
                            rangeEnd = range.last
                        )
                    )
                }
            } catch (e: Throwable) {
            }
            edSubjectList
        }
    }

    fun canAddMoreImage(dataSize: Int): Boolean {
        // Returns true for counts 0 to 8, which allows at most nine items.
        return dataSize < 9
    }
}
