/*
 * Request posted as a form to the unfollow endpoint, with the same id and type fields as the
 * follow request.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@PostByForm(path = "/sns/unfollow")
class UnFollowRequestBean(
    val id: Int,
    val type: Int
): RequestBaseBean()
