/*
 * Describes a GET request to the menu endpoint, carrying one integer categories field.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Get(path = "/itest/get-menu-json-v2")
class KaodianInfoRequestBean(val categories: Int) : RequestBaseBean()
