/*
 * Shows a horizontal pager of resumes, each identified by a string id, and is backed by
 * NPResumeBrowserViewModel. Callers start it through launch, which packs the ids and query
 * arguments into a Bundle that the view model reads on init. buildView then fills the pager
 * adapter with the view model's id list. Page selection keeps the view model's position current. A
 * left drag that ends on the last page without settling asks the view model for the next page,
 * whose ids arrive through fetchNextPageDataLiveData and are appended to the adapter. A one-time
 * guide mask appears on resume until it is dismissed.
 */
package com.elvovel.app.nowpick.biz.resume.view

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.resume.adapter.ResumeBrowserStatePageAdapter
import com.elvovel.app.nowpick.biz.resume.vm.NPResumeBrowserViewModel
import com.elvovel.app.nowpick.databinding.ActivityNpResumeBrowserBinding
import unnamed.ClickUtils
import unnamed.ServiceRouter
import unnamed.ViewUtils

@Route(path = "/np/resume/browser")
class NPResumeBrowserActivity : NCBaseActivity<ActivityNpResumeBrowserBinding, NPResumeBrowserViewModel>() {

    companion object {
        fun launch(
            ctx: Context,
            initializeResumeIds: ArrayList<String>,
            jobIds: ArrayList<String>,
            recruitType: Int,
            processStatus: Int,
            initializePosition: Int = 0,
            siftParams: HashMap<String, Any> = hashMapOf(),
            page: Int = 0,
            pageSize: Int = 10,
            logId: String? = null,
        ) {
            val extras: Bundle = Bundle().apply {
                putStringArrayList("initializeResumeIds", initializeResumeIds)
                putStringArrayList("jobIds", jobIds)
                putInt("recruitType", recruitType)
                putInt("processStatus", processStatus)
                putInt("initializePosition", initializePosition)
                putInt("page", page)
                putInt("pageSize", pageSize)
                putSerializable("siftParams", siftParams)
                // The log id is stored only when non-empty, so buildView reads null for both a
                // missing and an empty log id.
                if (!logId.isNullOrEmpty()) {
                    putString("logIdVar", logId)
                }
            }
            ServiceRouter.route("/np/resume/browser", extras, ctx)
        }
    }

    private var adapter: ResumeBrowserStatePageAdapter? = null
    /**
     * Set true only while the pager is settling, so at idle it tells whether the last gesture
     * produced a page change.
     */
    private var isScrolling = false
    /**
     * Updated on every ACTION_UP in dispatchTouchEvent and read when the pager goes idle.
     */
    private var isSwipingLeft = false
    private var touchDownX = 0F


    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // 监听ViewPager2的状态变化
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            Logger.logI(TAG, "onPageScrollStateChanged $state")

            // A drag that moves to another page passes DRAGGING, SETTLING, IDLE and leaves
            // isScrolling true at idle. Pulling past the last page cannot settle, so it goes
            // DRAGGING to IDLE with isScrolling still false; only that case triggers the fetch
            // below.
            isScrolling = when (state) {
                ViewPager2.SCROLL_STATE_DRAGGING -> false
                ViewPager2.SCROLL_STATE_SETTLING -> true
                else -> {
                    // 看当前页是否为最后一页
                    if (mViewModel.curResumePos == mViewModel.curResumeData.size - 1 &&
                        state == ViewPager2.SCROLL_STATE_IDLE
                    ) {
                        if (!isScrolling && isSwipingLeft) {
                            // 触发了继续获取下一页的逻辑
                            mViewModel.tryFetchNextPageData()
                        }

                    }
                    false
                }
            }
        }

        // Keeps curResumePos current so the toolbar actions and onResume use the page on screen.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mViewModel.syncCurData(position)
        }
    }

    private fun handleToolbarClick(
        activity: NPResumeBrowserActivity,
        action: String,
        view: View,
    ) {
        activity.mViewModel.handleToolbarActions(action)
    }

    private fun appendResumes(
        activity: NPResumeBrowserActivity,
        it: ArrayList<String>?,
    ) {
        // A null id list is ignored; the view model has already added these ids to curResumeData,
        // so the adapter stays in step with it.
        it?.let { ids ->
            activity.adapter?.addData(ids)
        }
    }

    private fun hideGuideMask(
        activity: NPResumeBrowserActivity,
        it: View,
    ) {
        ViewUtils.gone(activity.mBinding.guideMask)
        // Persists the dismissal so onResume stops showing the mask from then on.
        activity.mViewModel.masked()
    }

    override fun buildView() {
        mBinding.toolbar.run {
            setTitle(getString(R.string.resume_detail))
            setIcons(
                arrayListOf(
                    NCCommonSimpleToolbar.ToolbarIcon(
                        com.elvovel.app.nc_core.R.drawable.ic_common_back_black,
                        "back"
                    )
                ),
                arrayListOf(
                    NCCommonSimpleToolbar.ToolbarIcon(
                        R.drawable.ic_resume_forward,
                        "npResumeForwarding"
                    ),
                    NCCommonSimpleToolbar.ToolbarIcon(
                        R.drawable.ic_resume_operation_record,
                        "npResumeOperationRecord"
                    )
                )
            ) { action, view ->
                handleToolbarClick(this@NPResumeBrowserActivity, action, view)
            }
        }
        // Null when launch was given no log id or an empty one.
        val logId = intent?.getStringExtra("logIdVar")
        adapter = ResumeBrowserStatePageAdapter(this, logId)
        // The adapter starts with the ids the view model loaded from the launch extras; later
        // pages are appended by appendResumes.
        adapter?.addData(mViewModel.curResumeData)
        mBinding.resumePager.run {
            adapter = this@NPResumeBrowserActivity.adapter
            registerOnPageChangeCallback(onPageChangeCallback)
        }
    }

    /**
     * The swipe direction is recorded before super dispatch, so the flag is already set when the
     * pager handles the same ACTION_UP and reports idle. Example: down at x=500 and up at x=300
     * gives 200 > 0, so isSwipingLeft is true.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> touchDownX = ev.rawX
            MotionEvent.ACTION_UP -> isSwipingLeft = (touchDownX - ev.rawX) > 0
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getViewBelowStatusBar(): View {
        return mBinding.toolbar
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        mViewModel.fetchNextPageDataLiveData.observe(this) {
            appendResumes(this@NPResumeBrowserActivity, it)
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the callback stops reaching the view model once
        // the screen is torn down.
        mBinding.resumePager.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Returns the pager to the view model's saved position each time the screen comes back to
        // the foreground.
        mBinding.resumePager.setCurrentItem(mViewModel.curResumePos)
        if (!mViewModel.isMasked()) {
            ViewUtils.visible(mBinding.guideMask)
        }
    }

    /**
     * 简历浏览页扩展功能指引
     */
    override fun setListener() {
        super.setListener()
        ClickUtils.onClick(mBinding.knowText) {
            hideGuideMask(this@NPResumeBrowserActivity, it)
        }
    }
}
