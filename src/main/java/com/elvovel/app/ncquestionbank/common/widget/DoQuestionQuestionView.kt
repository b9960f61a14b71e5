/*
 * Renders a question-stem card made of a colored type tag, an optional membership tag and the stem
 * HTML in a WebView. setQuestionInfo picks the tag text and color pair from the question type and
 * replaces any earlier membership tag. It then builds the HTML with buildHtml and hands it to
 * loadHtml. setParentPack fills the same template with caller-supplied content and tag text. Both
 * paths put the body into #{html} and, in night mode, swap in dark colors and image inversion
 * before loadHtml shows the page.
 */
package com.elvovel.app.ncquestionbank.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.LinearLayoutCompat
import com.growingio.android.sdk.autotrack.inject.WebViewInjector
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.ncquestionbank.R
import com.elvovel.app.ncquestionbank.common.entity.Question
import com.elvovel.app.ncquestionbank.common.entity.QuestionTypeEnum
import com.elvovel.app.ncquestionbank.databinding.LayoutDoquestionQuestionBinding
import com.elvovel.app.florida.modules.question.doquestion.customView.QuestionVipTagView
import unnamed.ImageListenerBridge
import unnamed.NcHtmlTemplateHelper
import unnamed.NightModeHelper

/**
 * 题干卡片：题型标签、会员标签与题目内容
 */
class DoQuestionQuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    def: Int = 0
) : LinearLayoutCompat(context, attrs, def) {

    /**
     * Inflating with this view as parent attaches the layout's children, including the tag views
     * and WebView, directly inside this LinearLayoutCompat.
     */
    private val binding = LayoutDoquestionQuestionBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // These default params fill the parent in both directions; a parent that adds this view
        // with its own params replaces them.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    fun setQuestionInfo(question: Question) {
        // Hidden until loadHtml's page-finished handler makes it visible 100 ms later, so the
        // previous question's content is not seen while the new HTML renders.
        binding.webView.visibility = View.INVISIBLE

        with(binding.tagView) {
            // A type that matches none of these branches skips setData, so the tag keeps whatever
            // text and colors it had from the previous call.
            when {
                // Single choice and fill-blank share the green pair, multi choice uses blue, and
                // CODE, DATA_MINIING and DESIGN share the "other" pair; DESIGN is labelled with
                // TAG_QA.
                question.type == QuestionTypeEnum.SINGLE_CHOICE.value -> {
                    setData(
                        null,
                        text = TAG_SINGLE_CHOICE,
                        bgColor = ValuesUtils.getColor(GREEN_BG_COLOR, context),
                        textColor = ValuesUtils.getColor(GREEN_TEXT_COLOR, context)
                    )
                }

                question.type == QuestionTypeEnum.MULTI_CHOICE.value -> {
                    setData(
                        null,
                        text = TAG_MULTI_CHOICE,
                        bgColor = ValuesUtils.getColor(BLUE_BG_COLOR, context),
                        textColor = ValuesUtils.getColor(BLUE_TEXT_COLOR, context)
                    )
                }

                question.type == QuestionTypeEnum.TIANKONG.value -> {
                    setData(
                        null,
                        text = TAG_FILL_BLANK,
                        bgColor = ValuesUtils.getColor(GREEN_BG_COLOR, context),
                        textColor = ValuesUtils.getColor(GREEN_TEXT_COLOR, context)
                    )
                }

                question.type == QuestionTypeEnum.CODE.value -> {
                    setData(
                        null,
                        text = TAG_PROGRAMMING,
                        bgColor = ValuesUtils.getColor(OTHER_BG_COLOR, context),
                        textColor = ValuesUtils.getColor(OTHER_TEXT_COLOR, context)
                    )
                }

                question.type == QuestionTypeEnum.DATA_MINIING.value -> {
                    setData(
                        null,
                        text = TAG_DATA_MINING,
                        bgColor = ValuesUtils.getColor(OTHER_BG_COLOR, context),
                        textColor = ValuesUtils.getColor(OTHER_TEXT_COLOR, context)
                    )
                }
                question.type == QuestionTypeEnum.DESIGN.value -> {
                    setData(
                        null,
                        text = TAG_QA,
                        bgColor = ValuesUtils.getColor(OTHER_BG_COLOR, context),
                        textColor = ValuesUtils.getColor(OTHER_TEXT_COLOR, context)
                    )
                }
            }
        }
        binding.tagLayout.run {
            // Removes at most one QuestionVipTagView, the first found, and breaks at once so the
            // shifted child indices are never read again.
            for (index in 0 until childCount) {
                val view = getChildAt(index)
                if (view is QuestionVipTagView) {
                    // 为了避免重复创建VipTagView，先删掉
                    removeViewAt(index)
                    break
                }
            }

            // Only member questions get a tag; its text is the first vipTagList entry, or the
            // fixed fallback when the list is null or empty.
            if (question.isMember) {
                QuestionVipTagView(this@DoQuestionQuestionView.context).apply {
                    // A new view may have no params yet, in which case the cast gives null and the
                    // existing value is kept; addView then supplies default params and no 8 dp
                    // margin is set.
                    layoutParams = (layoutParams as? MarginLayoutParams)?.apply {
                        setMargins(DensityUtils.dp2px(8f, context), 0, 0, 0)
                    } ?: layoutParams
                    setText(if (question.vipTagList.isNullOrEmpty()) {
                        "公司真题"
                    } else {
                        // Reached only when the list is non-null and non-empty, so index 0 exists.
                        question.vipTagList!![0]
                    })

                }.also {
                    addView(it)
                }
            }
        }

       loadHtml(buildHtml(question))
    }

    /**
     * 设置 parent 内容时，标签默认值是 资料分析
     * 处理题干内容时，根据题目 type 填入对应类型的标签（单选、多选等）
     */
    fun setParentPack(parentContent: String, tagName: String = "资料分析") {
        // The tag always uses the green pair here, whatever tagName is passed.
        with(binding.tagView) {
            setData(
                null,
                text = tagName,
                bgColor = ValuesUtils.getColor(GREEN_BG_COLOR, this@DoQuestionQuestionView.context),
                textColor = ValuesUtils.getColor(GREEN_TEXT_COLOR, this@DoQuestionQuestionView.context)
            )
        }

        // 获取html模板文本
        var htmlText = NcHtmlTemplateHelper.getNCHtmlTemplate(null).
                        replace(oldValue = "#{html}", newValue = parentContent)

        // Outside night mode the color, theme and invert placeholders are left in the text
        // unchanged.
        if (NightModeHelper.isNight()) {
            htmlText = htmlText
                .replace(
                    "#{GeneralBgColor}",
                    if (isTerminalV2(context)) {
                        "background-color: #1C1C1C"
                    } else {
                        "background-color: #000000"
                    }
                )
                .replace(oldValue = "#{GeneralFontColor}", newValue = "color:#CCCCCC")
                .replace(oldValue = "#{CodeTheme}", newValue = "dark")
                .replace(oldValue = "#{ImageInvert}", newValue = "filter: invert(1);")
        }

        loadHtml(htmlText)

    }

    private fun buildHtml(question: Question): String {
        val htmlBody = when {
            question.type == QuestionTypeEnum.TIANKONG.value -> {
                // Null contents shows a toast and returns an empty string without applying the
                // template, so loadHtml receives just the appended "<br>".
                val contents = question.contents ?: run {
                    Toaster.showToast("数据错误")
                    return ""
                }
                StringBuilder().apply {
                    // An empty non-null list yields an empty body.
                    // For contents ["a","b","c"] the result is a(1)b(2)c: each blank gets a
                    // 1-based number between consecutive pieces.
                    append(contents.firstOrNull() ?: "")
                    // Starts at 1 because piece 0 is appended before any blank marker; a
                    // one-element list gives that piece with no blank.
                    for (i in 1 until contents.size) {
                        append("<span class=\"s-blank\">($i)</span>")
                        append(contents[i])
                    }
                }.toString()
            }

            else -> {
                // A null content becomes an empty body through the ?: "" when the template is
                // filled.
                question.content
            }
        }

        // 获取html模板文本
        var htmlText = NcHtmlTemplateHelper.getNCHtmlTemplate(null).
        replace(oldValue = "#{html}", newValue = htmlBody ?: "")

        // Same night substitutions as in setParentPack; the two blocks must be changed together to
        // keep both paths looking the same.
        if (NightModeHelper.isNight()) {
            htmlText = htmlText
                .replace(
                    "#{GeneralBgColor}",
                    if (isTerminalV2(context)) {
                        "background-color: #1C1C1C"
                    } else {
                        "background-color: #000000"
                    }
                )
                .replace(oldValue = "#{GeneralFontColor}", newValue = "color:#CCCCCC")
                .replace(oldValue = "#{CodeTheme}", newValue = "dark")
                .replace(oldValue = "#{ImageInvert}", newValue = "filter: invert(1);")
        }
        return htmlText
    }

    private fun loadHtml(htmlText: String) {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            // Page scripts can reach ImageListenerBridge under the JavaScript name
            // "imageListener"; this works only because JavaScript is enabled on the line before.
            addJavascriptInterface(ImageListenerBridge(this.context), "imageListener")
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The extra 100 ms after the page finishes keeps the WebView invisible a
                    // little longer, until after onPageFinished has run.
                    binding.webView.postDelayed({
                        // 延迟逻辑中执行，要判空
                        binding.webView?.visibility = View.VISIBLE
                    }, 100)
                }
            }
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            // Both load calls get the same HTML with "<br>" appended, the same "text/html" type
            // and UTF-8 encoding, and no base URL.
            WebViewInjector.webkitWebViewLoadDataWithBaseURL(
                this,
                null,
                (htmlText + "<br>"),
                "text/html",
                "UTF-8",
                null
            )
            loadDataWithBaseURL(
                /* baseUrl = */ null,
                /* data = */ (htmlText + "<br>"),
                /* mimeType = */ "text/html",
                /* encoding = */ "UTF-8",
                /* historyUrl = */ null
            )

        }
    }

    companion object {
        private const val TAG_SINGLE_CHOICE = "单选题"
        private const val TAG_MULTI_CHOICE = "多选题"
        private const val TAG_FILL_BLANK = "填空题"
        private const val TAG_PROGRAMMING = "编程题"
        private const val TAG_QA = "问答题"
        private const val TAG_DATA_MINING = "数据挖掘题"
        private const val TAG_DATA_ANALYSIS = "资料分析"

        // 通过语义进行命名
        private val GREEN_TEXT_COLOR = R.color.doquestion_tag_greed_text
        private val GREEN_BG_COLOR = R.color.doquestion_tag_green_bg
        private val BLUE_TEXT_COLOR = R.color.doquestion_tag_blue_text
        private val BLUE_BG_COLOR = R.color.doquestion_tag_blue_bg
        private val OTHER_TEXT_COLOR = R.color.doquestion_tag_other_text
        private val OTHER_BG_COLOR = R.color.doquestion_tag_other_bg

        // 根据宿主类名判断是否处于 QuestionTerminalV2 页面
        private fun isTerminalV2(host: Any): Boolean {
            // Tests the simple class name of the object passed, here the view's context; for
            // example an activity class named QuestionTerminalV2Activity gives true and selects
            // the #1C1C1C night background instead of #000000.
            return host.javaClass.simpleName.contains("QuestionTerminalV2")
        }
    }
}
