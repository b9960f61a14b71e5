/*
 * Declares a GET request for company and job lists, keyed by taId, the same id that topics carry.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Get(path = "/ta/question/get-company-job-list")
class CompanyAndJobsRequestBean(val taId: Int) : RequestBaseBean()
