/*
 * Renders a company page list item with a title and the founder's introduction, cut to the text
 * view's line limit with a green "查看更多" link added at the end. The bind step sets the title and
 * prepares the text view for link taps, then posts the truncation to run later. Tapping the link
 * puts the full text back and lifts the line limit.
 */
package com.elvovel.app.florida.modules.company.itemmodel

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementViewHolder
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutCompanyTerminalFounderBinding
import com.elvovel.app.florida.modules.company.entity.RecommendInternCompany
import com.elvovel.app.nowcoderuilibrary.widgets.TextViewFixLinkTouchConsume
import unnamed.LineFeedUtils as TextExpandUtils

class CompanyFounderItemModel(
    val recommendInternCompany: RecommendInternCompany,
    val companyId: String,
    val useTopRoundedStyle: Boolean = false,
    val title: String = "创始人说",
) : CementModel<CompanyFounderItemModel.ViewHolder>() {

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator<ViewHolder> { ViewHolder(it) }
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_company_terminal_founder
    }

    override fun bindData(holder: ViewHolder) {
        holder.mBinding.tvTitle.text = title
        recommendInternCompany.originatorIntroduction?.let {
            it.originator?.let { originator ->
                originator.isNotNullAndNotEmpty()
            }
        }

        //创始人说文字，创始人说比较长，需要进行折叠
        holder.mBinding.tvFounderSay.movementMethod = TextViewFixLinkTouchConsume.LinkTouchMovementMethod.getInstance()
        // A transparent highlight stops the tapped link from flashing a selection color.
        holder.mBinding.tvFounderSay.highlightColor = Color.TRANSPARENT
        // Posting defers building the folded text until the view's queued work runs, rather than
        // doing it during the bind call.
        holder.mBinding.tvFounderSay.post {
            // A missing introduction becomes an empty string, so neither the utility nor the
            // expand click sees null.
            val introduction = recommendInternCompany.originatorIntroduction?.introduction ?: ""
            // The view's current maxLines is passed as the fold limit, so the collapsed length
            // follows whatever the layout sets.
            holder.mBinding.tvFounderSay.text = TextExpandUtils.getEndExpandText(
                introduction,
                "查看更多",
                holder.mBinding.tvFounderSay,
                true, holder.mBinding.tvFounderSay.maxLines, object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        holder.mBinding.tvFounderSay.setText(introduction)
                        // Raising maxLines to Int.MAX_VALUE lets the whole introduction show, not
                        // just the first few lines.
                        holder.mBinding.tvFounderSay.maxLines = Int.MAX_VALUE
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // The link is drawn in the shared green text color, with the default
                        // underline turned off.
                        ds.color = ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_green_text)
                        ds.isUnderlineText = false
                    }
                }
            )
        }
    }

    inner class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val mBinding = LayoutCompanyTerminalFounderBinding.bind(itemView)
    }

    data class ShowFounderEvent(
        val companyId: String,
    )
}
