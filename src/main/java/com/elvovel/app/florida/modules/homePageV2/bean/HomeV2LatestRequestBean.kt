package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

/**
 * One page of the latest content of the home page.
 */
@Get(path = "/home/latest")
class HomeV2LatestRequestBean(val page: Int) : RequestBaseBean()
