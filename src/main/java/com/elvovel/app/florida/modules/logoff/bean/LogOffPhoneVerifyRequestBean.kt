package com.elvovel.app.florida.modules.logoff.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

/**
 * Checks the verification code sent to phone.
 */
@PostByForm(path = "/account/logoff/verify")
class LogOffPhoneVerifyRequestBean(val phone: String, val code: String) : RequestBaseBean()
