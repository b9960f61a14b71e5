/*
 * Models the request that creates a moment: six string fields, including title, content, circle
 * and voteId, sent through the RequestBaseBean machinery to /api/sparta/moment/create as the
 * annotations direct.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Form
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByBody
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Form
@PostByBody(path = "/api/sparta/moment/create")
class FeedCreateMomentRequestBean(val title: String, val content: String, val type: String,
                                  val ext: String, val circle: String,
                                  val voteId: String) : RequestBaseBean()
