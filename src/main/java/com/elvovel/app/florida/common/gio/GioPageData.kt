package com.elvovel.app.florida.common.gio

/**
 * What a list page reports to tracking: a click on an item, a like or unlike, and the items shown
 * up to a position.
 */
interface GioPageData {

    fun socialDataClick(commonPageParams: GioCommonData.CommonPageParams)

    fun socialDataLike(commonPageParams: GioCommonData.CommonPageParams, isLike: Boolean)

    fun socialDataDispatch(commonPageParams: GioCommonData.CommonPageParams)
}
