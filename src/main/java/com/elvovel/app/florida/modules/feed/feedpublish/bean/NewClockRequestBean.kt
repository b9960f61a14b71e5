/*
 * Declares the form-encoded POST request body for a new clock entry, carrying a feeling and a
 * circle as string fields.
 */
package com.elvovel.app.florida.modules.feed.feedpublish.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Form
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Form
@PostByForm(path = "/clock/new")
class NewClockRequestBean(
    val feeling: String,
    val circle: String,
    ) : RequestBaseBean()
