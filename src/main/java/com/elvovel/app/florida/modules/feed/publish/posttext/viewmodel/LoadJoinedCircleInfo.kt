/*
 * Fetches the circle list for a user id and passes the response to JoinedCircleInfoHandler.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.viewmodel

import com.elvovel.app.florida.models.beans.feed.CircleVo
import com.elvovel.app.florida.modules.feed.commonbean.CircleListRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadJoinedCircleInfo(uid: String, model: PostTextViewModel) {
    val circleInfo =
        KcHttpRequest(CircleListRequestBean(uid)).executeAsObject<CircleVo>(CircleVo::class.java)
    // The handler always runs on the main dispatcher, whatever thread the request finished on.
    withContext(Dispatchers.Main) {
        JoinedCircleInfoHandler(circleInfo, model).handle()
    }
}
