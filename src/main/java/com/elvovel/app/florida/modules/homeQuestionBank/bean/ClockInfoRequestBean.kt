/*
 * Declares a GET request for the clock-in summary that carries no parameters of its own.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Get(path = "/home/mine/clock")
class ClockInfoRequestBean : RequestBaseBean()
