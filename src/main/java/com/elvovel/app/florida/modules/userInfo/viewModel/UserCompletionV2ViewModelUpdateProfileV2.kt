/*
 * Sends a ProfileRequestBean built from the given fields. On the main thread it then either emits
 * pageType to updateProfileSuccessLiveData or shows a failure toast, and clears isNextStepLoading
 * after either outcome.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import com.elvovel.app.florida.modules.userInfo.bean.ProfileRequestBean
import com.elvovel.app.florida.modules.userInfo.view.UserPageType
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun UserCompletionV2ViewModel.updateProfileV2(
  type: Int?,
  schoolFinal: Ref.ObjectRef<String>,
  schoolMajor: String?,
  schoolMajorId: Int?,
  eduLevel: String?,
  careerJob: String?,
  workTime: Int?,
  workStatusDetail: Int?,
  city: String?,
  pageType: UserPageType,
) {
  // The school is read from the Ref's element when the bean is built, so the caller's latest
  // assignment is sent.
  val response = KcHttpRequest(
    ProfileRequestBean(
      type,
      schoolFinal.element,
      schoolMajor,
      schoolMajorId,
      eduLevel,
      careerJob,
      workTime,
      workStatusDetail,
      city
    )
  ).executeAsObject<Any>()
  // the result is handled on the main thread
  withContext(Dispatchers.Main) {
    if (response.isSuccess()) {
      updateProfileSuccessLiveData.value = pageType
    } else {
      ToastUtils.showToast("修改信息失败")
    }
    // This is reset in both branches so the loading state ends after a failed request too.
    isNextStepLoading = false
  }
}
