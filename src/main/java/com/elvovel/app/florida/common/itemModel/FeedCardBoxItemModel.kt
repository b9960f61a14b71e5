/*
 * Binds a "card box" feed item: a header highlighted by the search keyword, a vertical list of
 * nested feed cards, and an optional footer link. bindData keeps the RecyclerView's
 * SimpleCementAdapter across binds. It turns each entry of dataList into a nested item model
 * through DefaultFeedTypeConverter, using a per-type Config that sets contentHorizontalMargin to
 * 0. Each nested card gets its own tracker, which passes only CLICK events on to this box's
 * tracker and tags them with the card's 1-based slot. goToTerminalImpl is empty, so the box itself
 * does not open anything; navigation happens through the nested cards and the footer.
 */
package com.elvovel.app.florida.common.itemModel

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.SimpleCementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.common.bean.CardBox
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemCommonCardBoxBinding
import com.elvovel.app.florida.modules.bigSearch.track.BigSearchFeedTracker
import com.elvovel.app.florida.modules.bigSearch.view.recommendfragment.BigSearchCardBoxItemDecoration
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v1.Paper
import com.elvovel.app.nc_core.entity.feed.v1.SubjectCard
import com.elvovel.app.nc_core.entity.feed.v1.TagToCompany
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.entity.feed.v2.OfficialJob
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.entity.job.JobUIV2
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_feed.card.itemmodel.content.ContentItemModel
import com.elvovel.app.nc_feed.card.itemmodel.content.MomentItemModel
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.elvovel.app.nc_nowpick_c.item_model.JobItemModel
import com.elvovel.app.nc_nowpick_c.item_model.JobUIV2ItemModel
import com.elvovel.app.nc_nowpick_c.item_model.OfficialJobItemModel
import com.elvovel.app.ncquestionbank.common.entity.ListQuestion
import com.elvovel.app.ncquestionbank.common.entity.QuestionTopic
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.DefaultFeedTypeConverter
import unnamed.FeedItemWrapper
import unnamed.HighlightUtil
import unnamed.ServiceRouter

class FeedCardBoxItemModel : FeedItemWrapper<CardBox, FeedCardBoxItemModel.ViewHolder>() {

    /**
     * The inflated layout is the one wrapped by ViewHolder's ItemCommonCardBoxBinding.
     */
    override fun getLayoutRes(): Int = R.layout.item_common_card_box

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> =
        CementAdapter.IViewHolderCreator { ViewHolder(it) }

    /**
     * This is called only when the RecyclerView does not already hold a SimpleCementAdapter.
     */
    private fun initAdapter(): SimpleCementAdapter {
        return SimpleCementAdapter()
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        val data = data ?: return
        val context = holder.itemView.context
        holder.mBinding.apply {
            // A new LinearLayoutManager replaces the old one on every bind, including binds on
            // recycled holders.
            rvRecords.layoutManager = LinearLayoutManager(context)
            // The decoration is added only once, so a reused holder keeps a single
            // BigSearchCardBoxItemDecoration.
            if (rvRecords.itemDecorationCount == 0) {
                rvRecords.addItemDecoration(BigSearchCardBoxItemDecoration(context))
            }
            // A recycled holder keeps its adapter, and updateDataList below replaces its contents
            // instead of building a new adapter.
            val adapter = if (rvRecords.adapter is SimpleCementAdapter) {
                rvRecords.adapter as SimpleCementAdapter
            } else {
                val newAdapter = initAdapter()
                rvRecords.adapter = newAdapter
                newAdapter
            }
            // When dataList is null, updateDataList is not called, so the adapter keeps whatever
            // list it held before.
            data.dataList?.let { list ->
                adapter.updateDataList(list.mapNotNull {
                    // A new converter and a new nested tracker are built for each entry; entries
                    // for which convertFeedType returns null are dropped by mapNotNull.
                    DefaultFeedTypeConverter(object : DefaultFeedTypeConverter.ItemConfigCallback {
                        override fun createConfig(data: NCCommonItemBean): Config? {
                            // The first matching branch decides the config, and any type not
                            // listed here gets a null config.
                            return when (data) {
                                is Moment -> {
                                    MomentItemModel.MomentConfig().apply {
                                        likeClickable = false
                                        contentHorizontalMargin = 0
                                    }
                                }

                                is ContentVo -> {
                                    ContentItemModel.CardConfig().apply {
                                        likeClickable = false
                                        contentHorizontalMargin = 0
                                    }
                                }

                                is SubjectCard -> {
                                    SubjectItemModel.SubjectItemModelConfig().apply {
                                        contentHorizontalMargin = 0
                                    }
                                }

                                is QuestionTopic -> {
                                    Config().apply { contentHorizontalMargin = 0 }
                                }

                                is ListQuestion -> {
                                    Config().apply { contentHorizontalMargin = 0 }
                                }

                                is JobUIV2 -> {
                                    JobUIV2ItemModel.TerminalConfig().apply {
                                        // This is a lambda, so the extra params are read from the
                                        // outer tracker when the job terminal opens, not at bind
                                        // time; an empty HashMap is used when the tracker is not a
                                        // BigSearchFeedTracker.
                                        terminalExtraParams = {
                                            (tracker as? BigSearchFeedTracker)?.jobCardPageExtraParams
                                                ?: HashMap()
                                        }
                                        contentHorizontalMargin = 0
                                    }
                                }

                                is OfficialJob -> {
                                    OfficialJobItemModel.ExtraParamsConfig().apply {
                                        terminalExtraParams = {
                                            (tracker as? BigSearchFeedTracker)?.jobCardPageExtraParams
                                                ?: HashMap()
                                        }
                                        contentHorizontalMargin = 0
                                    }
                                }

                                is Job -> {
                                    JobItemModel.JobItemConfig().apply {
                                        showJobTag = true
                                        // Opening a job from this box also sends "searchClickjob"
                                        // with the source "大搜页搜索"; the callback ignores the bean
                                        // and the position it receives.
                                        gotoTerminalCallback = { _: NCCommonItemBean, _: Int ->
                                            Gio.track(
                                                "searchClickjob", mapOf(
                                                    "searchSource_var" to "大搜页搜索"
                                                )
                                            )
                                        }
                                        terminalExtraParams =
                                            {
                                                (tracker as? BigSearchFeedTracker)?.jobCardPageExtraParams
                                                    ?: HashMap()
                                            }
                                        contentHorizontalMargin = 0
                                    }
                                }

                                is Paper -> {
                                    FeedItemWrapper.Config().apply {
                                        contentHorizontalMargin = 0
                                    }
                                }

                                is UserBrief -> {
                                    FeedItemWrapper.Config().apply {
                                        contentHorizontalMargin = 0
                                    }
                                }

                                is TagToCompany -> {
                                    FeedItemWrapper.Config().apply {
                                        contentHorizontalMargin = 0
                                    }
                                }

                                else -> null
                            }
                        }
                    }).convertFeedType(
                        it,
                        object : NCFeedTracker(NCFeedTracker.PageInfo("卡片盒子")) {
                            // Only CLICK reaches the outer tracker; other event types from nested
                            // cards are ignored. The event is sent with the box's own
                            // absoluteAdapterPosition, so it is counted against the box.
                            // cardPit_var is the 1-based slot, so nested position 0 is sent as
                            // "1". The incoming outParams are not forwarded.
                            override fun track(
                                data: NCCommonItemBean,
                                position: Int,
                                type: NCFeedTrackType,
                                outParams: Map<String, String>?
                            ) {
                                when (type) {
                                    NCFeedTrackType.CLICK -> {
                                        this@FeedCardBoxItemModel.tracker?.track(
                                            data,
                                            holder.absoluteAdapterPosition,
                                            type,
                                            mutableMapOf("cardPit_var" to (position + 1).toString())
                                        )
                                    }

                                    else -> {}
                                }
                            }
                        }
                    )
                })
            }
            // The non-null assertions below depend on this isNullOrEmpty check. When the check
            // passes, the keyword is highlighted in font_green inside the title; otherwise the
            // header is set to an empty string.
            tvHeader.text = if (!data.header?.title.isNullOrEmpty()) {
                HighlightUtil.highLight(
                    data.header!!.title!!,
                    StringUtil.check(data.keyword),
                    ValuesUtils.getColor(R.color.font_green)
                )
            } else {
                ""
            }
            // The footer text is set even when there is no router, in which case the arrow is
            // hidden and the row does nothing.
            tvFooter.setText(StringUtil.check(data.footer?.title))
            // The listener is set or cleared on every bind, so a recycled holder never keeps the
            // previous box's footer action.
            ivArrow.visibility = if (data.footer?.router.isNotNullAndNotEmpty()) {
                llFooter.setOnClickListener {
                    // This tracks the footer tap as a CLICK on the box before the router URL is
                    // opened.
                    track(NCFeedTracker.NCFeedTrackType.CLICK)
                    ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
                        ?.openUrl(context, data.footer?.router)
                }
                View.VISIBLE
            } else {
                llFooter.setOnClickListener(null)
                View.GONE
            }
        }
    }

    /**
     * The method is intentionally empty, so taps that reach the box's terminal handler lead
     * nowhere.
     */
    override fun goToTerminalImpl(holder: ViewHolder, extraParams: Bundle?) {
        // 不需要跳转
    }

    /**
     * The holder exposes the generated ItemCommonCardBoxBinding as mBinding, which bindData uses
     * for rvRecords, tvHeader and the footer views.
     */
    class ViewHolder(itemView: View) : CementBindingViewHolder<ItemCommonCardBoxBinding>(itemView)
}
