/*
 * Request bean annotated with PostByForm for path /sns/follow, carrying a target id and a type.
 */
package com.elvovel.app.florida.common.requestBean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@PostByForm(path = "/sns/follow")
class FollowRequestBean(val id: Int, val type: Int) : RequestBaseBean()
