/*
 * Declares a GET request for the home adverts path, with no fields of its own.
 */
package com.elvovel.app.florida.modules.recentActivitys.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Get(path = "/home/adverts")
class AdvertsRequestBean : RequestBaseBean()
