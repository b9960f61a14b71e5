/*
 * Request posted as a form to the follow endpoint, carrying the target id and its type code.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@PostByForm(path = "/sns/follow")
class FollowRequestBean(
    val id: Int,
    val type: Int
): RequestBaseBean()
