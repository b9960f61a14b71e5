/*
 * Feeds a ViewPager one DoIntelligentFragment per QuestionIdInfo, in list order. setData swaps the
 * whole list, and getItemPosition always answers POSITION_NONE, so every change makes the pager
 * drop its pages and build them again through getItem.
 */
package com.elvovel.app.ncquestionbank.intelligent.solve.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.QuestionIdInfo
import com.elvovel.app.ncquestionbank.intelligent.solve.view.DoIntelligentFragment

/**
 * One page per question of the intelligent practice, in the order of the id list.
 */
class DoIntelligentPageAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val questions = mutableListOf<QuestionIdInfo>()

    /**
     * Copies the given list, so later changes to the caller's list show only after the next
     * setData.
     */
    fun setData(list: List<QuestionIdInfo>) {
        questions.clear()
        questions.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = questions.size

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun getItem(position: Int): Fragment = DoIntelligentFragment.getInstance(questions[position])
}
