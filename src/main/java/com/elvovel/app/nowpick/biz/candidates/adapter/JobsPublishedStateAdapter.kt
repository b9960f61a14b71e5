package com.elvovel.app.nowpick.biz.candidates.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.FilterJob
import com.elvovel.app.nowpick.biz.candidates.fragment.JobCandidatesListFragment

/**
 * One page of recommended candidates per published job, in the order of the job list.
 */
class JobsPublishedStateAdapter(fm: Fragment) : FragmentStateAdapter(fm) {

    private val dataList = mutableListOf<FilterJob>()

    fun setDataList(list: List<FilterJob>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun createFragment(position: Int): Fragment =
        JobCandidatesListFragment.newInstance(dataList[position], position)

    /**
     * The job id is the stable id, so a job keeps its page across setDataList calls. Pages whose
     * job left the list are dropped.
     */
    override fun getItemId(position: Int): Long = dataList[position].id

    /**
     * This must agree with getItemId. Two jobs with the same id would share one fragment.
     */
    override fun containsItem(itemId: Long): Boolean = dataList.any { it.id == itemId }
}
