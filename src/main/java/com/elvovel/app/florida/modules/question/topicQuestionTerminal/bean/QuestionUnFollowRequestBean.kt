/*
 * Undoes a follow: it carries the same id and type fields as the follow request but is form-posted
 * to /sns/unfollow.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Form
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Form
@PostByForm(
    path = "/sns/unfollow"
)
class QuestionUnFollowRequestBean(
    val id: Int,  //题目id
    val type: Int = 3,  //题目为3
) : RequestBaseBean()
