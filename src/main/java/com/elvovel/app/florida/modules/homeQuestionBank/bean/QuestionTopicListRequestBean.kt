/*
 * Declares a GET request to the interview question menu path, with one required integer categories
 * property.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Get(path = "/ta/interview-question-menu")
class QuestionTopicListRequestBean(
    val categories: Int
): RequestBaseBean()
