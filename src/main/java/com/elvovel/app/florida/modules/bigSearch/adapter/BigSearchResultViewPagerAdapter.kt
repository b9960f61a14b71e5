/*
 * Builds the search-result pages for a ViewPager, one fragment per entry in tabs, in the same
 * order. getItem picks the fragment for each tab and records it in a position-keyed cache, which
 * getFragment reads back. getItemPosition marks every page as changed.
 */
package com.elvovel.app.florida.modules.bigSearch.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.elvovel.app.aiCopilot.search.chat.view.AISearchChatListFragment
import com.elvovel.app.florida.modules.bigSearch.view.resultfragment.BigSearchResultAllFragment
import com.elvovel.app.florida.modules.bigSearch.view.resultfragment.BigSearchResultJobFragment
import com.elvovel.app.florida.modules.bigSearch.view.resultfragment.BigSearchResultQuestionFragment
import com.elvovel.app.florida.modules.bigSearch.view.resultfragment.BigSearchResultSalaryFragment
import com.elvovel.app.florida.modules.bigSearch.view.resultfragment.BigSearchResultUsersFragment
import com.elvovel.app.router.app.service.AppSearchService
import com.elvovel.app.router.app.service.AppSearchService.ResultTab

/**
 * Passing BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the visible page's fragment reaches
 * RESUMED, while the other pages stay at most STARTED.
 */
@SuppressLint("WrongConstant")
class BigSearchResultViewPagerAdapter (fm: FragmentManager,
                                       private val tabs :List<AppSearchService.ResultTab>,
                                       private val arguments: Bundle?,
                                       private val query: String? = null) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
    /**
     * Holds only the fragments this adapter instance created through getItem. A page whose
     * fragment the FragmentManager reused has no entry here.
     */
    private val fragments = SparseArray<Fragment>()

    override fun getCount(): Int = tabs.size

    /**
     * Returns null when getItem has not yet run for this position.
     */
    fun getFragment(position: Int): Fragment?{
        return fragments.get(position)
    }

    /**
     * The ALL tab passes the "tagId" string from arguments, which is null when arguments is null.
     * Any tab not listed explicitly falls through to the users fragment.
     */
    override fun getItem(position: Int): Fragment {
        return when(tabs[position]){
            ResultTab.ALL -> BigSearchResultAllFragment.getInstance(arguments?.getString("tagId"))
            ResultTab.JOB -> BigSearchResultJobFragment()
            ResultTab.SALARY -> BigSearchResultSalaryFragment()
            ResultTab.QUESTION -> BigSearchResultQuestionFragment()
            ResultTab.AISEARCH -> AISearchChatListFragment.newInstance()
            else -> {
                val fragment =BigSearchResultUsersFragment()
                fragment
            }
        }.also {
            fragments.put(position,it);
        }
    }

    /**
     * Returning POSITION_NONE for every object makes the ViewPager destroy and re-instantiate
     * items whenever notifyDataSetChanged is called.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
