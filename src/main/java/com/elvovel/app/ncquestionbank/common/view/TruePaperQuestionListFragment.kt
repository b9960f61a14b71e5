/*
 * Shows a sortable question list with a company filter row, an optional ad banner and exposure
 * reporting, driven by TruePaperQuestionListViewModel. buildView hands the RecyclerView to the
 * view model's list controller, then wires the sort tabs and exposure callbacks into it.
 * initLiveDataObserver redraws the filter row and banner from view-model updates, and handles
 * refresh and scroll-to-top signals from the shared bank view model only while this fragment is
 * resumed. setListener opens the filter board on click and tints the filter bar once the app bar
 * is almost collapsed.
 */
package com.elvovel.app.ncquestionbank.common.view

import android.app.Application
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.RecyclerViewExposureHelper
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.ncquestionbank.common.SiftType
import com.elvovel.app.ncquestionbank.common.entity.QuestionTabSubTab
import com.elvovel.app.ncquestionbank.common.viewmodel.TruePaperQuestionListViewModel
import com.elvovel.app.ncquestionbank.databinding.FragmentExpoundListLayoutBinding
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.AdBannerInfo
import com.elvovel.app.ncquestionbank.questionbankv3.QuestionBankV3ViewModel
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardTabIndicator
import kotlin.math.abs

class TruePaperQuestionListFragment : NCBaseFragment<FragmentExpoundListLayoutBinding, TruePaperQuestionListViewModel>() {

    companion object{

        /**
         * Packs the tab data, both job ids and the page type into the arguments Bundle under fixed
         * string keys, so any code reading them back must use the same keys.
         */
        fun newInstance(
            tabData: QuestionTabSubTab,
            careerJobId: Int,
            companyQuestionJobId: Int,
            pageType:String
        ): TruePaperQuestionListFragment {
            val fragment = TruePaperQuestionListFragment()
            val bundle = Bundle()
            bundle.putParcelable("key_common_page_tab_data", tabData)
            bundle.putInt("careerJobId",careerJobId)
            bundle.putInt("companyQuestionJobId",companyQuestionJobId)
            bundle.putString("pageType", pageType)
            fragment.arguments = bundle
            return fragment
        }

    }

    // Shared with the host activity; absent when the fragment is not attached
    private val bankViewModel: QuestionBankV3ViewModel? by lazy {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(AppKit.context as Application)
        // When ac is null the property holds null, and because lazy caches its first result it
        // stays null for this fragment's lifetime.
        return@lazy ac?.let {
            ViewModelProvider(it, factory).get(
                QuestionBankV3ViewModel::class.java
            )
        }
    }

    /**
     * Only set at its declaration here, so the sort indicator always starts on its first order
     * tab.
     */
    private var sortIndex = 0
    fun getDefaultSortIndex() = sortIndex

    override fun buildView() {
        super.buildView()
        val theList = mBinding.rvExpoundList
        theList.layoutManager = LinearLayoutManager(theList.context)
        mViewModel.initListController(theList)
        // A transparent 12f-high divider acts purely as spacing between list items.
        theList.addItemDecoration(
            NCDividerDecoration.Builder(requireContext()).color(Color.TRANSPARENT)
                .height(12f)
                .endOffset(2).build()
        )

        val sortIndicator = mBinding.ctiSortInd
        sortIndicator.setData(mViewModel.orderTabs, getDefaultSortIndex())
        // Clicks that report a null value are ignored, so the order is updated only with a real
        // tab value.
        sortIndicator.setOnItemClickCallback { _, value ->
            value?.let { mViewModel.updateOrder(it) }
        }

        val exposureList = mBinding.rvExpoundList
        // Only exposure events are forwarded to the view model; events where the item is not
        // exposed are dropped.
        RecyclerViewExposureHelper.bind(exposureList, 1f, false, this) { data, exposured ->
            if (exposured) {
                mViewModel.listExposure(data)
            }
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.updateSiftUI.observe(this) { pair ->
            pair?.let { (type, added) ->
                updateSift(type, added)
            }
        }

        // The isResumed check means only a resumed observer reloads and acknowledges with
        // refreshFinish; a paused fragment ignores the signal.
        bankViewModel?.refreshStartLiveData?.observe(this) {
            if (isResumed) {
                mViewModel.refresh()
                bankViewModel?.refreshFinish()
            }
        }

        bankViewModel?.childScrollToTopLiveData?.observe(this) {
            // The app bar is expanded along with the scroll so the header and filter bar reappear
            // together with the first item.
            if (it && isResumed) {
                mBinding.rvExpoundList.scrollToPosition(0)
                mBinding.appBar.setExpanded(true)
            }
        }
        mViewModel.adBannerLiveData.observe(this) { adInfo ->
            showAdBanner(adInfo)
        }
    }

    /**
     * A clickable value of true gives green text and a green arrow tint; false or null gives the
     * assist text colour and the weakest tint.
     */
    private fun updateSiftView(tvText: TextView, imageView: AppCompatImageView, itemTitle: String?, clickable: Boolean?) {
        tvText.text = itemTitle
        tvText.setTextColor(
            ValuesUtils.getColor(
                if (clickable == true) {
                    R.color.common_green_text
                } else {
                    R.color.common_assist_text
                },
                requireContext()
            )
        )
        imageView.backgroundTintList = ColorStateList.valueOf(
            ValuesUtils.getColor(
                if (clickable == true) {
                    R.color.common_green_text
                } else {
                    R.color.common_weakest_text
                },
                requireContext()
            )
        )
    }

    override fun setListener() {
        super.setListener()
        mBinding.llSiftCompany.setOnClickListener {
            mViewModel.showSiftBord(SiftType.SIFT_COMPANY)
        }

        mBinding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val percent = appBarLayout?.let { abs(verticalOffset.toFloat()) / it.totalScrollRange } ?: 0f
            if (0.95f <= percent && percent <= 1.0f) {
                val color = ValuesUtils.getColor(R.color.common_white_bg, requireContext())
                mBinding.clSift.backgroundTintList =
                    ColorStateList.valueOf(color)
            } else {
                mBinding.clSift.backgroundTintList = null
            }
        }
    }

    private fun showAdBanner(info: AdBannerInfo?) {
        // A null or unavailable banner is hidden with GONE so it takes no layout space.
        if (info?.isAvailable() == true) {
            mBinding.adBannerView.setAdBannerInfo(info)
            mBinding.adBannerView.visibility = View.VISIBLE
        } else {
            mBinding.adBannerView.visibility = View.GONE
        }
    }

    private fun updateSift(type: SiftType, clickable: Boolean) {
        // Whatever the type, the company text and arrow views are updated; the type only selects
        // which label is shown.
        val item = mBinding.tvSiftCompany to mBinding.acivArrowCompany
        updateSiftView(
            item.first, item.second, mViewModel.getSiftDisplayLabels(type), clickable
        )
    }
}
