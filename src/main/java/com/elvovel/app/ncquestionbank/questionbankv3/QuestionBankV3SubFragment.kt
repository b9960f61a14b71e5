/*
 * Hosts a non-swipeable pager of sub pages under a filter indicator and keeps a global holder
 * pointed at the sub tab the user is on. Tab data comes from this fragment's own view model as a
 * pair: the first part fills the indicator, the second fills the pager adapter. A second view
 * model, scoped to the activity, receives the child app bar collapse ratio and sends guide-mask
 * check events. A check that arrives while the fragment is not resumed is stored in
 * isGuideMaskPending and replayed in onResume. The guide is then shown after posting to the root
 * view, as a frame centred on the indicator.
 */
package com.elvovel.app.ncquestionbank.questionbankv3

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.nc_core.common.view.guide.NCMaskGuideView
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.ncquestionbank.common.entity.QuestionTab
import com.elvovel.app.ncquestionbank.databinding.FragmentQuestionBankV3SubBinding
import com.elvovel.app.ncquestionbank.questionbankv3.adapter.QuestionBankSubPagerAdapter
import unnamed.CurrentQuestionTabHolder
import unnamed.QuestionBankGuide
import kotlin.math.abs

class QuestionBankV3SubFragment: NCBaseFragment<FragmentQuestionBankV3SubBinding, QuestionBankV3SubViewModel>() {
    /**
     * Lazy caches its first result, so if createSharedViewModel returns null on first access, this
     * stays null for the fragment's life and every ?. call on it does nothing.
     */
    private val questionBankViewModel: QuestionBankV3ViewModel? by lazy {
        createSharedViewModel()
    }
    private var popupWindow: PopupWindow? = null
    // Set when a guide check arrives while the fragment is not resumed; replayed in onResume
    private var isGuideMaskPending = false

    companion object Factory {
        /**
         * The tab is stored under the same key that getTabInfo reads back.
         */
        fun getInstance(tabData: QuestionTab): QuestionBankV3SubFragment {
            val fragment = QuestionBankV3SubFragment()
            val bundle = Bundle()
            bundle.putParcelable("key_common_page_tab_data", tabData)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Shared with the hosting activity
    private fun createSharedViewModel(): QuestionBankV3ViewModel? {
        val application = AppKit.getContext() as Application
        val viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        val activity = ac ?: return null
        val viewModel: QuestionBankV3ViewModel =
            ViewModelProvider(activity, viewModelFactory).get(QuestionBankV3ViewModel::class.java)
        return viewModel
    }

    override fun buildView() {
        super.buildView()
        mBinding.viewPager.offscreenPageLimit = 1
        mBinding.viewPager.adapter =
            QuestionBankSubPagerAdapter(childFragmentManager)

        // With swiping off, the page changes only through the indicator click handler below, which
        // also updates the holder.
        mBinding.viewPager.canSwipe = false
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.secondLevelTabsLiveData.observe(viewLifecycleOwner) { pair ->
            pair?.first?.let {
                mBinding.filterIndicator.setData(it)
            }
            pair?.second?.let {
                (mBinding.viewPager.adapter as? QuestionBankSubPagerAdapter)
                    ?.setData(it)
                // Only the resumed fragment writes the global holder, so a sub fragment that is
                // not in front does not replace the current tab with its own.
                if (isResumed) {
                    CurrentQuestionTabHolder.currSubQuestionTab =
                        it.subPageList?.getOrNull(mBinding.viewPager.currentItem)
                }
            }
        }
        questionBankViewModel?.let { viewModel ->
            viewModel.checkSubTabGuideMaskLiveData.observe(viewLifecycleOwner) { show ->
                if (show == true) {
                    // Runs only on a true value; false and null are ignored.
                    postGuideMaskCheck()
                }
            }
        }
    }

    private fun showSubTabGuideMask() {
        // Each guard returns silently, because this runs from a posted message and the fragment
        // may have paused or detached by then.
        if (!isResumed) return
        activity ?: return
        if (!isAdded) return
        val location = IntArray(2).apply {
            mBinding.filterIndicator.getLocationOnScreen(this)
        }
        val centerX = location[0] + mBinding.filterIndicator.width / 2f
        val centerY = location[1] + mBinding.filterIndicator.height / 2f
        // Converts pixels to dp. For example, an indicator at x=0 that is 360px wide on a density
        // of 3 gives centerX 180px, which is 60dp, so the 80dp frame starts at 20dp.
        val dpX = centerX / requireContext().resources.displayMetrics.density
        val dpY = centerY / requireContext().resources.displayMetrics.density
        // Highlight frame in dp, centered on the filter indicator
        val frameSize = 80f
        val target = NCMaskGuideView.NCAnimationFrame(
            dpX - frameSize / 2,
            dpY - frameSize / 2,
            frameSize,
            frameSize
        )
        activity?.let {
            QuestionBankGuide.showQuestionBankGuide(it, target)
        }
    }

    private fun postGuideMaskCheck() {
        // Both the fragment and its view lifecycle must be resumed. Otherwise the check is
        // deferred, but a resumed fragment that is detached drops the check without setting the
        // flag.
        if (isResumed && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            if (activity != null && isAdded) {
                mBinding.root.post {
                    checkShowSubTabClickGuideMask()
                }
            }
        } else {
            isGuideMaskPending = true
        }
    }

    override fun onResume() {
        super.onResume()
        val tab = mViewModel.tab
        if (tab?.subPageList?.isNotEmpty() == true) {
            CurrentQuestionTabHolder.currSubQuestionTab = tab.subPageList?.getOrNull(mBinding.viewPager.currentItem)
        }
        if (isGuideMaskPending) {
            // The flag is cleared before posting, so one deferred check is replayed at most once.
            isGuideMaskPending = false
            mBinding.root.post {
                checkShowSubTabClickGuideMask()
            }
        }
    }

    fun checkShowSubTabClickGuideMask() {
        if (isResumed && QuestionBankGuide.shouldShow()) {
            if (activity != null && isAdded) {
                val hasSubTab = mViewModel.tab?.subPageList?.isNotEmpty() == true
                val shouldShowForTab = mViewModel.tab?.isShowSubTabClickGuideMask == true
                // The guide appears only when the tab has sub pages, the tab asks for the guide,
                // and the indicator is visible.
                if (hasSubTab && shouldShowForTab && mBinding.filterIndicator.visibility == View.VISIBLE) {
                    mBinding.root.post {
                        showSubTabGuideMask()
                    }
                }
            }
        }
    }

   fun getTabInfo(): QuestionTab? {
       return arguments?.getParcelable("key_common_page_tab_data")
    }

    override fun onRecycle() {
        super.onRecycle()
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }
        // The pending flag is also cleared here, so a check stored before recycling is not
        // replayed on a later resume.
        popupWindow = null
        isGuideMaskPending = false
    }

    override fun setListener() {
        super.setListener()
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val ratio = if (appBarLayout != null) {
                // The offset is zero or negative while collapsing. For example, -150 over a range
                // of 300 gives 0.5. A range of 0 with an offset of 0 gives NaN.
                abs(verticalOffset.toFloat()) / appBarLayout.totalScrollRange
            } else {
                0f
            }
            questionBankViewModel?.updateChildABLRatio(ratio)
        })
        mBinding.filterIndicator.setOnItemClickCallback { position, _, data ->
            data.setSelected(true)

            // Position indexes the tab's subPageList; an out-of-range position sets the holder to
            // null.
            val currentSubTab = mViewModel.tab?.subPageList?.getOrNull(position)
            CurrentQuestionTabHolder.currSubQuestionTab = currentSubTab
            mBinding.viewPager.setCurrentItem(position)
        }
    }
}
