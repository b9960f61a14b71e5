/*
 * Describes a GET request to the my-timeline comment path for one user id, paged by page and
 * perPage.
 */
package com.elvovel.app.florida.modules.userPage.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Get(path = "/comment/my-timeline")
class UserMsgRequestBean(
    val userId: Long,
    val page: Int,
    val perPage: Int
) : RequestBaseBean()
