/*
 * Shows the all-results tab of the big search on top of the shared result list. It reacts to
 * view-model LiveData to restyle the sort labels, hide the header, open the question publisher
 * with the current keyword and show the sliding guide. Sort changes go through the view model and
 * come back through sortTypeLiveData. The tab shows no header view of its own, so the base class
 * hides the header area.
 */
package com.elvovel.app.florida.modules.bigSearch.view.resultfragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.aiCopilot.search.chat.vm.AISearchContainerVM
import com.elvovel.app.florida.R as CommonResR
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutBigsearchResultAllHeadBinding
import com.elvovel.app.florida.modules.bigSearch.SearchAllSort
import com.elvovel.app.florida.modules.bigSearch.viewmodel.BigSearchAllVM
import com.elvovel.app.florida.modules.feed.publish.v2.FeedPublishLauncher
import com.elvovel.app.florida.modules.homePageV3.widget.slidingGuide.HomeSlidingGuideFragment
import com.elvovel.app.florida.modules.homePageV3.widget.slidingGuide.HomeSlidingGuideUtils
import com.elvovel.app.picture.R
import unnamed.generateViewModel

class BigSearchResultAllFragment : BigSearchResultBaseFragment<BigSearchAllVM>() {
    private var headerBinding: LayoutBigsearchResultAllHeadBinding ?= null


    /**
     * Lazy and scoped to the activity; requireActivity() throws if first read while the fragment
     * is not attached.
     */
    private val aiSearchContainerVM : AISearchContainerVM by lazy {
        val activity = requireActivity()
        generateViewModel(activity, activity.application, AISearchContainerVM::class.java)
    }

    companion object {
        fun getInstance(tagId: String? = null): BigSearchResultAllFragment {
            val allFragment = BigSearchResultAllFragment()

            // A null or empty tagId leaves arguments unset, so no empty "tagId" entry is ever
            // stored.
            if(tagId.isNullOrEmpty().not()) {
                val bundle = Bundle()
                bundle.putString("tagId", tagId)
                allFragment.arguments = bundle
            }
            return allFragment
        }
    }


    /**
     * 检查并显示首页滑动引导
     */
    private fun checkShowSlideGuide() {
        // Runs only while resumed; the guide is posted 300 ms later on the root view.
        if (isResumed && ac != null && ac != null) {
            mBinding.root.postDelayed({
                // The fragment may have been removed during the delay, so attachment and the
                // show-once flag are checked again inside the runnable.
                if (isAdded && !isDetached && HomeSlidingGuideUtils.shouldShowBigSearch()) {
                    val fragmentManager = childFragmentManager
                    // Showing a DialogFragment after state is saved throws IllegalStateException,
                    // so the guide is skipped in that case.
                    if (!fragmentManager.isDestroyed && !fragmentManager.isStateSaved) {
                        val tag = "HomeSlidingGuideFragment"
                        val guideFragment = HomeSlidingGuideFragment.newInstance("search")
                        WindowShowInjector.dialogFragmentShow(
                            guideFragment,
                            fragmentManager, tag
                        )
                        guideFragment.show(fragmentManager, tag)
                        // Recording the display makes shouldShowBigSearch() gate later calls.
                        HomeSlidingGuideUtils.markBigSearchShown()
                    }
                }
            }, 300)
        }
    }



    private fun refreshTagBar(data: List<String>?) {
    }



    private fun refreshSortType(sort: SearchAllSort) {
        // With no header binding set, the method returns without touching any label.
        headerBinding ?: return

        // NEW bolds the "new" label and greys the default one; every other sort does the reverse,
        // so exactly one label is highlighted.
        when(sort) {
            SearchAllSort.NEW -> {
                headerBinding?.run {
                    tvSortDefault.setTextColor(ValuesUtils.getColor(CommonResR.color.common_text_color_grey_dark))
                    tvSortDefault.paint.isFakeBoldText = false

                    tvSortNew.setTextColor(ValuesUtils.getColor(R.color.common_title_text))
                    tvSortNew.paint.isFakeBoldText = true
                }
            }
            else -> {
                headerBinding?.run {
                    tvSortNew.setTextColor(ValuesUtils.getColor(CommonResR.color.common_text_color_grey_dark))
                    tvSortNew.paint.isFakeBoldText = false

                    tvSortDefault.setTextColor(ValuesUtils.getColor(R.color.common_title_text))
                    tvSortDefault.paint.isFakeBoldText = true
                }
            }
        }
    }

    override fun buildView() {
        // Set before super.buildView() so the flag is already in place when the base chain builds
        // the view.
        showItemType = true
        super.buildView()
    }

    /**
     * Returning null makes the base buildView() hide the header container and its divider.
     */
    override fun getHeaderView(parent: ViewGroup): View? {
        return null
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        mViewModel.searchAllTagLiveData.observe(viewLifecycleOwner) {
            refreshTagBar(it)
        }

        mViewModel.sortTypeLiveData.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the labels keep their last style.
            it?.run {
                refreshSortType(it)
            }
        }

        mViewModel.toggleHeaderLiveData.observe(viewLifecycleOwner) {
            // Both false and null hide the header; true does nothing here and never shows it
            // again.
            if (it != true) hideHeader()
        }

        mViewModel.aiSearchItemLiveData.observe(viewLifecycleOwner) {
            // AI 搜索项目前不做处理
        }

        mViewModel.showPublishQuestionLiveData.observe(viewLifecycleOwner) {
            // Prefills the publisher with the activity's current keyword and tags the entrance as
            // the no-results page of search.
            FeedPublishLauncher.launch(
                context = requireActivity(),
                wrapper = FeedPublishLauncher.FeedPublishLauncherParamWrapper.FeedPublishLauncherBuilder()
                    .content(acViewModel.keywordNow).entranceName("搜索无结果").entrancePageName("搜索").build()
            )
        }

        mViewModel.guideSlideLiveData.observe(viewLifecycleOwner) {
            // Every emission runs the check again; the resume, attach and show-once conditions
            // decide whether the guide appears.
            checkShowSlideGuide()
        }
    }

    override fun setListener() {
        super.setListener()
    }

    fun setSortType(sortType: SearchAllSort) {
        // The label styling is not changed here; it follows when sortTypeLiveData emits.
        mViewModel.setSortType(sortType)
    }
}
