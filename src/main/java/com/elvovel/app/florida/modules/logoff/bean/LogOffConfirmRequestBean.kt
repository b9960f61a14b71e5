package com.elvovel.app.florida.modules.logoff.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

/**
 * Closes the account, with the verified phone and code and the reason chosen.
 */
@PostByForm(path = "/account/logoff/confirm")
class LogOffConfirmRequestBean(
    val phone: String,
    val code: String,
    val reasonId: Int,
    val reasonDetail: String
) : RequestBaseBean()
