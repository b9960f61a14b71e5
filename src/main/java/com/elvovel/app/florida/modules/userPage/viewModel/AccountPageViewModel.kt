/*
 * Backs a user account page by loading the user's head info, tab counts and member details from
 * the backend and exposing results and follow or block outcomes through LiveData. The request
 * helpers return their parsed result directly, so callers run them on the IO dispatcher and switch
 * to Main before writing LiveData. userPageInfo is the shared state. The publish-count check, the
 * follow-list request and the user-info refresh only act once loadData has stored a page info, and
 * the last two re-publish it to notify observers. The private top-level helpers at the end carry
 * out the block, follow-list, refresh and visit-count work.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.userPage.UserPageConstants
import com.elvovel.app.florida.modules.userPage.entity.MemberDetailList
import com.elvovel.app.florida.modules.userPage.entity.RecommendUserToFollow
import com.elvovel.app.florida.modules.userPage.entity.UserAccountPrivacy
import com.elvovel.app.florida.modules.userPage.entity.UserHeadInfo
import com.elvovel.app.florida.modules.userPage.entity.UserPageInfo
import com.elvovel.app.florida.modules.userPage.entity.UserSettingVo
import com.elvovel.app.florida.modules.userPage.entity.UserTabNum
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.collection.biz.CollectResult
import com.elvovel.app.router.collection.service.CollectionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.BankPageState
import unnamed.ServiceHub
import com.elvovel.app.florida.modules.userPage.viewModel.registerVisitCount as registerVisitCountCurrent
import com.elvovel.app.florida.modules.userPage.viewModel.requestFollowUserList as requestFollowUserListCurrent
import com.elvovel.app.florida.modules.userPage.viewModel.updateUserInfo as updateUserInfoCurrent

open class AccountPageViewModel(application: Application) : NCBaseViewModel<BankPageState>(application) {

    val followState = MutableLiveData<Boolean>() // 关注用户的返回值

    /**
     * Set to true or false once a block or unblock request completes, and never set when headInfo
     * held no value at call time.
     */
    val blackSuccess = MutableLiveData<Boolean>()

    val userPageInfo = MutableLiveData<UserPageInfo>()
    /**
     * doBlack only sends its request while this holds a value.
     */
    val headInfo = MutableLiveData<UserHeadInfo>()
    /**
     * Emits only when checkPublishCount finds a count that differs from the stored one.
     */
    val numberChangeLiveData = MutableLiveData<UserTabNum>()
    val followUserListLiveData = MutableLiveData<List<RecommendUserToFollow>?>()

    /**
     * 介绍部分的load数据
     */
    fun queryUserInfo(userId: Long): UserHeadInfo? {
        // The placeholder is replaced as text, so user 42 requests /api/sparta/app/user/home/42.
        val newRequest = KcHttpRequest().path("/api/sparta/app/user/home/#{id}".replace("#{id}",userId.toString())).setIsMainV2(true)
        // When the parsed response has no success part, the method returns null.
        return newRequest.doRequest {
            KcHttpResponse.parseKcHttpResponseByObject(it,newRequest.getGioMap()){
                newRequest.gson.fromJson<NCResponseBean<UserHeadInfo>>(it, object: TypeToken<NCResponseBean<UserHeadInfo>>(){}.type)
            }
        }.success?.data
    }

    /**
     * Each call replaces userPageInfo with a new object, dropping fields that other methods
     * updated in place, such as tabInfo.
     */
    fun loadData(uid: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The three requests run in parallel; the page info is published once all have
                // finished
                val headInfoRequest = async { queryUserInfo(uid) }
                val tabNumRequest = async { requestTabNum(uid) }
                val memberDetailResult = async { requestMemberDetail() }

                // Awaiting inside the Main block keeps the assignment on the main thread; if any
                // request fails, the scope cancels the others and nothing is published.
                withContext(Dispatchers.Main) {
                    // Each helper returns null when its response carries no success data, so a
                    // published page info may have null fields.
                    userPageInfo.value = UserPageInfo().apply {
                        headInfo = headInfoRequest.await()
                        tabInfo = tabNumRequest.await()
                        memberDetailList = memberDetailResult.await()
                    }
                }
            }
        }
    }

    fun checkPublishCount(uid: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val num = requestTabNum(uid)
            withContext(Dispatchers.Main) {
                // A count that arrives before loadData has stored a page info is dropped.
                userPageInfo.value?.let {
                    // If the stored tabInfo is null, the safe call yields null rather than false,
                    // so nothing changes. Only a non-null count that differs replaces tabInfo and
                    // is emitted.
                    if (num != null && it.tabInfo?.equals(num) == false) {
                        it.tabInfo = num
                        numberChangeLiveData.setValue(num)
                    }
                }

            }
        }
    }

    /**
     * 拉黑用户
     */
    fun doBlack(uid:Long,isBlack:Boolean){
        viewModelScope.launch(Dispatchers.IO) {
            doBlackRequest(isBlack,uid,this@AccountPageViewModel)
        }
    }

    /**
     * 关注用户
     */
    fun followedUser(isFollow: Boolean, uid: Long) {
        // If the provider lookup returns null, no toggle is sent and followState is not set. The
        // error code and message are ignored.
        ServiceHub.getServiceProvider(CollectionService::class.java)
            ?.toggle(isFollow, uid.toString(), EntityTypeEnum.USER.value.toString(),
                onSuccess = { result: CollectResult? ->
                    followState.value = true

                },
                onError = { code: Int, msg: String ->
                    followState.value =false
                })
    }

    /**
     * 请求关注用户列表
     */
    fun requestFollowUserList(uid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            requestFollowUserListRequest(uid,this@AccountPageViewModel)
        }
    }

    /**
     * 大会员数据请求
     */
    fun requestMemberDetail(): MemberDetailList? {
        // It takes no user id, so loadData fetches the same member list whatever uid it is given.
        val memberDetailReq = KcHttpRequest().path("/api/sparta/user/member/detail-list").setIsMainV2(true)
        return memberDetailReq.doRequest {
            KcHttpResponse.parseKcHttpResponseByObject(it, memberDetailReq.getGioMap()) {
                memberDetailReq.gson.fromJson<NCResponseBean<MemberDetailList>>(it, object: TypeToken<NCResponseBean<MemberDetailList>>(){}.type)
            }
        }.success?.data
    }

    fun requestTabNum(userId:Long):UserTabNum?{
        // The id is sent as a request parameter, unlike the user-home call, which puts it in the
        // path.
        val userNumberReq = KcHttpRequest().path("/api/sparta/user/tab/count").setIsMainV2(true).params(hashMapOf("id" to userId.toString()))
        return userNumberReq.doRequest {
            KcHttpResponse.parseKcHttpResponseByObject(it,userNumberReq.getGioMap()) {
                userNumberReq.gson.fromJson<NCResponseBean<UserTabNum>>(it, object: TypeToken<NCResponseBean<UserTabNum>>(){}.type)
            }
        }.success?.data
    }

    /**
     * 更新用户信息
     */
    fun updateUserInfo(uid: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            updateUserInfoRequest(uid,this@AccountPageViewModel)
        }

        // The event is tracked as soon as the refresh is launched, before and regardless of the
        // request's outcome.
        Gio.track(
            "informationSubmission",
            hashMapOf("pageName_var" to "基本资料")
        )
    }

    /**
     * 注册访客数量
     */
    fun registerVisitCount(uid: Long){
        viewModelScope.launch(Dispatchers.IO) {
            registerVisitCountRequest(uid)
        }
    }

    /**
     * 异步请求界面相关
     */
    fun asyncUserSetting(userId:Long): UserSettingVo? {
        // The body has userId and typeList, where typeList is the JSON text of an array holding
        // the ATTENTION_LIST and FOLLOW_LIST type values.
        val newRequest = KcHttpRequest()
            .path("/api/sparta/user/setting/list-by-types")
            .setIsMainV2(true)
            .params(hashMapOf("userId" to userId.toString(), "typeList" to JSON.toJSONString(JSONArray().apply {
                add(UserPageConstants.UserSettingType.ATTENTION_LIST.type)
                add(UserPageConstants.UserSettingType.FOLLOW_LIST.type)
            })))
            .type(KcHttpRequest.Companion.RequestType.POST_REQUEST_BODY)
        return newRequest.doRequest {
            KcHttpResponse.parseKcHttpResponseByObject(it,newRequest.getGioMap()) {
                newRequest.gson.fromJson<NCResponseBean<UserSettingVo>>(
                    it,
                    object : TypeToken<NCResponseBean<UserSettingVo>>() {}.type
                )
            }
        }.success?.data
    }

    fun isPrivacySettingOpen(type: UserAccountPrivacy):Boolean{
        // Returns false when the page info, head info, privacy setting or its entry for this type
        // is missing.
        return userPageInfo.value?.headInfo?.privacySetting?.get(type.type)?:false
    }
}

/**
 * Called with the view model as both receiver and vm. The import alias is what selects the
 * top-level updateUserInfo extension, because an unaliased vm.updateUserInfo(uid) would resolve to
 * the member method, since members win over extensions, and relaunch this coroutine again and
 * again.
 */
private suspend fun AccountPageViewModel.updateUserInfoRequest(
    uid: Long,
    vm: AccountPageViewModel
) {
    vm.userPageInfo.value?.run {
        // The refresh is skipped entirely until page info with a head info has been loaded.
        if (this.headInfo == null) {
            return@run
        }
        // The user-home request publishes the server's head info to vm.headInfo on success.
        vm.updateUserInfoCurrent(uid)
        withContext(Dispatchers.Main) {
            // This copies the head info into the stored page info in place.
            vm.userPageInfo.value?.headInfo = vm.headInfo.value
            // Setting the current page info again, even to the same object, makes LiveData notify
            // its active observers, so the page redraws with the new head info.
            vm.userPageInfo.value = userPageInfo.value
        }
    }
}

/**
 * Runs only once page info is loaded. The aliased call reaches the top-level extension, which the
 * member requestFollowUserList would otherwise shadow.
 */
private suspend fun AccountPageViewModel.requestFollowUserListRequest(
    uid: String,
    vm: AccountPageViewModel
) {
    vm.userPageInfo.value?.run {
        // Publishes the recommended users to vm.followUserListLiveData.
        vm.requestFollowUserListCurrent(uid)
        withContext(Dispatchers.Main) {
            // Setting the same page info again re-notifies observers after the follow list has
            // been fetched.
            vm.userPageInfo.value = userPageInfo.value
        }
    }
}

/**
 * A thin suspend wrapper that registerVisitCount runs on IO. It publishes no result.
 */
private suspend fun registerVisitCountRequest(
    uid: Long
) {
    registerVisitCountCurrent(uid)
}

private suspend fun AccountPageViewModel.doBlackRequest(
    isBlack: Boolean,
    uid: Long,
    vm: AccountPageViewModel
) {
    // Nothing is sent, and blackSuccess stays unchanged, when vm.headInfo holds no value. The page
    // info's own head info is not consulted here.
    vm.headInfo.value?.run {
        // isBlack picks the endpoint: true posts to /sns/black and false to /sns/unblack. Both
        // send the target id as the blackUserId form field.
        val ncHttpRequest = KcHttpRequest().path(
            if (isBlack) {
                "/sns/black"
            } else {
                "/sns/unblack"
            }
        ).type(KcHttpRequest.Companion.RequestType.POST_FORM).params(hashMapOf("blackUserId" to uid.toString()))
        val result = ncHttpRequest.doRequest {
            KcHttpResponse.parseKcHttpResponseByObject(it, ncHttpRequest.getGioMap()) {
                ncHttpRequest.gson.fromJson<NCResponseBean<JSONObject>>(it, object: TypeToken<NCResponseBean<JSONObject>>(){}.type)
            }
        }
        // LiveData 只能在主线程赋值
        withContext(Dispatchers.Main) {
            vm.blackSuccess.value = result.isSuccess
        }

    }
}
