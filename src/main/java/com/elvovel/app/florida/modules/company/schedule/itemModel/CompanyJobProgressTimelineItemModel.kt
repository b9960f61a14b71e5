/*
 * Binds one entry of a company job-progress timeline into a list row: a status title, status time,
 * footer texts, an optional block of content views, and a status indicator with connecting lines.
 * bindData fills the text fields first. When the entry carries nested data, it clears the content
 * container and refills it with up to three views, each built by a private helper that may return
 * null. The three helpers share one pattern: take a view from UnitViewPool if its context is a
 * MutableContextWrapper, otherwise construct one reflectively around the application context, then
 * point that wrapper at the row's context before setting data.
 */
package com.elvovel.app.florida.modules.company.schedule.itemModel

import android.content.Context
import android.content.MutableContextWrapper
import android.content.res.ColorStateList
import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.UnitViewPool
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemCompanyJobProgressTimelineBinding
import com.elvovel.app.florida.modules.company.schedule.entity.CompanyTimeLineEntity
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCContentView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCContentView.NCContentViewConfig.NCContentViewTypeEnum
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCIdentityView
import com.elvovel.app.picture.R
import unnamed.DateFormatter
import unnamed.gone
import unnamed.visible
import java.util.Date

/**
 * Row model for a nullable timeline entry; bindData leaves the holder's views untouched when the
 * entry is null.
 */
class CompanyJobProgressTimelineItemModel(
    val data: CompanyTimeLineEntity?,
) : CementModel<CompanyJobProgressTimelineItemModel.ViewHolder>() {

    override fun getLayoutRes(): Int {
        return com.elvovel.app.florida.R.layout.item_company_job_progress_timeline
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Nothing below runs for a null entry, so a recycled holder keeps whatever its previous
        // bind set.
        data ?: return
        with(holder.mBinding) {
            tvStatusTitle.text = data.companyTimeNode?.name ?: ""
            tvFooterAction.text = data.getActionText()
            tvFooterContent.text = data.footer?.message ?: ""
            // Entries that report empty content get a fixed placeholder instead of a time.
            // Otherwise the node time is read as epoch milliseconds for java.util.Date and
            // formatted, or left blank when the node or time is absent.
            tvStatusTime.text = if (data.emptyContent()) {
                "暂无信息"
            } else {
                val statusDate = data.companyTimeNode?.time?.let {
                    Date(it)
                }
                statusDate?.let { DateFormatter.formatDateType2(it) } ?: ""
            }
            if (data.data == null) {
                llContent.gone()
                vContentDivider.gone()
            } else {
                llContent.visible()
                vContentDivider.visible()
                // Holders are recycled, so the container is cleared before adding; without this,
                // views from an earlier bind would pile up. The add order sets the on-screen
                // order: identity, then title, then content.
                llContent.removeAllViews()
                prepareIdentityView(holder.itemView.context)?.also { llContent.addView(it) }
                prepareTitleView(holder.itemView.context)?.also { llContent.addView(it) }
                parseContent(holder.itemView.context)?.also { llContent.addView(it) }
            }
            // Indicator and line colors depend on the node status
            when (data.companyTimeNode?.status) {
                2 -> {
                    vIndicator.background =
                        ValuesUtils.getDrawableById(com.elvovel.app.florida.R.drawable.bg_border_w1_circle)
                    vIndicator.backgroundTintList =
                        ColorStateList.valueOf(ValuesUtils.getColor(R.color.common_weakest_text))
                    vLineTop.setBackgroundColor(ValuesUtils.getColor(R.color.common_weakest_text))
                    vLineBottom.setBackgroundColor(ValuesUtils.getColor(R.color.common_weakest_text))
                }
                1 -> {
                    vIndicator.background = ValuesUtils.getDrawableById(com.elvovel.app.florida.R.drawable.bg_circle)
                    vIndicator.backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.common_main_green))
                    vLineTop.setBackgroundColor(ValuesUtils.getColor(R.color.common_weakest_text))
                    vLineBottom.setBackgroundColor(ValuesUtils.getColor(R.color.common_main_green))
                }
                0 -> {
                    vIndicator.background =
                        ValuesUtils.getDrawableById(com.elvovel.app.florida.R.drawable.bg_border_w1_circle)
                    vIndicator.backgroundTintList =
                        ColorStateList.valueOf(ValuesUtils.getColor(R.color.common_main_green))
                    vLineTop.setBackgroundColor(ValuesUtils.getColor(R.color.common_main_green))
                    vLineBottom.setBackgroundColor(ValuesUtils.getColor(R.color.common_main_green))
                }
            }

            // The top line is hidden only at adapter position 1, and the bottom line only at item
            // count minus 2; with 6 items that is position 4. If the holder has no binding
            // adapter, the comparison is with null, so the bottom line stays visible.
            if (holder.absoluteAdapterPosition == 1) {
                vLineTop.gone()
            } else {
                vLineTop.visible()
            }
            if (holder.absoluteAdapterPosition == holder.bindingAdapter?.itemCount?.minus(2)) {
                vLineBottom.gone()
            } else {
                vLineBottom.visible()
            }
        }
    }

    inner class ViewHolder(itemView: View) : CementBindingViewHolder<ItemCompanyJobProgressTimelineBinding>(itemView)

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { ViewHolder(it) }
    }

    /**
     * Returns null when there is no nested data or when it reports no content. Rich newContent is
     * used only if it is non-null and valid, and a null rendered text falls back to an empty
     * string; otherwise plain content is used, or an empty string.
     */
    private fun parseContent(context: Context): View? {
        data?.data ?: return null
        if (data.data.hasContent()) {
            val isTitleBlank = data.data.title == null || data.data.title.isEmpty()
            val logContent: CharSequence = if(data.data.newContent != null && data.data.newContent.isValid()) {
                data.data.newContent.text(context) ?: ""
            } else {
                data.data.content ?: ""
            }

            // Reuse a pooled view only when its context can be rebound
            val ncContent = (UnitViewPool.getViewFromCache(
                NCContentView::class.java.simpleName,
                context,
            ) as? NCContentView)?.takeIf { it.context is MutableContextWrapper }
                ?: NCContentView::class.java.getConstructor(Context::class.java)
                    .newInstance(
                        MutableContextWrapper(AppKit.context),
                    )
            (ncContent.context as? MutableContextWrapper)?.baseContext = context
            // The body gets three lines when the title is null or empty and two otherwise,
            // matching prepareTitleView, which adds no title view in the first case. It also gets
            // a fixed expand label.
            ncContent.setData(NCContentView.NCContentViewConfig(
                type = NCContentViewTypeEnum.CONTENT,
                content = logContent,
                maxLines = if (isTitleBlank) 3 else 2,
                color = ValuesUtils.getColor(R.color.common_title_text),
                endExpandText = "全文",
            ))
            return ncContent
        }
        return null
    }

    /**
     * Returns null without nested data or without a user brief. A missing head, name or info falls
     * back to an empty string. The publish time is shown only when createdAt is positive, so a
     * value of 0 leaves the trailing text empty.
     */
    private fun prepareIdentityView(context: Context): View? {
        data?.data ?: return null
        val publishTime = data.data.createdAt
        val userInfo = data.data.userBrief ?: return null
        val identity =
            (UnitViewPool.getViewFromCache(
                NCIdentityView::class.java.simpleName,
                context,
            ) as? NCIdentityView)?.takeIf { it.context is MutableContextWrapper }
                ?: NCIdentityView::class.java.getConstructor(Context::class.java)
                    .newInstance(
                        MutableContextWrapper(
                            AppKit.context,
                        ),
                    )
        (identity.context as? MutableContextWrapper)?.baseContext = context
        // The wrapper's base context is set before setData so that a pooled view, or one built on
        // the application context, resolves against the row's context.
        identity.setData(NCIdentityView.NCIdentityViewConfig(
            head = userInfo.headImgUrl ?: "",
            "",
            name = userInfo.nickname ?: "",
            picturesAfterName = arrayListOf(com.elvovel.app.florida.R.drawable.ic_company_job_progress_first_publish),
            info = userInfo.authDisplayInfo ?: "",
            textAfterInfo = if (publishTime>0) { DateFormatter.formatDateType2(Date(publishTime)) } else "",
        ))
        return identity
    }

    /**
     * A null or empty title adds no view; parseContent then allows three body lines instead of
     * two.
     */
    private fun prepareTitleView(context: Context): View? {
        data?.data ?: return null
        if (data.data.title == null || data.data.title.isEmpty()) {
            return null
        }
        val ncContent = (UnitViewPool.getViewFromCache(
            NCContentView::class.java.simpleName,
            context,
        ) as? NCContentView)?.takeIf { it.context is MutableContextWrapper }
            ?: NCContentView::class.java.getConstructor(Context::class.java)
                .newInstance(
                    MutableContextWrapper(AppKit.context),
                )
        (ncContent.context as? MutableContextWrapper)?.baseContext = context
        // The title uses the same pool-or-construct path as parseContent and is capped at two
        // lines. Its text passes through StringUtil.unescapeHtml4 before display.
        ncContent.setData(NCContentView.NCContentViewConfig(
            type = NCContentViewTypeEnum.TITLE,
            content = StringUtil.unescapeHtml4(data.data.title),
            maxLines = 2,
            color = ValuesUtils.getColor(R.color.common_title_text)
        ))
        return ncContent
    }
}
