/*
 * Posts the chosen education level as one form field to the profile endpoint, then hands the
 * response and the level to applyEducationLevel on the main thread.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserInfoViewModel.updateEducationLevelRequest(edu: String) {
  val result = KcHttpRequest()
    .path("/profile/edu-level")
    .type(KcHttpRequest.Companion.RequestType.POST_FORM)
    .params(hashMapOf("eduLevel" to edu))
    .executeAsString()
  withContext(Dispatchers.Main) { applyEducationLevel(result, edu) }
}
