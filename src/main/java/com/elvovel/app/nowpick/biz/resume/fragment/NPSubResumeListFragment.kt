/*
 * Shows one resume-state tab: a horizontal strip of deliver jobs above a refreshable vertical
 * resume list, both driven by the fragment's own view model. Events are relayed both ways through
 * the parent-owned ResumeMgrViewModel. Refresh requests, current-job changes and job-list updates
 * flow down from the parent into the local view model. Local job selections, state-count updates
 * and tab-switch requests are pushed back up to the parent. On each resume, state changes recorded
 * by the parent are applied and then cleared.
 */
package com.elvovel.app.nowpick.biz.resume.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheet
import com.elvovel.app.nowcoderuilibrary.bottomsheet.bean.NCCommonChooseListItem
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.resume.entity.DeliverJob
import com.elvovel.app.nowpick.biz.resume.entity.ResumeState
import com.elvovel.app.nowpick.biz.resume.vm.ResumeMgrViewModel
import com.elvovel.app.nowpick.biz.resume.vm.SubResumeListViewModel
import com.elvovel.app.nowpick.databinding.FragmentNpSubResumeStateBinding

/**
 * @Description : 简历投递管理 -- 简历列表容器界面
 */
class NPSubResumeListFragment: NCBaseFragment<FragmentNpSubResumeStateBinding,SubResumeListViewModel>() {

    companion object {
        /**
         * The ResumeState goes into the arguments as a Parcelable under "resume_state", so any
         * reader of the arguments must use that same key.
         */
        fun newInstance(resumeState: ResumeState) =
            NPSubResumeListFragment().also {
                val bundle = Bundle()
                bundle.putParcelable("resume_state", resumeState)
                it.arguments = bundle
            }
    }

    // shared with the parent fragment
    private val resumeMgrViewModel: ResumeMgrViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun buildView() {
        mBinding.deliverJobsRecycler.apply {
            // Jobs sit in a single horizontal row, and the transparent 20f divider built below
            // only adds spacing between them.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mViewModel.deliverJobsAdapter
            NCDividerDecoration.Builder(requireContext())
                .color(Color.TRANSPARENT)
                .orientation(RecyclerView.HORIZONTAL)
                .height(20f)
                .build().also {
                    addItemDecoration(it)
                }
        }

        mBinding.resumeRecycler.apply {
            layoutManager =  LinearLayoutManagerWithSmoothScroller(context)
            // Hands both this recycler and the refresh layout to the local view model; no adapter
            // is assigned to this recycler here.
            mViewModel.initListController(this, mBinding.refreshLayout)
            NCDividerDecoration.Builder(requireContext())
                .color(Color.TRANSPARENT)
                .height(12f)
                .build().also {
                    addItemDecoration(it)
                }
        }
    }

    override fun initLiveDataObserver() {
        resumeMgrViewModel.refreshLiveData.observe(this) {
            // The parent emits a process status; only the tab whose resumeState has that status
            // reloads, and every other tab ignores the event.
            if (it == mViewModel.resumeState?.processStatus) {
                mViewModel.refresh(true)
            }
        }
        resumeMgrViewModel.curDeliverJobLiveData.observe(this) {
            // Null emissions are skipped; otherwise the job is stored, its data applied, and the
            // list reloaded for it, in that order.
            it?.let { curDeliverJob ->
                mViewModel.curDeliverJob = curDeliverJob
                mViewModel.setCurDeliverJobData(curDeliverJob)
                mViewModel.refresh()
            }
        }
        resumeMgrViewModel.deliverJobsLiveData.observe(this) { deliverJobs ->
            deliverJobs?.let {
                // The emitted list itself is not used, because updateDeliverJobs reads the
                // parent's deliverJobs property instead.
                updateDeliverJobs()
            }
        }
        mViewModel.curDeliverJobLiveData.observe(this) { curDeliverJob ->
            curDeliverJob?.let {
                // Mirrors the local selection into the parent view model; null values are dropped.
                resumeMgrViewModel.curDeliverJob = it
            }
        }
        mViewModel.notifyResumeStateUpdateLiveData.observe(this) {
            // Forwards every emission to the parent unchanged, null included.
            resumeMgrViewModel.resumeStatesCountUpdate.value = it
        }
        mViewModel.siftCountLiveData.observe(this) {
            it?.let { count ->
                mBinding.siftText.run {
                    if (count > 0) {
                        // With a count of 3, the label reads as the sift string followed by "·3".
                        // Text and drawable tint both turn green to mark active filters.
                        text = java.lang.String.format(getString(R.string.common_sift)+"%s", "·$count")
                        setTextColor(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_green_text))
                        TextViewCompat.setCompoundDrawableTintList(
                            this,
                            ColorStateList.valueOf(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_green_text))
                        )
                    } else {
                        // A count of zero or less restores the plain label and the assist color on
                        // both text and drawable.
                        text = getString(R.string.common_sift)
                        setTextColor(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text))
                        TextViewCompat.setCompoundDrawableTintList(
                            this,
                            ColorStateList.valueOf(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text))
                        )
                    }
                }
            }
        }
        mViewModel.exchangeResumeStateTabLiveData.observe(this) {
            resumeMgrViewModel.exchangeResumeStateTabLiveData.value = it
        }
        mViewModel.gotoResumeBrowserLiveData.observe(this) {
            // Navigation runs only when ac and the emitted value are both non-null, with ac as the
            // receiver passed to gotoResumeBrowserPage.
            ac?.apply {
                it?.let {
                    mViewModel.gotoResumeBrowserPage(this, it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Applies the parent's recorded state changes, then clears the shared map so a later
        // onResume cannot apply the same records again.
        mViewModel.handleInfoPageAction(resumeMgrViewModel.resumeStateChangedRecordMap)
        resumeMgrViewModel.resumeStateChangedRecordMap.clear()

        // Reloads only for a loaded but empty list; a null resumeList or null records fails the ==
        // true check and skips the refresh.
        if (mViewModel.resumeList?.records?.isEmpty() == true) {
            mViewModel.refresh()
        }
    }

    override fun processLogic() {
        super.processLogic()
        // Syncs the job strip once at startup, in addition to each deliverJobsLiveData emission.
        updateDeliverJobs()
    }

    override fun setListener() {
        mBinding.siftText.setOnClickListener {
            mViewModel.popupSiftBoard()
        }
        mBinding.jobListIcon.setOnClickListener {
            mViewModel.run {
                // getChooseListData is called twice, once for the options and once to find the
                // selected DeliverJob as preselection, or null if none is selected. The callback
                // sets the parent's current job, not the local one.
                NCBottomSheet.showListBottomSheet(
                    requireActivity(),
                    getChooseListData() as ArrayList<NCCommonChooseListItem>,
                    getChooseListData().firstOrNull { ele ->
                        (ele.value as? DeliverJob)?.selected == true
                    },
                    callback = {
                        resumeMgrViewModel.curDeliverJob = it.value as DeliverJob
                    }
                )
            }
        }
        mBinding.resumeRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Exposure reporting runs on every scroll state change, both when scrolling starts
                // and when it settles.
                mViewModel.gioListExposure(recyclerView)
            }
        })
    }

    fun updateDeliverJobs() {
        // Copies the parent's list locally, then scrolls so the current job starts one third of
        // the strip's width from its left edge. For example, a 900 px strip gives an offset of
        // 300; before measurement the width is 0, so the offset is 0.
        mViewModel.deliverJobs = resumeMgrViewModel.deliverJobs
        (mBinding.deliverJobsRecycler.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            mViewModel.deliverJobs.indexOf(mViewModel.curDeliverJob),
            mBinding.deliverJobsRecycler.measuredWidth.div(3)
        )
    }

}
