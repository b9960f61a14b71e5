/*
 * Describes a GET request for the problem list; taId is required, while the order, difficulty,
 * tag, company and job filters default to null.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Get(path = "/ta/question/problem-list")
class ProgramListRequestBean(
    val taId: Int,
    val orderType: Int? = null,
    val difficulty: Int? = null,
    val tagNameList: String? = null,
    val company: String? = null,
    val job: String? = null
) : RequestBaseBean()
