/*
 * Pages through a list of question details, building a new page fragment for each question with
 * the entity id and type passed to the constructor. setData replaces the whole list and notifies
 * the pager. getItemPosition then forces every page to be rebuilt. setPrimaryItem enables nested
 * scrolling on the shown page and disables it on the others.
 */
package com.elvovel.app.ncquestionbank.aiExperience.adapter

import android.view.ViewGroup
import androidx.core.view.NestedScrollingChild
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elvovel.app.ncquestionbank.aiExperience.fragment.AIExperienceDetailPageFragment
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity.PaperQuestionDetail

class AIExperienceQuestionDetailPageAdapter(
    fm: FragmentManager,
    val entityId: String?,
    val entityType: String?
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Holds the adapter's own copy of the questions, so changes to the caller's list after setData
     * do not reach the pager.
     */
    private val questions = mutableListOf<PaperQuestionDetail>()

    override fun getCount(): Int {
        return questions.size
    }

    override fun getItem(position: Int): Fragment {
        return AIExperienceDetailPageFragment.COMPANION.newInstance(questions[position], entityId, entityType)
    }

    /**
     * A null list clears every page, the same as an empty one.
     */
    fun setData(list: List<PaperQuestionDetail>?) {
        questions.clear()
        list?.let {
            questions.addAll(it)
        }
        notifyDataSetChanged()
    }

    // Only the current page's view takes part in nested scrolling
    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        val fragment = obj as Fragment
        if (fragment.view != null) {
            // Disables nested scrolling on every child first, so after the next step the shown
            // page is the only child that has it on.
            for (i in 0 until count) {
                (container.getChildAt(i) as? NestedScrollingChild)?.setNestedScrollingEnabled(false)
            }
            (fragment.view as NestedScrollingChild).setNestedScrollingEnabled(true)
            // Asks for a new layout pass so the changed nested scrolling settings take effect.
            container.requestLayout()
        }
    }

    /**
     * POSITION_NONE marks every existing page as stale after notifyDataSetChanged. This makes the
     * pager rebuild pages from the new list even when a position keeps the same index.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
