/*
 * Sends a user's new school to the server as a form post and passes the outcome back to the view
 * model.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserInfoViewModel.updateSchool(userId: Long, school: String) {
    KcHttpRequest()
        // the user id is filled into the path placeholder
        .path("/profile/#{uid}/school".replace("#{uid}", userId.toString()))
        .type(KcHttpRequest.Companion.RequestType.POST_FORM)
        .params(hashMapOf("school" to school))
        .executeAsString()
        .let { result ->
            withContext(Dispatchers.Main) {
                // The submitted school is passed along with the result, so the handler gets the
                // value that was sent.
                updateSchoolResult(result, school)
            }
        }
}
