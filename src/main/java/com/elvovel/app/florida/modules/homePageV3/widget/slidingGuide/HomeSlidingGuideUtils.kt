/*
 * Tracks whether three guides have been shown, each as a boolean in the user common preferences,
 * and decides whether each should appear. The mark functions write true, and each should function
 * returns the negation of the stored flag. The sliding and big-search checks also require the A/B
 * observer to allow the guide, while the search-entry check reads only its flag.
 */
package com.elvovel.app.florida.modules.homePageV3.widget.slidingGuide

import com.elvovel.app.florida.commonlib.utils.SPUtils
import unnamed.SpHelper
import com.elvovel.app.florida.commonlib.utils.putData
import com.elvovel.app.florida.modules.homePageV3.widget.slidingGuide.ab.HomeSlidingGuideABObserver
import com.elvovel.app.nc_core.utils.ABTest

object HomeSlidingGuideUtils {
    private const val HAS_SHOW_KEY = "has_shown_home_slip_guide"
    private const val HAS_SHOW_BIG_SEARCH_KEY = "has_shown_big_search_guide"
    private const val HAS_SHOW_HOME_SEARCH_ENTRY_GUIDE_KEY =
        "has_shown_home_search_entry_guide"
    /**
     * Created and registered with ABTest on the first call to shouldShow or shouldShowBigSearch.
     */
    private val abObserver by lazy {
        HomeSlidingGuideABObserver().also { ABTest.register(it) }
    }


    fun hasShowedHomeSlidingGuide(): Boolean {
        // False when the preferences are not available, so a missing store reads as not shown.
        return SpHelper.getUserCommonSP(SPUtils)
            ?.getBoolean(HAS_SHOW_KEY, false)
            ?: false
    }

    fun markBigSearchShown() {
        // Does nothing when the preferences are not available, so the guide can come up again.
        SpHelper.getUserCommonSP(SPUtils)?.putData(HAS_SHOW_BIG_SEARCH_KEY, true)
    }

    fun markHomeSearchEntryShown() {
        SpHelper.getUserCommonSP(SPUtils)?.putData(
            HAS_SHOW_HOME_SEARCH_ENTRY_GUIDE_KEY,
            true
        )
    }

    fun markShown() {
        SpHelper.getUserCommonSP(SPUtils)?.putData(HAS_SHOW_KEY, true)
    }

    fun shouldHomeSearchEntryGuide(): Boolean {
        return SpHelper.getUserCommonSP(SPUtils)
            ?.getBoolean(HAS_SHOW_HOME_SEARCH_ENTRY_GUIDE_KEY, false)
            ?.not()
            ?: true
    }

    fun shouldShow(): Boolean {
        val canShowSlidingGuide = abObserver.isShowHomeSlidingGuide()
        // Elvis binds tighter than &&, so a missing store yields the A/B result, and an A/B false
        // skips reading the flag.
        return canShowSlidingGuide &&
                SpHelper.getUserCommonSP(SPUtils)
                    ?.getBoolean(HAS_SHOW_KEY, false)
                    ?.not()
                ?: true
    }

    fun shouldShowBigSearch(): Boolean {
        val canShow = abObserver.isShowHomeSlidingGuide()
        // Same rule as shouldShow, with the same A/B gate but its own flag.
        return canShow &&
                SpHelper.getUserCommonSP(SPUtils)
                    ?.getBoolean(HAS_SHOW_BIG_SEARCH_KEY, false)
                    ?.not()
                ?: true
    }
}
