/*
 * Backs a user profile page: it fetches the profile header, the per-tab counts and the viewed
 * user's settings, and it sends follow, block and visit requests. The three fetchers build a
 * KcHttpRequest, run it with doRequest, parse the body with Gson into an NCResponseBean and return
 * its data, or null. loadData runs these fetchers concurrently on the IO dispatcher and posts
 * their combined result as one UserPageInfo. The action methods launch on IO and, where they
 * report back, switch to the main dispatcher before writing their result into the LiveData fields
 * that observers share.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.google.gson.reflect.TypeToken
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.florida.modules.userPage.UserPageConstants
import com.elvovel.app.florida.modules.userPage.bean.UserHeadInfo
import com.elvovel.app.florida.modules.userPage.bean.UserPageInfo
import com.elvovel.app.florida.modules.userPage.bean.UserSettingVo
import com.elvovel.app.florida.modules.userPage.bean.UserTabNum
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest.Companion.RequestType
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.nc_core.trace.Gio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.LoginStateManager
import java.lang.reflect.Type

/**
 * All network work runs in viewModelScope, so coroutines still in flight are cancelled when the
 * ViewModel is cleared.
 */
class UserPageV2ViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds whether the last follow or unfollow request succeeded, not whether the user is now
     * followed; a failed follow and a failed unfollow both post false.
     */
    val followState = MutableLiveData<Boolean>()
    /**
     * Set to true whenever a block or unblock request succeeds, so an observer has to know which
     * of the two actions it sent.
     */
    val blackSuccess = MutableLiveData<Boolean>()//拉黑用户
    /**
     * Written once for each completed loadData call.
     */
    val userPageInfo = MutableLiveData<UserPageInfo>()//个人主页信息
    /**
     * Written only by updateUserInfo, and only when its request succeeds.
     */
    val headInfo = MutableLiveData<UserHeadInfo>()//基本资料小编辑

    /**
     * 获取用户设置项信息
     */
    fun asyncUserSetting(uid: Long): UserSettingVo? {
        val requestBodyBean = KcHttpRequest().apply {
            path("/api/sparta/user/setting/list-by-types")
            setIsMainV2(true)
        }
        // The two setting types are serialized into a JSON array string and sent as a single
        // parameter, for example typeList="[a,b]" built from the two type values.
        val jsonArray = JSONArray().apply {
            add(UserPageConstants.UserSettingType.ATTENTION_LIST.type)
            add(UserPageConstants.UserSettingType.FOLLOW_LIST.type)
        }
        val param = hashMapOf(
            "userId" to uid.toString(),
            "typeList" to JSON.toJSONString(jsonArray)
        )
        val success = requestBodyBean.params(param).type(RequestType.POST_REQUEST_BODY)
            .doRequest {
                KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(UserSettingVo::class.java))
                KcHttpResponse.parseKcHttpResponseByObject(it, requestBodyBean.getGioMap()) { json ->
                    val type = object : TypeToken<NCResponseBean<UserSettingVo>>() {}.type
                    requestBodyBean.gson.fromJson<NCResponseBean<UserSettingVo>>(json, type)
                }
            }.success
        // Returns null when the response has no success body or when that body's data is null.
        return success?.data
    }

    //个人信息
    fun queryUserInfo(uid: Long): UserHeadInfo? {
        // Fills the path placeholder with the uid, so uid 42 gives "/api/sparta/app/user/home/42";
        // no request type is set here.
        val path = "/api/sparta/app/user/home/#{id}".replace("#{id}", uid.toString())
        val requestBodyBean = KcHttpRequest().apply {
            this.path(path)
            setIsMainV2(true)
        }
        val success =
            requestBodyBean.doRequest {
                KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(UserHeadInfo::class.java))
                KcHttpResponse.parseKcHttpResponseByObject(it, requestBodyBean.getGioMap()) { json ->
                    val type = object : TypeToken<NCResponseBean<UserHeadInfo>>() {}.type
                    requestBodyBean.gson.fromJson<NCResponseBean<UserHeadInfo>>(json, type)
                }
            }.success
        return success?.data
    }

    //各专题文章篇数
    fun requestTabNum(uid: Long): UserTabNum? {
        val requestBodyBean = KcHttpRequest().apply {
            path("/api/sparta/user/tab/count")
            setIsMainV2(true)
        }.params(hashMapOf("id" to uid.toString()))
        val success =
            requestBodyBean.doRequest {
                KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(UserTabNum::class.java))
                KcHttpResponse.parseKcHttpResponseByObject(it, requestBodyBean.getGioMap()) { json ->
                    val type = object : TypeToken<NCResponseBean<UserTabNum>>() {}.type
                    requestBodyBean.gson.fromJson<NCResponseBean<UserTabNum>>(json, type)
                }
            }.success
        return success?.data
    }

    /**
     * 更新用户信息
     */
    fun updateUserInfo(uid: Long) {
        // Repeats the queryUserInfo request inline so it can check isSuccess and decide whether to
        // publish.
        viewModelScope.launch(Dispatchers.IO) {
            val path = "/api/sparta/app/user/home/#{id}".replace("#{id}", uid.toString())
            val requestBodyBean = KcHttpRequest().apply {
                this.path(path)
                setIsMainV2(true)
            }
            val headInfoResp =
                requestBodyBean.doRequest {
                    KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(UserHeadInfo::class.java))
                    KcHttpResponse.parseKcHttpResponseByObject(it, requestBodyBean.getGioMap()) { json ->
                        val type = object : TypeToken<NCResponseBean<UserHeadInfo>>() {}.type
                        requestBodyBean.gson.fromJson<NCResponseBean<UserHeadInfo>>(json, type)
                    }
                }
            // LiveData.value may only be assigned on the main thread, so the result is handed over
            // on Dispatchers.Main.
            withContext(Dispatchers.Main) {
                if (headInfoResp.isSuccess) {
                    // A failed request leaves headInfo untouched, while a successful one with null
                    // data publishes an empty UserHeadInfo.
                    headInfo.value = headInfoResp.success?.data ?: UserHeadInfo()
                }
            }
        }
        // Runs right after launch returns, so the event is tracked before the request finishes and
        // whatever its outcome.
        Gio.track("informationSubmission", hashMapOf("pageName_var" to "基本资料"))
    }

    /**
     * 是否拉黑用户
     */
    fun doBlack(mUid: Long, isAdd: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestBean = KcHttpRequest().apply {
                // isAdd picks the endpoint: true sends a block request and false sends an unblock
                // request, both with the same form parameter.
                val pathStr = if (isAdd) "/sns/black" else "/sns/unblack"
                path(pathStr)
                type(RequestType.POST_FORM)
                params(
                    hashMapOf(
                        "blackUserId" to mUid.toString()
                    )
                )
            }

            val failFollowResp =
                requestBean.doRequest {
                    KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(JSONObject::class.java))
                    KcHttpResponse.parseKcHttpResponseByObject(it, requestBean.getGioMap()) { json ->
                        val type = object : TypeToken<NCResponseBean<JSONObject>>() {}.type
                        requestBean.gson.fromJson<NCResponseBean<JSONObject>>(json, type)
                    }
                }

            // Any response that is not a success, including one that cannot be parsed into a
            // success, publishes false.
            if (failFollowResp.isSuccess) {
                withContext(Dispatchers.Main) {
                    blackSuccess.value = true
                }
            } else {
                withContext(Dispatchers.Main) {
                    blackSuccess.value = false
                }
            }
        }
    }


    /**
     * 是否关注用户
     */
    fun followedUser(isFollow: Boolean, id: Long) {
        // isFollow describes the current state, so true sends an unfollow; for example
        // followedUser(true, 7) posts to "/sns/unfollow" with id=7.
        val url = if (isFollow) "/sns/unfollow" else "/sns/follow"

        viewModelScope.launch(Dispatchers.IO) {
            val requestBean = KcHttpRequest().apply {
                path(url)
                type(RequestType.POST_FORM)
                params(
                    hashMapOf(
                        "id" to id.toString(),
                        "type" to EntityTypeEnum.USER.value.toString()
                    )
                )
            }

            val failFollowResp =
                requestBean.doRequest {
                    KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(JSONObject::class.java))
                    KcHttpResponse.parseKcHttpResponseByObject(it, requestBean.getGioMap()) { json ->
                        val type = object : TypeToken<NCResponseBean<JSONObject>>() {}.type
                        requestBean.gson.fromJson<NCResponseBean<JSONObject>>(json, type)
                    }
                }

            if (failFollowResp.isSuccess) {
                withContext(Dispatchers.Main) {
                    followState.value = true
                }
            } else {
                withContext(Dispatchers.Main) {
                    followState.value = false
                }
            }
        }
    }

    /**
     * 页面核心数据加载
     */
    fun loadData(uid: Long) {
        // Starts on the main dispatcher and moves the blocking fetchers onto IO.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The two async calls start the requests concurrently, so the total wait is about
                // as long as the slowest request rather than the sum of all of them.
                val userInfoDef = async { queryUserInfo(uid) }
                val tabDef = async { requestTabNum(uid) }
                // Settings are fetched only when the page belongs to someone other than the
                // logged-in user; on the user's own page userSetting stays null.
                val settingDef = if (uid != LoginStateManager.myUserInfo.userId) {
                    async {asyncUserSetting(uid) }
                } else {
                    null
                }

                // Each await suspends until its request is done, so userPageInfo is posted once,
                // with every part filled in, and a fetcher that returned null leaves only its own
                // field null.
                withContext(Dispatchers.Main) {
                    userPageInfo.value = UserPageInfo().apply {
                        headInfo = userInfoDef.await()
                        tabInfo = tabDef.await()
                        userSetting = settingDef?.await()
                    }
                }
            }
        }
    }

    /**
     * 注册访问次数
     */
    fun registerVisitCount(uid: Long) {
        // The request is fire-and-forget: the parsed response is discarded and no LiveData is
        // updated, so failures go unseen.
        viewModelScope.launch(Dispatchers.IO) {
            val requestBodyBean = KcHttpRequest().apply {
                val path = "/api/sparta/user/visit/#{id}".replace("#{id}", uid.toString())
                this.path(path)
                setIsMainV2(true)
                type(RequestType.POST_BODY)
            }
            requestBodyBean.doRequest {
                KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(Any::class.java))
                KcHttpResponse.parseKcHttpResponseByObject(it, requestBodyBean.getGioMap()) { json ->
                    val type = object : TypeToken<NCResponseBean<Any>>() {}.type
                    requestBodyBean.gson.fromJson<NCResponseBean<Any>>(json, type)
                }
            }
        }
    }
}
