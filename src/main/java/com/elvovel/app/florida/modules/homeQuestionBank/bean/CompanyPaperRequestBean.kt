/*
 * Describes a GET request to the recommend-company-paper-v2 path, asking for 30 papers in category
 * 0 unless other values are passed.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Get(path = "/paper/recommend-company-paper-v2")
class CompanyPaperRequestBean(
    val pageSize: Int = 30,
    val categories: Int = 0,
) : RequestBaseBean()
