/*
 * Holds user-page network work. doBlack adds a user to or removes a user from the block list and
 * hands the JSON reply to onBlackResult on the main thread. loadDataInner gathers the head,
 * setting, medal, member, tab and follow data for one uid into a UserPageInfo and posts it on the
 * view model's LiveData.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import com.elvovel.app.florida.modules.userPage.entity.UserPageInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest.Companion.RequestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.ServiceHub

class AccountPageViewModelAlt {

    /**
     * isAdd picks the endpoint: true posts to /sns/black, false to /sns/unblack; both send mUid as
     * the blackUserId form field.
     */
    suspend fun doBlack(isAdd: Boolean, mUid: Long) {
        val request = KcHttpRequest()
            .path(if (isAdd) "/sns/black" else "/sns/unblack")
            .type(RequestType.POST_FORM)
            .params(hashMapOf("blackUserId" to mUid.toString()))

        // The reply is parsed as an org.json JSONObject and passed on as is.
        val response = request.executeAsObject<JSONObject>()

        // The result is handed over on the main thread, since onBlackResult runs there.
        withContext(Dispatchers.Main) { onBlackResult(response) }
    }

}

private fun AccountPageViewModel.loadDataInner(
    vm: AccountPageViewModel,
    uid: Long
) {
    // Only creates the holder when none exists, so a reload refills the same UserPageInfo instance
    // and observers keep one object.
    val info = vm.userPageInfo.value ?: UserPageInfo()
    // All requests below run one after another on the calling IO thread; each is a blocking
    // doRequest, so total time is the sum of six round trips.
    info.apply {
        // Observers that already hold this instance can see its fields change while the requests
        // run, before postValue notifies them.
        headInfo = queryUserInfo(uid)
        val setting = asyncUserSetting(uid)
        userSettingInfo = setting
        // Stays null when no mine service is available.
        medalInfo = ServiceHub.getMineService()?.requestUserMedal(uid)
        memberInfo = requestMemberDetail()
        // Status is derived from tabInfo, so this request must finish before the status line reads
        // it.
        tabInfo = requestTabNum(uid)
        // Null when tabInfo or its visitor status is null; otherwise parsed from that field.
        status = tabInfo?.userBaseVisitorStatus?.let { UserVisitActivityStatus.fromJson(it) }
        // Family mode and the other device fields are filled in only when viewing one's own page;
        // another user's page leaves them as the server sent them.
        if (ServiceHub.getUserService()?.currentUid == uid) {
            // Defaults to 0 when the user service or family info is null.
            headInfo?.familyModeType = ServiceHub.getUserService()?.getFamilyInfo()?.type?:0
            headInfo?.samsungUseStatus = ServiceHub.getUserService()?.getSamsungVersionInfo()
        }
        requestFollowStatus(uid)
    }
    // postValue is used here because this runs on Dispatchers.IO, where setting value directly is
    // not allowed.
    vm.userPageInfo.postValue(info)
}
