/*
 * Adds a single ErrorTip call that picks the tip type from network state and the isEmpty flag. It
 * then configures the tip through one chained expression and shows it inside parentView.
 */
package com.elvovel.app.nc_core.framework.page.errorempty

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import unnamed.AppConfig

/**
 * 展示错误页面布局
 */
fun ErrorTip.showEmptyLayout(isEmpty: Boolean = false, showRefreshButton: Boolean = false,
                              parentView: ViewGroup, hideViews: ArrayList<View>, tipMessage: String = "",
                              refreshBtnText: String = "刷新",
                              drawable: Drawable? = null, paddingTop: Int = DensityUtils.dp2px(AppKit.getContext(),50f),
                              callback: () -> Unit) {
    val isCurrentNetworkAvailable = AppConfig.hasNetwork(AppKit.getContext())
    // Missing network takes priority: with no network the no-network type is used even if isEmpty
    // is true. Otherwise true means no-data and false means data-error.
    val type = if (!isCurrentNetworkAvailable) ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
    else if (isEmpty) ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
    else ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
    // show() is called last, after the parent, the views to hide and the refresh callback have
    // been set in the chain.
    type(type).message(tipMessage).showRefreshButton(showRefreshButton).refreshBtnText(refreshBtnText).errorDrawable(drawable).paddingTop(paddingTop).into(parentView).hide(hideViews).callback(callback).show()
}
