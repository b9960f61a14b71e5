/*
 * Posts career fields as a form to the profile update endpoint. Back on the main thread, it
 * reports the outcome: a toast on failure, then the sent fields or null to careerUpdateLiveData.
 * An event is posted whenever careerJob was among the keys.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.PeopleUtil
import com.elvovel.app.florida.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.CareerJobChangedEvent

suspend fun UserInfoViewModel.updateCareerInfo(map:HashMap<String,String>,userId: Long) {
    KcHttpRequest()
        .path("/profile/update-career-info")
        .type(KcHttpRequest.Companion.RequestType.POST_FORM)
        .params(
            map.apply {
                // This writes uid into the caller's map, so the published copy contains uid too.
                this["uid"] = "$userId"
            }
        ).executeAsString().apply {
            withContext(Dispatchers.Main) {
                if (!isSuccess) ToastUtils.showToast(this@apply.error?.errorMessage ?: "修改失败")
                careerUpdateLiveData.value = if (isSuccess) HashMap<String, String?>(map) else null
                if (map.keys.contains("careerJob")) {
                    EventBus.getDefault().post(CareerJobChangedEvent())
                }
                PeopleUtil.gioPeopleVariable()
            }
        }
}
