/*
 * True only for CustomScaleTransitionPagerTitleView, so getContentRight can cast the filtered
 * flipper children.
 */
package com.elvovel.app.nc_core.common.view.indicator

import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView

object ContentRightFilter : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean = p1 is CustomScaleTransitionPagerTitleView
}
