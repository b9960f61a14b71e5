/*
 * Shows one company's evaluation feed by extending the common feed stream fragment with a header
 * of tag chips and a floating publish button. Tags arrive from CompanyTerminalEvaluateViewModel
 * through evaluateTagsLiveData and are drawn into the header. Tapping a chip writes selectedTag
 * back to that view model, which reloads the list. A second view model, CompanyTerminalViewModel,
 * shared through ac, supplies the tab position, the company details used for publishing and
 * tab-view reporting.
 */
package com.elvovel.app.florida.modules.company.evaluate

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutCompanyEvaluateHeaderBinding
import com.elvovel.app.florida.modules.company.evaluate.entity.EvaluateTagsInfo
import com.elvovel.app.florida.modules.company.viewModel.CompanyTerminalViewModel
import com.elvovel.app.florida.modules.feed.publish.v2.FeedPublishLauncher
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_feed.common_base.CommonFeedStreamFragment
import com.elvovel.app.nc_feed.databinding.FragmentCommonFeedStreamBinding
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardIndicatorItemModel
import unnamed.alignParentRightBottom

class CompanyTerminalEvaluateFragment : CommonFeedStreamFragment<CompanyTerminalEvaluateViewModel>() {

    /**
     * Set only once requireStableHeaderView has inflated the header; until then addTagsToHeader
     * draws nothing.
     */
    private var headerBinding: LayoutCompanyEvaluateHeaderBinding? = null

    /**
     * Stays null when ac is null, so every use below goes through safe calls.
     */
    private val mACViewModel: CompanyTerminalViewModel? by lazy {
        ac?.let {
            ViewModelProvider(
                it,
                ViewModelProvider.AndroidViewModelFactory.run {
                    getInstance(AppKit.context.applicationContext as Application)
                }
            ).get(CompanyTerminalViewModel::class.java)
        }
    }

    /**
     * Falls back to 3 when the shared view model is unavailable or has no index for this page.
     */
    private val tabIndex: Int
        get() = mACViewModel?.indexOfTab(CompanyTerminalViewModel.CompanyTerminalPage.PAGE_EVALUATE) ?: 3

    companion object {
        /**
         * The companyId and subTab keys are read back by CompanyTerminalEvaluateViewModel.onInit
         * as the company id and default tag id.
         */
        fun getInstance(companyId: String, tabIndex: Int, subTab: String?): CompanyTerminalEvaluateFragment{
            val fragment = CompanyTerminalEvaluateFragment()
            fragment.arguments = Bundle().apply {
                putString("companyId", companyId)
                putInt("tabIndex", tabIndex)
                putString("subTab", subTab)
            }
            return fragment
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Each tags event carries the default tag id first and the tag list second.
        mViewModel.evaluateTagsLiveData.observe(requireLifecycleOwner()) { pairTags ->
            pairTags?.let {
                addTagsToHeader(it.first, it.second)
            }
        }
        // Fires once per list request with the active tab name, so every page load is reported as
        // a tab view.
        mViewModel.requestDataLiveData.observe(requireLifecycleOwner()) { tab ->
            mACViewModel?.gioReportTabView(null, null, tab)
        }
    }

    /**
     * Puts 12 units of transparent spacing between feed items rather than a visible line.
     */
    override fun requireItemDecoration(): RecyclerView.ItemDecoration {
        return NCDividerDecoration.Builder(AppKit.context)
            .height(12f)
            .color(R.color.transparent)
            .build()
    }

    override fun requireStableHeaderView(): View {
        return LayoutCompanyEvaluateHeaderBinding.inflate(layoutInflater)
            .also { headerBinding = it }
            .root
    }


    override fun buildView() {
        // Tags the root with this page's tab position before the base class builds the view.
        mBinding.root.tag = tabIndex
        super.buildView()
        val imgPublish = ImageView(ac).apply {
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).also {
                // Pins the button to the bottom-right corner, inset 4dp from the right and 20dp
                // from the bottom.
                it.alignParentRightBottom()
                it.setMargins(
                    0,
                    0,
                    DensityUtils.dp2px(4f, ac),
                    DensityUtils.dp2px(20f, ac)
                )
            }
            layoutParams = params
            setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_home_publish))
            setOnClickListener {
                // Publishing runs only after the login check passes; the company id falls back to
                // an empty string when details are missing.
                LoginUtils.ensureLoginDo {
                    FeedPublishLauncher.launch(
                        ac, FeedPublishLauncher.FeedPublishLauncherParamWrapper.FeedPublishLauncherBuilder()
                            .entrance("企业主页评价")
                            .entranceId(
                                mACViewModel?.companyDetail?.companyId ?: ""
                            )
                            .subject(
                                mACViewModel?.companyDetail?.recommendInternCompany?.companyName,
                                null
                            )
                            .build()
                    )
                }
            }
        }
        (mBinding as FragmentCommonFeedStreamBinding).rootAlias.addView(imgPublish)
    }

    private fun addTagsToHeader(defaultTabId: String?, tags: List<EvaluateTagsInfo.EvaluateTag>?) {
        // A null or empty tag list leaves the header unchanged.
        if (tags.isNullOrEmpty()) {
            return
        }
        headerBinding?.root?.let { indicatorView ->
            val titles = tags.map {
                "${it.word} ${it.count}"
            }
            // Yields -1 when no tag id matches defaultTabId, and that -1 is passed to setData
            // unchanged.
            val defaultIndex = tags.indexOfFirst {
                it.id == defaultTabId
            }
            indicatorView.setData(
                titles,
                defaultIndex,
                CardIndicatorItemModel.ColorConfig(
                    unselectTextColor = ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.button_tag_white_bg)
                )
            )
            // The clicked position indexes the same tags list used to build the titles; assigning
            // a different tag triggers a list refresh in the view model.
            indicatorView.setOnItemClickCallback { i, _ ->
                mViewModel.selectedTag = tags[i.toInt()]
            }
        }
    }
}
