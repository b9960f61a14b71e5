/*
 * Shortens a TextView's text so that an ellipsis plus an action label ends within a given number
 * of lines. getEndExpandText first lays out the untouched text with a StaticLayout that copies the
 * view's content width, paint and line spacing. If the text fits, and no forcing is asked for, it
 * returns the text unchanged. Otherwise getSubTextForExpand trims the text until text, ellipsis
 * and label fit, and an optional span is put on the label. The view must already be measured,
 * since its width drives every layout.
 */
package com.elvovel.app.florida.commonlib.utils

import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ClickableSpan
import android.widget.TextView

/**
 * 针对TextView文本超行数长度时，末尾增加"...全文"动作文案的工具类
 */
class TextExpandUtil {

    companion object {
        // 创建一个用于计算文本行数的StaticLayout
        private fun createStaticLayout(sequence: CharSequence, view: TextView): Layout {
            // Before the view is laid out its width is 0, so the measured line counts are
            // meaningless.
            val contentWidth = view.width - view.paddingLeft - view.paddingRight
            return StaticLayout(
                sequence, view.paint, contentWidth,
                Layout.Alignment.ALIGN_NORMAL, view.lineSpacingMultiplier, view.lineSpacingExtra, false
            )
        }

        // 获取除去原始的+全文文案的子文案，用以设置在View中定义的行数width内时，"…全文"可以刚好在行尾跟上
        private fun getSubTextForExpand(
            originText: CharSequence, expandText: CharSequence, view: TextView, maxLine: Int
        ): CharSequence {
            // Each recursion lays out the candidate with the suffix attached and checks it against
            // maxLine.
            val layout = createStaticLayout("$originText\u2026$expandText", view)
            return if (layout.lineCount > maxLine) {
                // 行下标从0开始，(maxLine - 1) 即最后一个允许显示的行
                layout.getLineEnd(maxLine - 1)
                    .let { maxOf(originText.lastIndexOf("\n"), it - "\u2026$expandText".length) }
                    .let { if (it < 0) originText else getSubTextForExpand(originText.subSequence(0, it), expandText, view, maxLine) }
            } else {
                originText
            }
        }

        /**
         * 获取添加了末尾 … 动作文案后的新文本
         * @param originText 原始文本
         * @param expandText 动作文本
         * @param tv 目前显示原始文本的TextView
         * @param forceExpand true时，即使未超过最大行数也追加动作文案
         * @param maxLines 展示文本的最大行数
         * @param span 动作文本在文本中的显示样式
         */
        fun getEndExpandText(
            originText: CharSequence, expandText: CharSequence, tv: TextView, forceExpand: Boolean,
            maxLines: Int, span: ClickableSpan? = null
        ): CharSequence {
            if (!forceExpand) {
                // 获取原始文本行数
                val lineCount = createStaticLayout(originText, tv).lineCount

                // 行数不超过maxLines时，不在文本尾部追加"... expandText"，直接返回
                if (lineCount <= maxLines) {
                    return originText
                }
            }

            // Converting to String drops any spans the original text carried. Only the
            // fits-already path keeps them.
            val text = getSubTextForExpand(originText, expandText, tv, maxLines).toString() + "\u2026" + expandText
            val spannableSS = SpannableStringBuilder(text)
            // The span covers exactly the trailing label; the ellipsis is left unstyled.
            span?.let { spannableSS.setSpan(it, text.length - expandText.length, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
            return spannableSS
        }
    }
}
