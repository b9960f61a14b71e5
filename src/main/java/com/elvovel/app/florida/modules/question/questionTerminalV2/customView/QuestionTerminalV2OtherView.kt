/*
 * Shows a question header and, for code questions, a web view below it with the input and output
 * descriptions and samples rendered as styled HTML. The inflated layout is the first child of this
 * vertical container. The description web view is appended below it on first use and is afterwards
 * only switched between visible and gone. Either setData overload may be called again at any time,
 * and each call hides the description view unless a code question yields non-empty HTML. Colours
 * and image filters are chosen from night mode each time the HTML is built, so a theme change
 * shows only after the next setData.
 */
package com.elvovel.app.florida.modules.question.questionTerminalV2.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.LayoutDoquestionZiliaoBinding
import com.elvovel.app.florida.utils.ViewHtmlUtils
import com.elvovel.app.nc_core.common.web.view.NowcoderWebView
import com.elvovel.app.ncquestionbank.common.entity.Question
import com.elvovel.app.ncquestionbank.common.entity.QuestionTypeEnum
import com.elvovel.app.ncquestionbank.common.widget.DoQuestionQuestionView
import unnamed.NightModeHelper

class QuestionTerminalV2OtherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val mBinding: LayoutDoquestionZiliaoBinding
    /**
     * Null until the first code question that has description content; once created it stays a
     * child of this view and is reused.
     */
    private var mDescWebView: NowcoderWebView? = null

    companion object {
        /**
         * These are background, text colour and image CSS filter pairs for getDescHTML; the dark
         * value of each pair applies when NightModeHelper reports night mode.
         */
        private const val DARK_BG_COLOR = "#2B2B2B"
        private const val LIGHT_BG_COLOR = "#F7F8F9"
        private const val DARK_TEXT_COLOR = "#7A7A7A"
        private const val LIGHT_TEXT_COLOR = "#9FA2A6"
        private const val DARK_IMG_FILTER = "invert(1) brightness(0.5)"
        private const val LIGHT_IMG_FILTER = "opacity(0.6) brightness(1.2)"
        /**
         * TITLE_MARGIN_TOP goes straight into the CSS as px, while the three float values are dp
         * converted by DensityUtils.dp2px.
         */
        private const val TITLE_MARGIN_TOP = 22
        private const val DESC_TOP_MARGIN = 16f
        private const val DEFAULT_PADDING_BOTTOM = 16f
        private const val LARGE_PADDING_BOTTOM = 300f
    }

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setPadding(0, 0, 0, DensityUtils.dp2px(context,DEFAULT_PADDING_BOTTOM))
        // Passing this as the root attaches the inflated layout as the first child, so the
        // description web view added later lands after it.
        mBinding = LayoutDoquestionZiliaoBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setData(question: Question) {
        mBinding.questionviewDoquestion.setQuestionInfo(question)
        // Only code questions get description HTML; every other type hides a web view left over
        // from an earlier code question.
        if (question.type == QuestionTypeEnum.CODE.value) {
            showCodeQuestionDesc(question)
        } else {
            hideDescWebView()
        }
    }

    /**
     * Raises the bottom padding from 16dp to 300dp; no method here lowers it again.
     */
    fun setPaddingBottom() {
        setPadding(0, 0, 0, DensityUtils.dp2px(context,LARGE_PADDING_BOTTOM))
    }

    /**
     * Shows parent content instead of a single question, so the description web view is always
     * hidden.
     */
    fun setData(parentContent: String) {
        mBinding.questionviewDoquestion.setParentPack(parentContent)
        hideDescWebView()

    }

    private fun showCodeQuestionDesc(question: Question) {
        val content = buildDescriptionContent(question)

        // An empty string means none of the four fields had text.
        if (content.isNotEmpty()) {
            showDescWebView(content)
        } else {
            hideDescWebView()
        }
    }

    private fun buildDescriptionContent(question: Question): String {
        val builder = StringBuilder()
        // Sections are emitted in this fixed order, and a null or empty field is skipped together
        // with its title, so a question with only inputDesc and outputSample yields two title and
        // box pairs.
        val descriptions = listOf(
            "输入描述" to question.inputDesc,
            "输出描述" to question.outputDesc,
            "输入样例" to question.inputSample,
            "输出样例" to question.outputSample
        )

        descriptions.forEach { (title, content) ->
            if (!content.isNullOrEmpty()) {
                builder.append(getTitleHTML(title))
                builder.append(getDescHTML(content))
            }
        }

        return builder.toString()
    }

    private fun showDescWebView(content: String) {
        ensureDescWebViewCreated()
        mDescWebView?.apply {
            visibility = VISIBLE
            // The content is set as HTML without escaping, so any markup in the question fields is
            // rendered.
            ViewHtmlUtils.setWebViewHTML(this, content, context)
        }
    }

    private fun hideDescWebView() {
        // Does nothing when the web view was never created.
        mDescWebView?.visibility = GONE
    }

    // The description web view is only created the first time it is needed
    private fun ensureDescWebViewCreated() {
        if (mDescWebView == null) {
            mDescWebView = NowcoderWebView(context).apply {
                layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = DensityUtils.dp2px(context,DESC_TOP_MARGIN)
                }
                // addView without an index appends the web view after the inflated layout, below
                // the question view.
                this@QuestionTerminalV2OtherView.addView(this)
            }
        }
    }

    private fun getDescHTML(content: String): String {
        // Night mode is read on each call, so each box matches the theme in effect when setData
        // ran.
        val isDark = NightModeHelper.isNight()
        return """
            <style>
            .formula-content img {
                filter: ${if (isDark) DARK_IMG_FILTER else LIGHT_IMG_FILTER};
            }
            </style>
            <div class="formula-content" style="background-color: ${if (isDark) DARK_BG_COLOR else LIGHT_BG_COLOR}; padding: 12px; border-radius: 8px; margin-top: 8px; color: ${if (isDark) DARK_TEXT_COLOR else LIGHT_TEXT_COLOR};">$content</div>
        """.trimIndent()
    }

    private fun getTitleHTML(title: String): String {
        // Produces a paragraph with margin-top: 22px and font weight 500.
        return "<p style=\"margin-top: $TITLE_MARGIN_TOP" + "px; font-weight: 500;\">$title</p>"
    }
}
