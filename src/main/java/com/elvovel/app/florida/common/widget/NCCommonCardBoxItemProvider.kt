/*
 * Binds a card box, which has a header with the search keyword highlighted, a nested list of
 * records and an optional footer link. onCreateViewBinding gives each holder's inner RecyclerView
 * its layout manager and decoration once. convert then reuses the inner adapter already attached
 * to a recycled holder, or creates one on the first bind, and loads data.dataList into it. The
 * footer arrow and the footer click handler hang on the same router check, so they appear and work
 * together.
 */
package com.elvovel.app.florida.common.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.common.bean.CardBox
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemCommonCardBoxBinding
import com.elvovel.app.florida.modules.bigSearch.adapter.CardBoxInnerListAdapter
import com.elvovel.app.florida.modules.bigSearch.view.recommendfragment.BigSearchCardBoxItemDecoration
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.router.app.service.UrlDispatcherService

import unnamed.FeedItemBinder
import unnamed.ReportingItemBinder
import unnamed.ServiceRouter

class NCCommonCardBoxItemProvider(
    private val mAc: Activity,
    gioReporter: FeedItemBinder.GioReporter? = null,
) : ReportingItemBinder<CardBox, ItemCommonCardBoxBinding>(gioReporter) {

    /**
     * Each new inner adapter shares this binder's activity and reporter.
     */
    private fun initAdapter(): CardBoxInnerListAdapter {
        return CardBoxInnerListAdapter(mAc, gioReporter)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCommonCardBoxBinding {
        // The decoration is added here rather than in convert, because adding it on every bind
        // would stack one more decoration per rebind.
        return ItemCommonCardBoxBinding.inflate(layoutInflater, parent, false).apply {
            rvRecords.layoutManager = LinearLayoutManager(context)
            rvRecords.addItemDecoration(BigSearchCardBoxItemDecoration(context))
        }
    }

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCommonCardBoxBinding>, data: CardBox) {
        super.convert(holder, data)
        holder.viewBinding.apply {
            // On a fresh holder the adapter is null, so the type check fails and a new adapter is
            // attached. A recycled holder keeps and reuses its adapter.
            val cardBoxListAdapter =
                if (rvRecords.adapter is CardBoxInnerListAdapter) {
                    rvRecords.adapter as CardBoxInnerListAdapter
                } else {
                    initAdapter().also {
                        rvRecords.adapter = it
                    }
                }
            // This stores the box's position in the outer list as it is at bind time.
            cardBoxListAdapter.boxIndexInList = holder.adapterPosition
            cardBoxListAdapter.setList(data.dataList)
            // A null or empty title gives empty text. Otherwise the title shows with the keyword
            // coloured font_green, and a null keyword goes through StringUtil.check. The !! calls
            // rely on this emptiness check.
            tvHeader.text = if (data.header?.title.isNullOrEmpty()) {
                ""
            } else {
                NCFeatureUtils.highLight(
                    data.header!!.title!!,
                    StringUtil.check(data.keyword),
                    ValuesUtils.getColor(
                        R.color.font_green
                    )
                )
            }
            tvFooter.text = StringUtil.check(data.footer?.title)
            ivArrow.isVisible = data.footer?.router.isNotNullAndNotEmpty()
            // The else branch clears the listener so that a recycled holder doesn't keep a
            // previous box's handler and open that box's router.
            if (data.footer?.router.isNotNullAndNotEmpty()) {
                llFooter.setOnClickListener {
                    // The click reports the holder's position at tap time, then opens the footer
                    // router.
                    gioReporter?.gioReport(holder.adapterPosition, data)
                    ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(context,
                        data.footer?.router)
                }
            } else {
                llFooter.setOnClickListener(null)
            }
        }
    }
}
