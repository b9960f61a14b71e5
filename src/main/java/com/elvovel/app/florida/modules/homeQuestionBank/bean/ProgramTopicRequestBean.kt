/*
 * Declares a GET request to the topic-list path; the class adds no properties of its own.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Get(path = "/ta/question/topic-list")
class ProgramTopicRequestBean: RequestBaseBean()
