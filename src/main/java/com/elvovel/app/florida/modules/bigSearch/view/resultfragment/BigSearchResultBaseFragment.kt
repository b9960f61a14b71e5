/*
 * Base for the search result tabs: it installs an optional header, then sets up the result
 * RecyclerView. The list is driven by the view model's stream helper. An exposure helper reports
 * item visibility, which toggles video playback on company-ad cards and triggers the
 * guide-feedback check. onInit hands the shared activity view model to the page view model. A
 * feedback request from the activity opens the feedback page only from the resumed tab.
 */
package com.elvovel.app.florida.modules.bigSearch.view.resultfragment

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.common.bean.companyBrand.CompanyBrandBaseInfo
import com.elvovel.app.florida.common.itemModel.CompanyAdBaseItemModel
import com.elvovel.app.florida.commonlib.utils.RecyclerViewExposureHelper
import com.elvovel.app.florida.databinding.FragmentBigsearchResultNormalBinding
import com.elvovel.app.florida.modules.bigSearch.customview.BigSearchResultItemDecoration
import com.elvovel.app.florida.modules.bigSearch.view.BigSearchBaseFragment
import com.elvovel.app.florida.modules.bigSearch.viewmodel.BigSearchBaseResultVM
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_feed.card.helper.NCCardUnitRecycledViewPool
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller

abstract class BigSearchResultBaseFragment<VM : BigSearchBaseResultVM<*>> : BigSearchBaseFragment<FragmentBigsearchResultNormalBinding, VM>() {
    private var mErrorType: ErrorTip.Companion.ErrorTipsType? = null //用于保存在fragment中生成的错误类型
    protected var mHeaderView: View? = null
    protected var showItemType: Boolean = false

    protected open fun getHeaderView(parent: ViewGroup): View? { return null }

    fun getLogId() = mViewModel.getLogId()

    fun getMType() = mViewModel.mType

    protected fun hideHeader() {
        mBinding.flBigsearchResultNormalHead.visibility = View.GONE
        mBinding.dividerBigsearchResultNormalHead.visibility = View.GONE
    }

    protected open fun showHeader(showDivider: Boolean = true) {
        mBinding.flBigsearchResultNormalHead.visibility = View.VISIBLE
        mBinding.dividerBigsearchResultNormalHead.visibility = if (showDivider) View.VISIBLE else View.GONE
    }

    protected open fun getItemDecoration(): RecyclerView.ItemDecoration {
        return BigSearchResultItemDecoration(
            mBinding.root.context
        )
    }

    var lastVideoStateVersion: Long = 0

    /**
     * Called from buildView() after the header is set up; it configures the list before the stream
     * helper receives it.
     */
    private fun initRv() {
        mBinding.rvBigsearchResultNormal.run {
            layoutManager = LinearLayoutManagerWithSmoothScroller(context = this.context)
            addItemDecoration(getItemDecoration())
            setRecycledViewPool(NCCardUnitRecycledViewPool())
            mViewModel.initStreamHelper(rv = this, this@BigSearchResultBaseFragment)
            // Visibility changes flow through this callback: only company-ad items reach the video
            // logic, but every exposed position is passed to checkGuideFeedback.
            RecyclerViewExposureHelper.bind(this, 0.4f, true, this@BigSearchResultBaseFragment) { item, visible ->
                val exposureData = item.exposureData
                val ca: CompanyAdBaseItemModel<*>?= exposureData as? CompanyAdBaseItemModel<*>
                val cf = ca?.data
                cf?.run {
                    notifyVideoStateChanged(cf, visible, item.position)
                }
                mViewModel.checkGuideFeedback(item.position)
            }
        }
    }

    private fun notifyVideoStateChanged(cf: CompanyBrandBaseInfo, newState:Boolean, position:Int) {
        // 只有状态变化时才通知
        val mNeedNotify = newState != cf.play
        if (mNeedNotify) {
            // 滑动时不通知
            if (mBinding.rvBigsearchResultNormal.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                // The state is stored only when it is notified, so a later idle event with the
                // value dropped while scrolling still counts as a change.
                cf.play = newState
                if (isHidden) {
                    // 页面隐藏时只更新播放状态回调
                    cf.playCB.value = cf.play
                } else {
                    // The payload asks for a partial rebind of the video view instead of a full
                    // item rebind.
                    mViewModel.mStreamHelper?.getRVAdapter()?.notifyItemChanged(position, "payload_video_view")
                }
            }
        }
    }

    override fun buildView() {
        super.buildView()

        // The header is inflated into the head container; clearing it first keeps a repeated
        // buildView() from stacking a second header.
        mHeaderView = getHeaderView(mBinding.flBigsearchResultNormalHead)
        if (mHeaderView == null) {
            hideHeader()
        } else {
            mBinding.flBigsearchResultNormalHead.removeAllViews()
            mBinding.flBigsearchResultNormalHead.addView(mHeaderView)
            showHeader()
        }

        initRv()
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        // Every result tab observes the same activity LiveData; the isResumed check means only the
        // visible tab opens the page.
        acViewModel.gotoFeedbackPageLiveData.observe(this) {
            if (this.isResumed) {
                gotoFeedBack()
            }
        }
    }

    protected open fun gotoFeedBack() {
        // The current activity keyword is sent under the "search" key with the source "search".
        NCFeatureUtils.launchFeedBackPage(
            context = context,
            source = "search",
            params = mutableMapOf(
                "search" to acViewModel.keywordNow
            )
        )
    }

    override fun onInit() {
        super.onInit()

        // Gives the page view model the shared activity view model, which holds keywordNow.
        mViewModel.acViewModel = acViewModel
    }

    fun refresh(){
        // Reloading is left entirely to the view model; the list updates through the stream
        // helper.
        mViewModel.refresh()
    }

}
