/*
 * Declares the form-encoded POST request body for creating a moment, carrying content, type, ext
 * and circle as string fields.
 */
package com.elvovel.app.florida.modules.feed.feedpublish.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Form
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Form
@PostByForm(path = "/nccommon/moment/create")
class FeedCreateMomentRequestBean(
    val content: String,
    val type: String,
    val ext: String,
    val circle: String,
    ) : RequestBaseBean()
