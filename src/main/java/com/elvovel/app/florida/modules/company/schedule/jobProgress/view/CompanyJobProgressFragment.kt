/*
 * Shows a company's job-progress page: a tab strip over a ViewPager of progress pages, with a
 * skeleton loader and an empty-state view driven by LiveData from the fragment's view model. Tabs
 * arrive through tabLiveData and are pushed to both the strip and the pager adapter, then a
 * default tab is chosen through the view model. Tab taps and page swipes both call
 * toggleTabByIndex, and the toggleTabLiveData observer moves the pager and the strip together. A
 * publish button is added in code. Once per calendar day, after tabs load, a tip and a transparent
 * touch mask appear over it and hide after four seconds or on the first touch.
 */
package com.elvovel.app.florida.modules.company.schedule.jobProgress.view

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.company.schedule.adapter.CompanyJobProgressStateAdapter
import com.elvovel.app.florida.modules.company.schedule.entity.CompanyJobProgressTab
import com.elvovel.app.florida.modules.company.schedule.jobProgress.viewModel.CompanyJobProgressViewModel
import com.elvovel.app.florida.modules.company.viewModel.CompanyTerminalViewModel
import com.elvovel.app.florida.modules.feed.publish.v2.FeedPublishLauncher
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.databinding.FragmentCompanyTerminalProgressBinding
import com.elvovel.app.nc_core.framework.page.errorempty.EmptyTipHelper
import com.elvovel.app.nc_core.framework.page.errorempty.EmptyTipHelper.ErrorTipParams
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardIndicatorItemModel
import java.util.Calendar
import unnamed.alignParentRightBottom
import unnamed.gone
import unnamed.visible
import unnamed.visibleOrGone

class CompanyJobProgressFragment :
    NCBaseFragment<FragmentCompanyTerminalProgressBinding, CompanyJobProgressViewModel>() {

    /**
     * Shared view model scoped to ac through the AndroidViewModelFactory; if ac is null on first
     * read, lazy caches that null and publishing falls back to empty or null company fields.
     */
    private val mACViewModel by lazy {
        ac?.run {
            ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            )[CompanyTerminalViewModel::class.java]
        }
    }

    /**
     * 适配器
     */
    private val mViewPagerAdapter by lazy {
        // Read once, on first use in buildView; a missing companyId becomes an empty string, and
        // childFragmentManager makes the pages nested fragments.
        val companyId = arguments?.getString("companyId") ?: ""
        CompanyJobProgressStateAdapter(companyId, childFragmentManager)
    }

    /**
     * Kept as fields so hideTip can reach views built in buildView; null until then.
     */
    private var tipImageView: ImageView? = null
    private var tipMaskView: View? = null
    private val tipHandler = Handler(Looper.getMainLooper())
    /**
     * One shared instance so removeCallbacks can cancel the auto-hide posted in checkTipShow.
     */
    private val tipRunnable = Runnable { hideTip() }

    /**
     * Hides tip and mask and cancels any pending auto-hide, so an early tap stops the timer from
     * firing later; repeated calls change nothing further.
     */
    private fun hideTip() {
        tipImageView?.gone()
        tipMaskView?.gone()
        tipHandler.removeCallbacks(tipRunnable)
    }

    private fun publishButtonClick() {
        // The publish screen opens only once LoginUtils.ensureLoginDo runs the block; entranceId
        // falls back to an empty string without company details.
        LoginUtils.ensureLoginDo {
            FeedPublishLauncher.launch(
                ac,
                FeedPublishLauncher.FeedPublishLauncherParamWrapper.FeedPublishLauncherBuilder()
                    .entrance("企业主页进度")
                    .entranceId(mACViewModel?.companyDetail?.companyId ?: "")
                    .subject(mACViewModel?.companyDetail?.recommendInternCompany?.companyName, null)
                    .build()
            )
        }
    }

    /**
     * 刷新tab数据
     */
    private fun refreshTabs(show: Boolean, tabs: MutableList<CompanyJobProgressTab>?) {
        // Null tab names become empty labels, so the strip shows one label per tab passed to the
        // adapter.
        mBinding.cti.setData(
            tabs?.map { it.name ?: "" },
            colorConfig = CardIndicatorItemModel.ColorConfig(
                selectBgColor = ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.button_tag_white_bg)
            )
        )
        mBinding.cti.visibleOrGone(show)
        mViewPagerAdapter.setTabData(tabs)

        // Example: tabs [A id 3, 全部 id 7, B id 11] give index 1, the first match; no match or null
        // tabs give -1, so no tab is toggled.
        val defaultIndex = tabs?.indexOfFirst { it.id == 11 || it.name == "全部" } ?: -1
        if (defaultIndex >= 0) {
            mViewModel.toggleTabByIndex(defaultIndex)
        }
    }

    /**
     * 切换空布局可见、隐藏
     */
    private fun toggleEmptyLayout(errorTipParams: ErrorTipParams?) {
        // Non-null params refresh and show the empty view; null hides it.
        if (errorTipParams != null) {
            EmptyTipHelper.refreshView(mBinding.vEmpty, errorTipParams)
            mBinding.vEmpty.root.visible()
        } else {
            mBinding.vEmpty.root.gone()
        }
    }

    override fun buildView() {
        // getInt returns 0 when tabIndex is absent; the tag is null only when there are no
        // arguments.
        mBinding.root.tag = arguments?.getInt("tabIndex")
        mBinding.apply {
            vpProgress.adapter = mViewPagerAdapter
            // Keeps up to four pages on each side of the current one alive instead of recreating
            // them on swipe.
            vpProgress.offscreenPageLimit = 4
        }

        // Button and tip are anchored to the bottom-right of clRoot; the tip's 70dp right margin
        // places it left of the button's 4dp margin.
        val publishBtn = ImageView(ac).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                alignParentRightBottom()
                setMargins(0, 0, DensityUtils.dp2px(4f, context), DensityUtils.dp2px(20f, context))
            }
            setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_home_publish))
            setOnClickListener {
                publishButtonClick()
            }
        }

        // Tip image view for publish button
        val tipImg = ImageView(ac).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                DensityUtils.dp2px(215f, context),
                DensityUtils.dp2px(52f, context)
            ).apply {
                alignParentRightBottom()
                setMargins(0, 0, DensityUtils.dp2px(70f, context), DensityUtils.dp2px(30f, context))
            }
            setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_progress_post_tip))
            // Starts hidden; only checkTipShow reveals it.
            visibility = View.GONE
            // Tapping the tip both opens publishing and dismisses the tip.
            setOnClickListener {
                publishButtonClick()
                hideTip()
            }
        }
        tipImageView = tipImg

        // Returning false leaves the touch unconsumed, so after ACTION_DOWN hides the tip, the
        // same touch can still reach views beneath the mask.
        val mask = object : View(ac) {
            override fun onTouchEvent(event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    hideTip()
                }
                return false
            }
        }.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.TRANSPARENT)
            visibility = View.GONE
        }
        tipMaskView = mask

        // Added in this order so the mask is topmost and the tip sits above the button.
        mBinding.clRoot.addView(publishBtn)
        mBinding.clRoot.addView(tipImg)
        mBinding.clRoot.addView(mask)
    }

    /**
     * Builds today's date as zero-padded year-month-day, e.g. year Y, month 3, day 5 gives
     * "Y-03-05", and shows the tip only when it differs from the stored date.
     */
    fun checkTipShow() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, hence the +1.
        val month = (c.get(Calendar.MONTH) + 1)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val today = "${year}-${month.toString().padStart(2, '0')}-${day.toString().padStart(2, '0')}"
        // A missing or older stored date lets the tip show; the same date blocks repeat shows on
        // later tab emissions that day.
        val lastShow = SPUtils.getString("company_job_progress_tip_shown", "")
        if (lastShow != today) {
            // 展开半浮窗
            expandBottomSheetToShowTip()
            // The date is recorded as soon as the tip shows, not when it is dismissed, and the
            // 4000 ms auto-hide is posted after both views are made visible.
            tipMaskView?.visibility = View.VISIBLE
            tipImageView?.visibility = View.VISIBLE
            // 4秒后自动消失
            tipHandler.postDelayed(tipRunnable, 4000)
            // 更新记录
            SPUtils.putData("company_job_progress_tip_shown", today)
        }
    }

    override fun initLiveDataObserver() {
        mViewModel.run {
            emptyLayoutLiveData.observe(viewLifecycleOwner) {
                toggleEmptyLayout(it)
            }
            loadingLiveData.observe(viewLifecycleOwner) {
                // A null value counts as not loading, so the skeleton is stopped and hidden.
                if (it == true) {
                    mBinding.vSkeleton.root.visible()
                    mBinding.vSkeleton.root.startShimmerAnimation()
                } else {
                    mBinding.vSkeleton.root.stopShimmerAnimation()
                    mBinding.vSkeleton.root.gone()
                }
            }
            tabLiveData.observe(viewLifecycleOwner) {
                // Null emissions are ignored; first sets strip visibility, and second is copied
                // into a mutable list.
                it ?: return@observe
                refreshTabs(it.first, it.second.toMutableList())
                // Checked after tabs are set, so the tip appears only once content has loaded.
                checkTipShow()
            }
            toggleTabLiveData.observe(viewLifecycleOwner) {
                // Setting currentItem fires onPageSelected only when the page actually changes,
                // which calls toggleTabByIndex again with the same index.
                mBinding.vpProgress.currentItem = it!!
                mBinding.cti.setCurrIndex(it, false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending auto-hide so it cannot run after the fragment is destroyed.
        tipHandler.removeCallbacks(tipRunnable)
    }

    private fun expandBottomSheetToShowTip() {
    }

    override fun setListener() {
        mBinding.apply {
            // Taps go through the view model rather than moving the pager directly; the
            // toggleTabLiveData observer then moves both.
            cti.setOnItemClickCallback { itemPosition, text ->
                mViewModel.toggleTabByIndex(itemPosition)
            }
            vpProgress.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    mViewModel.toggleTabByIndex(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }
    }

    companion object {
        /**
         * companyId, tabIndex and subTab are always stored, subTab possibly null; creditCode is
         * stored only when non-empty.
         */
        fun getInstance(
            companyId: String,
            creditCode: String?,
            index: Int,
            subTab: String?
        ): CompanyJobProgressFragment {
            val fragment = CompanyJobProgressFragment()
            val newParams = Bundle()
            newParams.putString("companyId", companyId)
            newParams.putInt("tabIndex", index)
            newParams.putString("subTab", subTab)
            if (!creditCode.isNullOrEmpty()) {
                newParams.putString("creditCode", creditCode)
            }
            fragment.arguments = newParams
            return fragment
        }
    }

}
