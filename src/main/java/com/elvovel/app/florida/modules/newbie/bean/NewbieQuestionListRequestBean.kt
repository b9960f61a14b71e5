/*
 * GET-annotated request bean for the question-list path; its only parameter, paperType, defaults
 * to 1.
 */
package com.elvovel.app.florida.modules.newbie.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Get(path = "nccommon/guidequestion/list-question")
data class NewbieQuestionListRequestBean(
        val paperType: Int = 1
): RequestBaseBean()
