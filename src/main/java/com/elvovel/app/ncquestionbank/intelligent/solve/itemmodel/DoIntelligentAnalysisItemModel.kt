package com.elvovel.app.ncquestionbank.intelligent.solve.itemmodel

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.elvovel.app.ncquestionbank.R
import com.elvovel.app.ncquestionbank.databinding.LayoutDoIntelligentAnalysisBinding
import com.elvovel.app.ncquestionbank.databinding.LayoutDoIntelligentAnalysisContentBinding
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.QuestionAnalysisInfo
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.QuestionInfo
import com.elvovel.app.florida.modules.question.doquestion.customView.NoTouchWebView
import unnamed.IntelligentAnswerHelper
import unnamed.NcHtmlTemplateHelper
import unnamed.ViewUtils

/**
 * 解析：富文本（含图片、表格等）用网页显示，纯文本用 TextView 显示
 */
class DoIntelligentAnalysisItemModel(
    val questionInfo: QuestionInfo,
    val analysisInfo: QuestionAnalysisInfo
) : CementModel<DoIntelligentAnalysisItemModel.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.layout_do_intelligent_analysis

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> =
        CementAdapter.IViewHolderCreator { ViewHolder(it) }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        val content = holder.content
        // A null analysis is treated as empty text.
        val analysis = analysisInfo.analysisInfo ?: ""
        // Clear first, so a reused holder never keeps the previous model's web view.
        content.flAnalysisContent.removeAllViews()
        if (IntelligentAnswerHelper.needUseWebView(analysis)) {
            val webView = NoTouchWebView(content.root.context)
            // The analysis replaces the "#{html}" marker in the page template.
            val html = NcHtmlTemplateHelper.getNCHtmlTemplate(null).replace("#{html}", analysis)
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            content.flAnalysisContent.addView(webView)
            ViewUtils.visible(content.flAnalysisContent)
            ViewUtils.gone(content.tvAnalysisContent)
        } else {
            // Plain text still goes through Html.fromHtml, so simple tags and entities render.
            content.tvAnalysisContent.text = Html.fromHtml(analysis)
            ViewUtils.visible(content.tvAnalysisContent)
            ViewUtils.gone(content.flAnalysisContent)
        }
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding: LayoutDoIntelligentAnalysisBinding = LayoutDoIntelligentAnalysisBinding.bind(itemView)
        /**
         * The content layout is inflated into analysisLayout once per holder, and every bind
         * reuses it.
         */
        val content: LayoutDoIntelligentAnalysisContentBinding =
            LayoutDoIntelligentAnalysisContentBinding.inflate(LayoutInflater.from(itemView.context), binding.analysisLayout, true)
    }
}
