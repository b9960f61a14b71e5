/*
 * Turns a page index callback into a jump of the given ViewPager to that page.
 */
package com.elvovel.app.ncquestionbank.questionbankv3.pager

import androidx.viewpager.widget.ViewPager

class PageSelectListener(private val viewPager: ViewPager) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        viewPager.currentItem = p1
    }
}
