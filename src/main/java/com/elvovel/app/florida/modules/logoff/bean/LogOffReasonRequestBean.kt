package com.elvovel.app.florida.modules.logoff.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

/**
 * The reasons a user can pick when closing the account.
 */
@Get(path = "/account/logoff/reasons")
class LogOffReasonRequestBean : RequestBaseBean()
