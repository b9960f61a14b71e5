/*
 * Request bean with no parameters, annotated @Get; its path begins with a slash, unlike the other
 * paths here.
 */
package com.elvovel.app.florida.modules.newbie.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Get(path = "/nccommon/guidequestion/verify-message")
class NewbieTaskVerifyRequestBean: RequestBaseBean()
