/*
 * Mutable data class bundling an item, its list, a tracking page type (default USER_PAGE_PUBLISH)
 * and a position (default 0).
 */
package com.elvovel.app.florida.modules.userProfile

import com.elvovel.app.florida.common.bean.NCCommonItemBean
import com.elvovel.app.nc_core.trace.Gio

data class UserPageParams(

    // 以下字段用作传递给用户个人中心页
    var data: NCCommonItemBean ?= null,
    var dataList: List<NCCommonItemBean> ?= null,
    var pageType : Gio.PageType = Gio.PageType.USER_PAGE_PUBLISH,
    var position : Int = 0
)
