/*
 * Declares a request type with no parameters; its path comes from the Get annotation on the class.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Get(
    path = "/home/personal-v2",
)
class HomeHeadRequestBean : RequestBaseBean()
