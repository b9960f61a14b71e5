/*
 * Form-posted request body that sends one tag id and a question count to the paper-making
 * endpoint.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@PostByForm("/itest/request-make-paper")
class MakePaperRequestBean(val tagIds: Int, val questionCount: Int) : RequestBaseBean()
