/*
 * Binds one company's founder card in a Cement list. When the originator list is non-empty, it
 * shows the first originator's avatar, name and title, and a tap on the card opens a URL built
 * from the configured domain and that originator's bossUid; otherwise those three views are
 * hidden. The introduction text is truncated with an appended expand link once the text view has
 * laid out, and tapping the link shows the full text. getViewHolderCreator wraps the inflated
 * layout in a binding view holder, which bindData then fills.
 */
package com.elvovel.app.florida.modules.userPage.itemModel

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutEnterpriseAccountFounderBinding
import com.elvovel.app.florida.modules.company.entity.RecommendInternCompany
import com.elvovel.app.nowcoderuilibrary.widgets.TextViewFixLinkTouchConsume
import com.elvovel.app.picture.R as PictureR
import com.elvovel.app.router.app.service.UrlDispatcherService

import unnamed.DomainConfig
import unnamed.ServiceRouter
import unnamed.LineFeedUtils
import unnamed.ImageLoader2
import unnamed.gone
import unnamed.visible

class EnterpriseAccountFounderItemModel(val recommendInternCompany: RecommendInternCompany, val companyId: String):CementModel<EnterpriseAccountFounderItemModel.ViewHolder>() {
    data class ShowFounderEvent(val companyId: String)
    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<EnterpriseAccountFounderItemModel.ViewHolder> {
        return CementAdapter.IViewHolderCreator { view -> ViewHolder(view) }
    }

    override fun bindData(holder: EnterpriseAccountFounderItemModel.ViewHolder) {
        // Only element 0 is read below; this non-empty check is what keeps the later !! and [0]
        // accesses from failing.
        if (recommendInternCompany.originatorIntroduction?.originator.isNotNullAndNotEmpty()){
            holder.mBinding.ivHeader.visible()
            holder.mBinding.tvFounderName.visible()
            holder.mBinding.tvFounderJob.visible()
            // A null headUrl skips loading, so the avatar keeps whatever image it already had.
            recommendInternCompany.originatorIntroduction!!.originator!![0].headUrl?.let {
                ImageLoader2.displayImage(it, holder.mBinding.ivHeader)
            }
            holder.mBinding.tvFounderName.text = recommendInternCompany.originatorIntroduction!!.originator!![0].userName ?: ""
            holder.mBinding.tvFounderJob.text = recommendInternCompany.originatorIntroduction!!.originator!![0].title ?: ""
            holder.mBinding.viewFounder.setOnClickListener {
                // If no UrlDispatcherService is registered, router is null and the tap does
                // nothing.
                val router = ServiceRouter.getServiceProvider<UrlDispatcherService>(UrlDispatcherService::class.java)
                // A null bossUid becomes an empty string, so the URL ends in "bossUid=" with no
                // value.
                router?.openUrl(holder.mBinding.root.context, "${DomainConfig.getNowpickDomain()}/m/hr?bossUid=${recommendInternCompany.originatorIntroduction!!.originator!![0].bossUid ?: ""}")
            }
        }
        else{
            holder.mBinding.ivHeader.gone()
            holder.mBinding.tvFounderName.gone()
            holder.mBinding.tvFounderJob.gone()
        }
        // A link movement method is needed for the ClickableSpan below to receive taps, and the
        // transparent highlight hides the pressed-link background.
        holder.mBinding.tvFounderSay.movementMethod = TextViewFixLinkTouchConsume.LinkTouchMovementMethod.getInstance()
        holder.mBinding.tvFounderSay.highlightColor = Color.TRANSPARENT

        // Built after layout so the max line count of the text view is known
        holder.mBinding.tvFounderSay.post {
            // A null introduction becomes an empty string.
            val introductionStr = recommendInternCompany.originatorIntroduction?.introduction ?: ""
            holder.mBinding.tvFounderSay.text = LineFeedUtils.getEndExpandText(introductionStr, "查看更多", holder.mBinding.tvFounderSay, true, holder.mBinding.tvFounderSay.maxLines, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Replacing the text drops the expand link, and lifting maxLines to
                    // Integer.MAX_VALUE lets the full text show without a line cap.
                    holder.mBinding.tvFounderSay.text = introductionStr
                    holder.mBinding.tvFounderSay.maxLines = Integer.MAX_VALUE
                }

                // The link is drawn in the common green text colour with no underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ValuesUtils.getColor(PictureR.color.common_green_text)
                    ds.isUnderlineText = false
                }
            })
        }
    }
    inner class ViewHolder(itemView: View) : CementBindingViewHolder<LayoutEnterpriseAccountFounderBinding>(itemView)

    override fun getLayoutRes(): Int {
        return R.layout.layout_enterprise_account_founder
    }

}
