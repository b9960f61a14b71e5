/*
 * Renders a question stem as a header with a type tag, an optional VIP tag and a WebView showing
 * HTML built from a shared template. setQuestionInfo hides the WebView and sets the type tag. It
 * then swaps in a fresh VIP tag, builds the HTML in getRealContent and hands it to showContent.
 * showContent makes the WebView visible again 100 ms after the page finishes loading.
 * setParentPack follows the same template and night-mode path for parent material, with a
 * caller-chosen tag name. In night mode, template placeholders are replaced with dark colours, and
 * in day mode they are left untouched.
 */
package com.elvovel.app.florida.modules.question.doquestion.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.LinearLayoutCompat

import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutDoquestionQuestionBinding
import com.elvovel.app.florida.models.callback.OpenWebViewJavascriptInterface
import com.elvovel.app.florida.modules.question.questionTerminalV2.QuestionTerminalV2Activity
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.ncquestionbank.common.entity.Question
import com.elvovel.app.ncquestionbank.common.entity.QuestionTypeEnum
import com.elvovel.app.florida.modules.question.doquestion.customView.QuestionVipTagView

import unnamed.HtmlTemplateUtils
import unnamed.ThemeManager

/**
 *
 * @description 刷题题目栏
 *
 */
class DoQuestionQuestionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init and used by every setter afterwards.
     */
    private var mBinding: LayoutDoquestionQuestionBinding

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // The layout is inflated with this view as its parent, so its views become children of
        // this vertical LinearLayoutCompat.
        mBinding = LayoutDoquestionQuestionBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * For fill-in-blank questions, the text parts are joined with numbered blank spans. For
     * example, contents ["A","B","C"] gives A, span (1), B, span (2), C. Every other type uses
     * content as is. The result replaces #{html} in the template, and a null content becomes an
     * empty body.
     */
    private fun getRealContent(qsInfo: Question): String {
        val content: String? = if (qsInfo.type == QuestionTypeEnum.TIANKONG.value) {
            val contents = qsInfo.contents
            // A null part list shows an error toast and returns an empty string, which skips the
            // template entirely.
            if (contents == null) {
                ToastUtils.showToast(resources.getString(R.string.error_message_data))
                return ""
            }
            val sb = StringBuilder()
            // An empty list yields an empty first part and no blanks.
            sb.append(contents.firstOrNull() ?: "")
            (1 until contents.size).forEach { i ->
                sb.append("<span class=\"s-blank\">($i)</span>")
                sb.append(contents[i])
            }
            sb.toString()
        } else {
            qsInfo.content
        }
        var htmlData = HtmlTemplateUtils.getNCHtmlTemplate(null).replace(
            "#{html}", content ?: ""
        )
        // The night background depends on the host: QuestionTerminalV2Activity gets a lighter dark
        // grey, and any other context gets pure black. Text, code theme and image inversion are
        // switched as well.
        if (ThemeManager.isNight()) {
            htmlData = htmlData.replace(
                "#{GeneralBgColor}",
                if (context is QuestionTerminalV2Activity) "background-color: #1C1C1C" else "background-color: #000000"
            ).replace(
                "#{GeneralFontColor}", "color:#CCCCCC"
            ).replace(
                "#{CodeTheme}", "dark"
            ).replace(
                "#{ImageInvert}", "filter: invert(1);"
            )
        }

        return htmlData
    }


    /**
     * JavaScript is enabled, and OpenWebViewJavascriptInterface is exposed to page scripts as
     * "imageListener". The interface and the client are set again on each call.
     */
    private fun showContent(content: String) {
        with(mBinding.wvDoquestionQuestion) {
            settings.javaScriptEnabled = true
            val nowcoderWebView = this
            addJavascriptInterface(
                OpenWebViewJavascriptInterface(nowcoderWebView.context), "imageListener"
            )
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The delay keeps the WebView hidden, after setQuestionInfo made it INVISIBLE,
                    // until rendering has had 100 ms to settle after the load finishes.
                    nowcoderWebView.postDelayed({
                        mBinding.wvDoquestionQuestion.let {
                            if (it != null) {
                                it.visibility = VISIBLE
                            }
                        }
                    }, 100)

                }
            }
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            // The base URL is null, and a trailing line break is appended after the content.
            loadDataWithBaseURL(null, "$content<br>", "text/html", "UTF-8", null)
        }
    }

    /**
     * JvmOverloads lets Java callers omit tagName and get the default tag.
     */
    @JvmOverloads
    fun setParentPack(parentContent: String, tagName: String = "资料分析") {
        // The tag always uses the purple colours, whatever tagName is given.
        mBinding.tagtvDoquestionQuestion.setData(
            null, tagName,
            ValuesUtils.getColor(R.color.purpleColor, context),
            ValuesUtils.getColor(R.color.purpleGroundColor, context)
        )
        // Parent content goes into the template unchanged, with no blank-span processing.
        var htmlData = HtmlTemplateUtils.getNCHtmlTemplate(null).replace(
            "#{html}", parentContent
        )
        if (ThemeManager.isNight()) {
            htmlData = htmlData.replace(
                "#{GeneralBgColor}",
                if (context is QuestionTerminalV2Activity) "background-color: #1C1C1C" else "background-color: #000000"
            ).replace(
                "#{GeneralFontColor}", "color:#CCCCCC"
            ).replace(
                "#{CodeTheme}", "dark"
            ).replace(
                "#{ImageInvert}", "filter: invert(1);"
            )
        }

        showContent(htmlData)
    }

    /**
     * Hides the WebView, sets the type tag, replaces the VIP tag, then loads the content, so the
     * WebView reappears only after the new page finishes.
     */
    fun setQuestionInfo(qsInfo: Question) {
        mBinding.wvDoquestionQuestion.visibility = INVISIBLE
        with(mBinding.tagtvDoquestionQuestion) {
            // A type outside these cases sets no tag data, so the tag keeps whatever the previous
            // call showed.
            when (qsInfo.type) {
                QuestionTypeEnum.SINGLE_CHOICE.value -> {
                    setData(
                        null, "单选题",
                        ValuesUtils.getColor(R.color.purpleColor, context),
                        ValuesUtils.getColor(R.color.purpleGroundColor, context)
                    )
                }

                QuestionTypeEnum.MULTI_CHOICE.value -> {
                    setData(
                        null, "多选题",
                        ValuesUtils.getColor(R.color.orangeColor, context),
                        ValuesUtils.getColor(R.color.orangeGroundColor, context)
                    )
                }

                QuestionTypeEnum.TIANKONG.value -> {
                    setData(
                        null, "填空题",
                        ValuesUtils.getColor(R.color.purpleColor, context),
                        ValuesUtils.getColor(R.color.purpleGroundColor, context)
                    )
                }

                QuestionTypeEnum.CODE.value -> {
                    setData(
                        null, "编程题",
                        ValuesUtils.getColor(R.color.colorRed, context),
                        ValuesUtils.getColor(R.color.colorRedGround, context)
                    )
                }

                QuestionTypeEnum.DATA_MINIING.value -> {
                    setData(
                        null, "数据挖掘题",
                        ValuesUtils.getColor(R.color.colorRed, context),
                        ValuesUtils.getColor(R.color.colorRedGround, context)
                    )
                }

                QuestionTypeEnum.DESIGN.value -> {
                    setData(
                        null, "问答题",
                        ValuesUtils.getColor(R.color.colorRed, context),
                        ValuesUtils.getColor(R.color.colorRedGround, context)
                    )
                }
            }
        }
        // 移除题目标签
        for (index in 0 until mBinding.llQuestionTag.childCount) {
            // Only the first QuestionVipTagView is removed, and the loop breaks right away, so
            // removing during iteration never shifts a later index. Since each call adds at most
            // one, this keeps at most one VIP tag.
            val curView = mBinding.llQuestionTag.getChildAt(index)
            if (curView is QuestionVipTagView) {
                mBinding.llQuestionTag.removeViewAt(index)
                break
            }
        }
        // A null isMember counts as false, so no VIP tag is added.
        if (qsInfo.isMember == true) {
            QuestionVipTagView(context).apply {
                this.layoutParams = (this.layoutParams as? MarginLayoutParams)?.apply {
                    setMargins(
                        DensityUtils.dp2px(8F, context), 0, 0, 0
                    )
                } ?: this.layoutParams
                // The VIP tag shows the first vipTagList entry, or a default label when the list
                // is null or empty.
                if (qsInfo.vipTagList.isNullOrEmpty()) {
                    setText("公司真题")
                } else {
                    setText(qsInfo.vipTagList!![0])
                }
                mBinding.llQuestionTag.addView(this)
            }
        }

        showContent(getRealContent(qsInfo))
    }

    companion object {
        private const val CODE_TEXT = "编程题"
        private const val DATA_MINIING = "数据挖掘题"
        private const val DESIGN_TEXT = "问答题"
        private const val MULTI_CHOICE_BG_COLOR = R.color.orangeColor
        private const val MULTI_CHOICE_TEXT = "多选题"
        private const val MULTI_CHOICE_TEXT_COLOR = R.color.orangeGroundColor
        private const val ONE_CHOICE_BG_COLOR = R.color.purpleColor
        private const val ONE_CHOICE_TEXT = "单选题"
        private const val ONE_CHOICE_TEXT_COLOR = R.color.purpleGroundColor
        private const val OTHER_TYPE_BG_COLOR = R.color.colorRed
        private const val OTHER_TYPE_TEXT_COLOR = R.color.colorRedGround
        private const val TIANKONG_BG_COLOR = R.color.purpleColor
        private const val TIANKONG_TEXT = "填空题"
        private const val TIANKONG_TEXT_COLOR = R.color.purpleGroundColor
        private const val ZILIAO_BG_COLOR = R.color.purpleColor
        private const val ZILIAO_TEXT = "资料分析"
        private const val ZILIAO_TEXT_COLOR = R.color.purpleGroundColor
    }
}
