package com.elvovel.app.nc_core.common.adapter.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * FragmentStateAdapter of the app's ViewPager2 pages, owned by a fragment or an activity.
 */
abstract class NCFragmentStateAdapter : FragmentStateAdapter {
    /**
     * With a fragment owner, pages follow that fragment's lifecycle and child fragment manager;
     * with an activity owner, the activity's.
     */
    constructor(fragment: Fragment) : super(fragment)

    constructor(activity: FragmentActivity) : super(activity)
}
