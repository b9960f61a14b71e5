/*
 * Form-annotated POST request bean that submits one answerId for one questionId; paperType
 * defaults to 1.
 */
package com.elvovel.app.florida.modules.newbie.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Form
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Form
@PostByForm(path = "nccommon/guidequestion/submit-question")
class NewbieSubmitQuestionRequestBean(
        val questionId: Int,
        val answerId: Int,
        val paperType: Int = 1
): RequestBaseBean()
