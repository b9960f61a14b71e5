/*
 * Sent as a form POST to /sns/follow to follow the item with the given id. The type field keeps
 * its default of 3 unless the caller overrides it.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Form
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Form
@PostByForm(
    path = "/sns/follow"
)
class QuestionFollowRequestBean(
    val id: Int,  //题目id
    val type: Int = 3,  //题目为3
) : RequestBaseBean()
