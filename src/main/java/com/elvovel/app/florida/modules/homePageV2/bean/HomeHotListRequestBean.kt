package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

/**
 * One page of the hot list of the home page.
 */
@Get(path = "/home/hot-list")
class HomeHotListRequestBean(val page: Int) : RequestBaseBean()
