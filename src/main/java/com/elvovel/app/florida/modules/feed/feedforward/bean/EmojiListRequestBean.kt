/*
 * Request bean bound to the emoji data GET path, with type defaulting to 1.
 */
package com.elvovel.app.florida.modules.feed.feedforward.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Get(path = "/emoji/data")
class EmojiListRequestBean(val type: Int = 1) : RequestBaseBean()
