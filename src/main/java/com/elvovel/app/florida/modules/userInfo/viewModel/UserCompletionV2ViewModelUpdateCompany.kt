/*
 * Posts the given parameters as a POST body to the company-recommend-save endpoint, then publishes
 * whether the call succeeded to updateInterestedSuccessLiveData.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserCompletionV2ViewModel.updateCompany(params: HashMap<String, String>) {
  val response = KcHttpRequest()
    .path("/api/sparta/company-index/company-recommend-save")
    .setIsMainV2(true)
    .type(KcHttpRequest.Companion.RequestType.POST_REQUEST_BODY)
    .params(params)
    .executeAsObject<Any>()
  // the result is handled on the main thread
  withContext(Dispatchers.Main) {
    // LiveData.value may only be set on the main thread, which is why this runs inside
    // withContext(Dispatchers.Main).
    updateInterestedSuccessLiveData.value = response.isSuccess()
  }
}
