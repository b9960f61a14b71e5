/*
 * Renders one question as a row in a Cement recycler list. bindData sets a coloured type tag,
 * replaces any earlier member tag, then builds the question's HTML and loads it into a web view.
 * buildContentHtml fills a shared template, either with fill-in-the-blank fragments joined by
 * numbered blanks or with the plain content. When the night-mode preference is set, it also fills
 * the dark colour slots. The web view is hidden at the start of every bind, and PageFinishedClient
 * reveals it after loading, so a recycled row never shows the previous question's page.
 */
package com.elvovel.app.ncquestionbank.intelligent.solve.itemmodel

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.growingio.android.sdk.autotrack.inject.WebViewInjector
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.ncquestionbank.R
import com.elvovel.app.ncquestionbank.common.entity.QuestionTypeEnum
import com.elvovel.app.ncquestionbank.databinding.LayoutDoIntelligentQuestionBinding
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.QuestionInfo
import com.elvovel.app.florida.modules.question.doquestion.customView.QuestionVipTagView
import unnamed.NcHtmlTemplateHelper

/**
 * Holds one QuestionInfo, and every bind redraws the whole row from it; the only leftover from a
 * recycled holder that bindData handles explicitly is the member tag.
 */
class DoIntelligentQuestionItemModel(val questionInfo: QuestionInfo): CementModel<DoIntelligentQuestionItemModel.ViewHolder>() {

    /**
     * Tag labels and colour resource ids shared by all instances. Fill-in-the-blank and
     * child-question tags reuse the single-choice green pair, while the coding, data-mining and
     * design types share the "other" pair.
     */
    companion object {
        private const val singleChoiceLabel = "单选题"
        private const val multiChoiceLabel = "多选题"
        private const val fillBlankLabel = "填空题"
        private const val codingLabel = "编程题"
        private const val qaLabel = "问答题"
        private const val dataMiningLabel = "数据挖掘题"
        private const val dataAnalysisLabel = "资料分析"
        private var singleChoiceTextColor = R.color.doquestion_tag_greed_text
        private var singleChoiceBgColor = R.color.doquestion_tag_green_bg
        private var multiChoiceTextColor = R.color.doquestion_tag_blue_text
        private var multiChoiceBgColor = R.color.doquestion_tag_blue_bg
        private var fillBlankTextColor = singleChoiceTextColor
        private var fillBlankBgColor = singleChoiceBgColor
        private var otherTextColor = R.color.doquestion_tag_other_text
        private var otherBgColor = R.color.doquestion_tag_other_bg
        private var childQuestionTextColor = fillBlankTextColor
        private var childQuestionBgColor = fillBlankBgColor
    }

    /**
     * Returns the finished page. When a fill-in-the-blank question has null contents, it shows a
     * toast and returns an empty string, which bindData still loads.
     */
    private fun buildContentHtml(info: QuestionInfo): String {
        val rawHtml = if(info.type == QuestionTypeEnum.TIANKONG.value) {
            val contents = info.contents
            if (contents == null) {
                Toaster.showToast("数据出错")
                return ""
            }
            val buffer = StringBuilder()
            // Blanks sit between fragments: contents ["A","B","C"] gives A(1)B(2)C, numbered from
            // 1. An empty list gives an empty body.
            buffer.append(contents.firstOrNull() ?: "")
            for (index in 1 until contents.size) {
                buffer.append("""<span class="s-blank">($index)</span>""")
                buffer.append(contents[index])
            }
            buffer.toString()
        }else {
            info.content
        }
        // The template is fetched with a null argument and its #{html} slot is filled, so null
        // content gives an empty body.
        var html = NcHtmlTemplateHelper.getNCHtmlTemplate(null).replace("#{html}",rawHtml ?: "")
        // Dark mode is read from preferences on every bind and defaults to false; only the dark
        // branch fills the background, font and code-theme slots.
        val isDarkMode = SPUtils.getBoolean("night_mode_in_pages",false)
        html = if (isDarkMode) {
            html.replace("#{GeneralBgColor}","background-color: #000000")
                .replace("#{GeneralFontColor}","color:#CCCCCC")
                .replace("#{CodeTheme}","dark")
        }else {
            html
        }
        return html
    }

    private fun bindWebView(holder: ViewHolder,webString: String) {
        // A new client is created on each bind and captures this holder, so the reveal after
        // loading acts on the view that was just bound.
        holder.mBinding.webView.webViewClient = PageFinishedClient(holder)
        holder.mBinding.webView.isHorizontalScrollBarEnabled = false
        holder.mBinding.webView.isVerticalScrollBarEnabled = false
        // Returning true consumes long clicks, so the web view's default long-press handling never
        // runs.
        holder.mBinding.webView.setOnLongClickListener { true }
        val content = webString + "<br>"
        // The analytics injector receives the same document, MIME type, encoding and null URLs as
        // the direct load that follows.
        WebViewInjector.webkitWebViewLoadDataWithBaseURL(
            holder.mBinding.webView,
            null,
            content,
            "text/html",
            "UTF-8",
            null
        )
        holder.mBinding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_do_intelligent_question
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator {
            ViewHolder(it)
        }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)

        // INVISIBLE rather than GONE keeps the row's layout space while the new page loads;
        // PageFinishedClient makes the view visible again.
        holder.mBinding.webView.visibility = View.INVISIBLE
        val tagView = holder.mBinding.tagView
        // Child question ids take precedence over the type and give the data-analysis label in the
        // child colours. A type that matches no branch gets no setData call here, so this bind
        // leaves the tag view unchanged.
        if (!questionInfo.childQuestionIds.isNullOrEmpty()) {
            tagView.setData(
                null,
                "资料分析",
                ValuesUtils.getColor(childQuestionBgColor,tagView.context),
                ValuesUtils.getColor(childQuestionTextColor,tagView.context)
            )
        } else {
            when(questionInfo.type) {
                QuestionTypeEnum.SINGLE_CHOICE.value -> {
                    tagView.setData(
                        null,
                        singleChoiceLabel,
                        ValuesUtils.getColor(singleChoiceBgColor,tagView.context),
                        ValuesUtils.getColor(singleChoiceTextColor,tagView.context)
                    )
                }
                QuestionTypeEnum.MULTI_CHOICE.value -> {
                    tagView.setData(
                        null,
                        multiChoiceLabel,
                        ValuesUtils.getColor(multiChoiceBgColor,tagView.context),
                        ValuesUtils.getColor(multiChoiceTextColor,tagView.context)
                    )
                }
                QuestionTypeEnum.TIANKONG.value -> {
                    tagView.setData(
                        null,
                        fillBlankLabel,
                        ValuesUtils.getColor(fillBlankBgColor,tagView.context),
                        ValuesUtils.getColor(fillBlankTextColor,tagView.context)
                    )
                }
                QuestionTypeEnum.CODE.value -> {
                    tagView.setData(
                        null,
                        codingLabel,
                        ValuesUtils.getColor(otherBgColor,tagView.context),
                        ValuesUtils.getColor(otherTextColor,tagView.context)
                    )
                }
                QuestionTypeEnum.DATA_MINIING.value -> {
                    tagView.setData(
                        null,
                        dataMiningLabel,
                        ValuesUtils.getColor(otherBgColor,tagView.context),
                        ValuesUtils.getColor(otherTextColor,tagView.context)
                    )
                }
                QuestionTypeEnum.DESIGN.value -> {
                    tagView.setData(
                        null,
                        qaLabel,
                        ValuesUtils.getColor(otherBgColor,tagView.context),
                        ValuesUtils.getColor(otherTextColor,tagView.context)
                    )
                }
            }
        }
        val vipTagLayout = holder.mBinding.tagLayout
        // Removes at most one member tag added by an earlier bind of this recycled row. The break
        // stops the loop right after removeViewAt, before the remaining indices shift.
        for (index in 0 until vipTagLayout.childCount) {
            if (vipTagLayout.getChildAt(index) is QuestionVipTagView) {
                vipTagLayout.removeViewAt(index)
                break
            }
        }
        // Only an explicit true adds the tag; null or false leaves the layout without one.
        if (questionInfo.isMember == true) {
            val vipTagView = QuestionVipTagView(holder.mBinding.root.context)

            // If the new view's params are margin params, they get an 8dp left margin; otherwise
            // the params read back from the view are reassigned as they are.
            val params = vipTagView.layoutParams
            val marginLayoutParams = params as? ViewGroup.MarginLayoutParams
            var targetParams: ViewGroup.LayoutParams? = marginLayoutParams
            marginLayoutParams?.setMargins(DensityUtils.dp2px(8F,vipTagView.context),0,0,0)
                ?: run {
                    targetParams = vipTagView.layoutParams
                }
            vipTagView.layoutParams = targetParams
            // Shows the first vip tag when the list has any entries, otherwise a fixed default
            // label. A null first element becomes an empty label.
            vipTagView.setText(if (questionInfo.vipTagList.isNullOrEmpty()) {
                "公司真题"
            }else {
                questionInfo.vipTagList?.get(0) ?: ""
            })
            vipTagLayout.addView(vipTagView)
        }
        // The page is built and loaded last, after both tags are set, while the web view is still
        // hidden from earlier in this bind.
        val html = buildContentHtml(questionInfo)
        bindWebView(holder,html)
    }

    inner class ViewHolder(itemView: View): CementViewHolder(itemView) {
        /**
         * Binds the generated layout once per holder, so bindData reaches the web view, tag view
         * and tag layout without further lookups.
         */
        val mBinding: LayoutDoIntelligentQuestionBinding = LayoutDoIntelligentQuestionBinding.bind(itemView)
    }

    // Shows the web view shortly after its content has finished loading.
    class PageFinishedClient(private val holder: ViewHolder): WebViewClient() {
        /**
         * Runs when a load finishes. It posts the 100 ms reveal on the web view held by the
         * captured holder, which is the view this client was attached to in bindWebView.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            holder.mBinding.webView.postDelayed({
                holder.mBinding.webView.visibility = View.VISIBLE
            },100L)
        }
    }


}
