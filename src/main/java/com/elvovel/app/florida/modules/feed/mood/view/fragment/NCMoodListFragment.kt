/*
 * Shows one mood tab as a paged list: the list view model supplies skeleton rows, data pages,
 * paging state and empty or error results through LiveData, and the fragment maps each into the
 * adapter, its load-more module or an error layout. The host Activity's NCMoodHomeViewModel is
 * shared with this page. Item clicks, deep exposures and returning from a click all call its
 * popWindow, and its publish results refresh the matching tab. Pull-to-refresh, load-more and
 * error retry all go back through the list view model.
 */
package com.elvovel.app.florida.modules.feed.mood.view.fragment

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.RecyclerViewExposureHelper
import com.elvovel.app.florida.databinding.FragmentNcMoodListLayoutBinding
import com.elvovel.app.florida.modules.feed.mood.entity.MoodConfig
import com.elvovel.app.florida.modules.feed.mood.view.adapter.NCMoodListAdapter
import com.elvovel.app.florida.modules.feed.mood.vm.NCMoodHomeViewModel
import com.elvovel.app.florida.modules.feed.mood.vm.NCMoodListViewModel
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.errorempty.showEmptyLayout
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_feed.card.helper.NCCardUnitRecycledViewPool
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import unnamed.CommonLoadMoreView
import unnamed.NetErrorUtils
import unnamed.PageStackTracker

/**
 *description：心情列表页面
 */
class NCMoodListFragment : NCBaseFragment<FragmentNcMoodListLayoutBinding, NCMoodListViewModel>() {
    /**
     * 关联 Activity 的 VM
     */
    private val mAcViewModel: NCMoodHomeViewModel? by lazy {
        // Scoped to the host Activity, so this instance outlives the fragment and is the same one
        // any caller gets from that Activity.
        requireActivity().run {
            ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppKit.getContext() as Application))
        }[NCMoodHomeViewModel::class.java]
    }
    private val mAdapter by lazy {
        NCMoodListAdapter(requireContext()).apply {
            setGotoTerminalCB { position, bean ->
                mViewModel.clickedPosition.set(position)
                mViewModel.contentItemClick(position, bean)
            }
        }
    }
    private val mErrorTip: ErrorTip by lazy {
        ErrorTip()
    }

    companion object{
        /**
         * The config travels in the arguments Bundle, so it is still there when the system
         * recreates the fragment.
         */
        fun instance(moodTab: MoodConfig): NCMoodListFragment {
            val fragment = NCMoodListFragment()
            val bundle = Bundle()
            bundle.putParcelable("MOOD_CONFIG", moodTab)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun buildView() {
        super.buildView()
        mBinding.run {
            rvMoodList.run {
                // These null checks stop a rebuilt view from replacing a layout manager or adapter
                // that is already attached.
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(context)
                }
                if (adapter == null) {
                    adapter = mAdapter
                }
                addItemDecoration(NCDividerDecoration.Builder(requireContext())
                    .color(Color.TRANSPARENT)
                    .height(12f)
                    .build())
                setRecycledViewPool(NCCardUnitRecycledViewPool())
                // 曝光上报，曝光到第 8 条及之后时触发弹窗
                RecyclerViewExposureHelper.bind(this, exposureRatio = 1f, inScreen = false, lifecycleOwner = this@NCMoodListFragment, onExposure = {child, isExposured ->
                    if(isExposured){
                        (child.exposureData as? NCCommonItemBean)?.run {
                            // Exposed items are reported with the whole current adapter list, not
                            // only the exposed bean.
                            mViewModel.contentItemView(child.position, this, mAdapter.data)
                        }
                    }
                    if(isExposured && child.position >=8){
                        // This runs on each exposure at position 8 or later, so it fires for index
                        // 8 and again for index 12.
                        mAcViewModel?.popWindow()
                    }
                })
            }
            initLoadMore()
        }
    }

    private fun initLoadMore() {
        mAdapter.run {
            loadMoreModule.run {
                // If ac is null, the module keeps its default footer view.
                ac?.let { loadMoreView = CommonLoadMoreView(it) }
                setOnLoadMoreListener {
                    PageStackTracker.path = TAG
                    mViewModel.loadData()
                }
                isAutoLoadMore = true
                // Automatic loading starts only once the list fills the screen; a short first page
                // does not trigger page two.
                isEnableLoadMoreIfNotFullPage = false
            }
        }
    }

    private fun setEnableLoadMore(isEnable: Boolean) {
        mAdapter.loadMoreModule.isEnableLoadMore = isEnable
    }

    /**
     * 显示错误页
     */
    private fun showErrorLayout(errorInfo: ErrorInfo) {
        if (!isValid()) return
        val isNetError = !NetErrorUtils.isNetError(errorInfo.errorCode)
        // An errorCode of 0 shows the fixed no-data text; any other code shows the server message.
        val errorStr = if (errorInfo.errorCode == 0) "暂无数据" else errorInfo.message
        mBinding.run {
            // isEmpty is true when NetErrorUtils does not classify the code as a network error.
            mErrorTip.showEmptyLayout(
                isEmpty = isNetError,
                parentView = clRoot,
                hideViews = arrayListOf(rlRefresh),
                tipMessage = errorStr,
                paddingTop = DensityUtils.dp2px(134f, context)
            ) {
                //重新请求接口
                mViewModel.loadData()
            }
        }
    }

    private fun showSkeleton(isShow: Boolean?) {
        if (isShow == true) {
            // The skeleton rows are later replaced, because the first real page goes through
            // setList in setData.
            mAdapter.setList(mViewModel.skeletonList)
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.run {
            skeletonShowLivedata.observe(this@NCMoodListFragment) {
                showSkeleton(it)
            }
            moodContentListLivedata.observe(this@NCMoodListFragment) {
                if (null != it) setData(it)
            }
            hasMoreLivedata.observe(this@NCMoodListFragment) {
                // A null value is ignored; true finishes this page, and false shows the
                // no-more-data footer.
                if (null != it) {
                    if (it) {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                }
            }
            loadMoreFailedLivedata.observe(this@NCMoodListFragment) {
                // Load-more stays off after a failure until the next setData turns it back on.
                setEnableLoadMore(false)
                mAdapter.loadMoreModule.loadMoreFail()
            }
            // 显示空页
            emptyDataLivedata.observe(this@NCMoodListFragment) {
                if (null != it) showErrorLayout(it)
            }
            // 重试
            refreshLivedata.observe(this@NCMoodListFragment) {
                mErrorTip.dismiss()
            }
        }
        mAcViewModel?.publishFinishedLivedata?.observe(this) {
            // first is matched against this tab's config id, so only the tab with that id reloads;
            // a null second becomes "" and a null third becomes -1.
            if (it != null && it.first == mViewModel.moodConfig?.id) {
                mViewModel.refresh(it.second ?: "", it.third ?: -1)
            }
        }

    }

    override fun onPageResume() {
        super.onPageResume()
        // getAndSet consumes the stored click. A click at 3 makes the next resume read 3 and call
        // popWindow, and later resumes read -1 and skip it.
        val clickPosition = mViewModel.clickedPosition.getAndSet(-1)
        if (clickPosition >= 0) mAcViewModel?.popWindow()
    }

    /**
     * 设置数据
     */
    fun setData(data: List<NCCommonItemBean>) {
        setEnableLoadMore(true)
        // The first page replaces everything, including skeleton rows; later pages are appended.
        if (mViewModel.pageInfo.isFirstPage()) {
            mAdapter.setList(data)
        } else {
            mAdapter.addData(data)
        }
        // The refresh spinner is only stopped once data has arrived, and only while the view still
        // exists.
        if(isValid() && mBinding.rlRefresh.isRefreshing) mBinding.rlRefresh.finishRefresh()

    }

    override fun setListener() {
        super.setListener()

        mBinding.rlRefresh.setOnRefreshListener {
            // Pull-to-refresh calls refresh with no arguments, unlike the publish path, which
            // passes values from the Activity.
            mViewModel.refresh()
        }
    }

}
