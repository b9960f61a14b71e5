/*
 * Describes a GET request for knowledge points, carrying one required integer taId field.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Get(path = "/ta/question/knowledge-points")
class KnowledgePointsRequestBean(val taId: Int) : RequestBaseBean()
