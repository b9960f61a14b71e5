/*
 * Loads and holds the data for a user's profile page. loadData runs four requests in parallel on
 * the IO dispatcher: head info, tab counts, member details, and list settings for users other than
 * the current one. It then joins the results on the main thread into one UserPageInfo and
 * publishes the privacy flags separately. mUid comes from the "uid" intent extra in onInit and
 * must be set before loadData. gotoPrivacySetting sets a flag so that the next onResume re-queries
 * only the head info and pushes the new privacy map.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.elvovel.app.florida.modules.userPage.UserPageConstants
import com.elvovel.app.florida.modules.userPage.entity.MemberDetailList
import com.elvovel.app.florida.modules.userPage.entity.UserHeadInfo
import com.elvovel.app.florida.modules.userPage.entity.UserPageInfo
import com.elvovel.app.florida.modules.userPage.entity.UserSettingVo
import com.elvovel.app.florida.modules.userPage.entity.UserTabNum
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BankPageState
import unnamed.SchemeRouter
import unnamed.UserInfoManager2

class UserPageViewModel(app: Application) :
    NCBaseViewModel<BankPageState>(app) {

    val userPageInfo: MutableLiveData<UserPageInfo> = MutableLiveData<UserPageInfo>()
    /**
     * Stays 0 when the intent has no "uid" extra, and every request then uses uid 0.
     */
    var mUid: Long = 0
    val accountPrivacySettingLiveData: MutableLiveData<Map<String, Boolean>> = MutableLiveData<Map<String, Boolean>>()
    /**
     * Only gotoPrivacySetting sets this and only onResume clears it, so the refresh happens once
     * per trip to the privacy page.
     */
    var launchedForPrivacySetting = false
        private set

    override fun onInit() {
        super.onInit()
        mUid = getArgumentsIntent()?.getLongExtra("uid", 0L) ?: 0L
    }

    fun gotoPrivacySetting() {
        SchemeRouter.instance.open("setting/privacy", HashMap())
        launchedForPrivacySetting = true
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Coming back from the privacy settings page: refresh the privacy flags
        if (launchedForPrivacySetting) {
            viewModelScope.launch(Dispatchers.IO) {
                // The result is awaited right away, so this runs as a single sequential query.
                val settingResult = async { queryUserInfo(mUid) }
                val head = settingResult.await()
                // The new map is written into the existing headInfo in place, and userPageInfo is
                // not reassigned, so its observers are not notified. postValue is used because
                // this runs off the main thread. If the query fails, nothing is posted.
                head?.privacySetting?.let { privacy ->
                    userPageInfo.value?.headInfo?.privacySetting = privacy
                    accountPrivacySettingLiveData.postValue(privacy)
                }
            }
            // Cleared at once, before the coroutine finishes, so another resume does not start a
            // second refresh.
            launchedForPrivacySetting = false
        }
    }

    /**
     * Returns false until loadData has produced head info.
     */
    fun isOpenPinned() = userPageInfo.value?.headInfo?.isOpenPinned == true

    fun maxPinnedCount() = userPageInfo.value?.headInfo?.maxPinnedCount ?: 0

    fun loadData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val headInfoRequest = async { queryUserInfo(mUid) }
                val tabNumRequest = async { requestTabNum(mUid) }
                val memberDetailResult = async { requestMemberDetail() }
                // Settings are only fetched when viewing another user's page
                val settingRequest = if (mUid != UserInfoManager2.userId) async { asyncUserSetting(mUid) } else null
                // setValue must run on the main thread. The awaits here suspend the coroutine
                // rather than block the thread.
                withContext(Dispatchers.Main) {
                    // A UserPageInfo is published even if every request returned null.
                    userPageInfo.value = UserPageInfo().apply {
                        headInfo = headInfoRequest.await()
                        tabInfo = tabNumRequest.await()
                        userSetting = settingRequest?.await()
                        memberDetailList = memberDetailResult.await()
                    }
                    userPageInfo.value?.headInfo?.let { info ->
                        info.privacySetting?.let {
                            accountPrivacySettingLiveData.setValue(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Both setting types go in one "typeList" parameter as a JSON array string, sent as a POST
     * body. Like the other helpers, this blocks and returns null when the response has no success
     * data.
     */
    fun asyncUserSetting(uid: Long): UserSettingVo? {
        return KcHttpRequest()
            .path("/api/sparta/user/setting/list-by-types")
            .setIsMainV2(true)
            .params(
                hashMapOf(
                    "userId" to "$uid",
                    "typeList" to
                        JSON.toJSONString(
                            JSONArray().apply {
                                add(UserPageConstants.UserSettingType.ATTENTION_LIST.type)
                                add(UserPageConstants.UserSettingType.FOLLOW_LIST.type)
                            }
                        )
                )
            )
            .type(KcHttpRequest.Companion.RequestType.POST_REQUEST_BODY)
            .executeAsObject<UserSettingVo>()
            .success?.data
    }

    fun queryUserInfo(uid: Long): UserHeadInfo? {
        // The "#{id}" placeholder in the path is replaced by the uid, so uid 42 requests
        // .../home/42.
        return KcHttpRequest()
            .path("/api/sparta/app/user/home/#{id}".replace("#{id}", "$uid"))
            .setIsMainV2(true)
            .executeAsObject<UserHeadInfo>()
            .success?.data
    }

    fun requestMemberDetail(): MemberDetailList? {
        return KcHttpRequest()
            .path("/api/sparta/user/member/detail-list")
            .setIsMainV2(true)
            .executeAsObject<MemberDetailList>()
            .success?.data
    }

    fun requestTabNum(uid: Long): UserTabNum? {
        return KcHttpRequest()
            .path("/api/sparta/user/tab/count")
            .setIsMainV2(true)
            .params(hashMapOf("id" to "$uid"))
            .executeAsObject<UserTabNum>()
            .success?.data
    }
}
