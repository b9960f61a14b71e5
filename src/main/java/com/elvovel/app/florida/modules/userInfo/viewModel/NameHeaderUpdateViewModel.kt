/*
 * Edits the user's nickname and avatar through server endpoints and reports each outcome through
 * LiveData fields that the UI observes. Each method runs its request inside launch, then switches
 * with withMain before writing LiveData, because setValue must run on the main thread. Saving a
 * nickname takes two steps: checkNickname asks the server to judge the name and calls
 * updateNickname only when the answer is result 0. Successful saves also post to the default
 * EventBus.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.common.viewmodel.BaseViewModel
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.modules.userInfo.bean.NicknameCheckResultInfo
import com.elvovel.app.florida.modules.userInfo.bean.RandomNickname
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import unnamed.DialogUtil
import unnamed.UserInfoManager2
import unnamed.UserInfoUpdateEvent
import org.greenrobot.eventbus.EventBus

class NameHeaderUpdateViewModel(application: Application): BaseViewModel(application) {

    val randomNicknameLiveData = MutableLiveData<String>()
    val updateHeaderResultLiveData = MutableLiveData<String>()
    val updateNicknameResult = MutableLiveData<String>()
    /**
     * Filled only when the judge call returns result 2 with a non-empty list; it is written
     * together with nicknameCheckErrorLiveData.
     */
    var recommendNicknameLiveData = MutableLiveData<List<String>>()
    var nicknameCheckErrorLiveData = MutableLiveData<String>()

    /**
     * Maps the judge result to one outcome. 0 saves the name, 1 shows the banned-word message, and
     * 2 with suggestions shows the list. Any other result, including 2 with an empty or null list,
     * ends in the else branch and sets updateNicknameResult. If the response has neither success
     * data nor error, no LiveData is set and the UI gets no signal.
     */
    fun checkNickname(nickname: String) {
        launch {
            val response = KcHttpRequest()
                .path("/api/sparta/user/basic/judge-nickname")
                .domain(KcHttpRequest.Companion.DomainEnum.MAINV2)
                .params(
                    HashMap<String, String>().apply {
                        put("nickname", nickname)
                    }
                )
                .executeAsObject<NicknameCheckResultInfo>()
            withMain {
                response.success?.data?.let {
                    // 昵称可以使用
                    if (it.result == 0) {
                        updateNickname(nickname)
                    }
                    else if (it.result == 2 && it.recommendNicknameList.isNotNullAndNotEmpty()) {
                        recommendNicknameLiveData.value = it.recommendNicknameList
                        nicknameCheckErrorLiveData.value = it.msg ?: "该昵称已被占用，可以尝试以下昵称"
                    }
                    else if(it.result == 1) {
                        nicknameCheckErrorLiveData.value = it.msg ?: "昵称含有违禁词汇，请修改后再提交"
                    }
                    else {
                        updateNicknameResult.value = it.msg ?: "保存昵称失败"
                    }
                }
                // This is not an else of the success branch, so a response that carries both would
                // report the error after handling the data.
                response.error?.let {
                    updateNicknameResult.value = it.errorMessage ?: "保存昵称失败"
                }
            }
        }
    }

    fun getRandomNickname() {
        launch {
            val response = KcHttpRequest()
                .path("/api/sparta/user/basic/random-nickname")
                .domain(KcHttpRequest.Companion.DomainEnum.MAINV2)
                .params(
                    HashMap<String, String>().apply {
                        // When no user info is cached or userId is null, the id is sent as "0".
                        put("id", (UserInfoManager2.getUserInfo()?.userId?:0).toString())
                    }
                )
                .executeAsObject<RandomNickname>()
            withMain {
                // A null at any step of the chain sets the value to null. Observers therefore get
                // a signal on failure too and must handle a null string.
                response.success?.data?.result?.also {
                    randomNicknameLiveData.value = it
                }?: randomNicknameLiveData.setValue(null)
            }
        }
    }

    fun updateHeaderImg(url: String) {
        launch {
            val response = KcHttpRequest()
                .path("/api/sparta/user/update-head-img")
                .domain(KcHttpRequest.Companion.DomainEnum.MAINV2)
                .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                .params(
                    HashMap<String, String>().apply {
                        put("url", url)
                    }
                )
                .executeAsString()
            withMain {
                // Closes the progress dialog on both outcomes; the caller is expected to have
                // opened it before calling.
                DialogUtil.closeProgressDialog()
                if (response.isSuccess()) {
                    updateHeaderResultLiveData.value = url
                    val userInfo = UserInfoManager2.getUserInfo()
                    // With no cached user, the local copy and the event are skipped, but the
                    // LiveData value and the toast still show success.
                    if (userInfo != null) {
                        userInfo.headImg = url
                        UserInfoManager2.saveUserInfo(userInfo)
                        EventBus.getDefault().post(UserInfoUpdateEvent(userInfo))
                    }
                    Toaster.showToast("头像已保存")
                } else {
                    updateHeaderResultLiveData.value = null
                    Toaster.showToast("保存头像失败")
                }
            }
        }
    }

    /**
     * Sends the update without checking the name first; checkNickname calls this only after the
     * server answers result 0. On success posts NicknameUpdateEvent, and always sets
     * updateNicknameResult, to an empty string on success.
     */
    fun updateNickname(name: String) {
        launch {
            val response = KcHttpRequest()
                .path("/api/sparta/user/basic/update-nickname")
                .domain(KcHttpRequest.Companion.DomainEnum.MAINV2)
                .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                .params(
                    HashMap<String, String>().apply {
                        put("nickname", name)
                    }
                )
                .executeAsString()
            withMain {
                if (response.isSuccess()){
                    EventBus.getDefault().post(NicknameUpdateEvent())
                }
                // An empty string means success. On failure the value is the server's error
                // message or the default text, so observers should test for empty rather than
                // null.
                updateNicknameResult.value = if (response.isSuccess()) "" else response.error?.errorMessage ?: "保存昵称失败"
            }
        }
    }

    /**
     * Has no fields; receivers only learn that the nickname changed and must read the new value
     * elsewhere.
     */
    class NicknameUpdateEvent
}
