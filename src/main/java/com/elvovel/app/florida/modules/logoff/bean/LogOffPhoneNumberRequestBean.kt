package com.elvovel.app.florida.modules.logoff.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

/**
 * The (masked) phone number the closing verification code goes to.
 */
@Get(path = "/account/logoff/phone")
class LogOffPhoneNumberRequestBean : RequestBaseBean()
