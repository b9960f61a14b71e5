/*
 * Posts a new nickname for the given user, then on the main thread either updates, caches and
 * broadcasts that profile and flags success, or shows an error toast.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.CacheUtil
import com.elvovel.app.florida.utils.PeopleUtil
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.UserInfoUpdateEvent

suspend fun UserInfoViewModel.updateNicknameRequest(userProfile: UserInfoVo, nick: String) {
  val result = KcHttpRequest()
    .path("/profile/${userProfile.userId}/nickname")
    .type(KcHttpRequest.Companion.RequestType.POST_FORM)
    .params(hashMapOf("nickname" to nick))
    .executeAsString()

   withContext(Dispatchers.Main) {
    // Success means non-null data. Without it, the profile is not changed, not cached and not
    // broadcast.
    result.success?.data?.let {
      userProfile.apply {
        nickname = nick
        rawNickname = nick
        forbiddenUpdateName = 1
      }

      CacheUtil.saveUserInfo(userProfile)
      EventBus.getDefault().post(UserInfoUpdateEvent(userProfile))
      ToastUtils.showToast("修改昵称成功")
      userUpdateNicknameResultLiveData.value = true
    }
    // Runs after both branches, whatever the outcome.
    PeopleUtil.gioPeopleVariable()
    result.error?.let {
      // Code 1105 gets its own message. Other errors show the server's errorMessage.
      if(it.code == 1105) {
        ToastUtils.showToast("这个昵称和你无缘，换一个昵称吧")
      } else {
        ToastUtils.showToast("修改失败：${it.errorMessage}")
      }
    }
  }
}
