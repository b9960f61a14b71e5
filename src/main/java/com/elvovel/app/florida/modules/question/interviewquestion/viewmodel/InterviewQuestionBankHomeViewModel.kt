/*
 * Loads two pieces of data for an interview question bank home screen and publishes each through
 * LiveData: the user's tag settings and a reminder of the last practice session. Each request runs
 * on the IO dispatcher and parses a body wrapped in NCResponseBean with Gson. It then switches to
 * the main thread to set the LiveData. The last-session record is also cached in mLatestTestInfo
 * so getLastTestInfo can read it synchronously. isLastTestInfoShow gates the reminder request.
 */
package com.elvovel.app.florida.modules.question.interviewquestion.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.question.interviewquestion.model.InterQuestionLastTestEntity
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.flutterbusiness.event.InterviewQueSiftData
import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.UserIntelligent
import com.elvovel.baselib.structure.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BankPageState
import unnamed.UserInfoManager2

class InterviewQuestionBankHomeViewModel(application: Application) : BaseViewModel<BankPageState>(application) {

    //上次练习记录
    private var mLatestTestInfo: InterQuestionLastTestEntity? = null

    /**
     * 获取上次练习记录
     */
    fun getLastTestInfo(): InterQuestionLastTestEntity? {
        // Returns null until a valid record has arrived through getLatestTestInfo. A later failed
        // or invalid response does not clear it.
        return mLatestTestInfo
    }

    //标签列表
    var jotTabListLiveData: MutableLiveData<List<UserIntelligent>> =
        MutableLiveData<List<UserIntelligent>>()

    //上次练习提醒
    var lastTestReminderLiveData: MutableLiveData<InterQuestionLastTestEntity> =
        MutableLiveData()

    //存储从flutter跳转来时的interviewQueSift
    var interviewQueSift: MutableMap<Int, InterviewQueSiftData> = HashMap()

    //是否展示最近一次练习提醒
    var isLastTestInfoShow = true

    /**
     * 获取上次练习记录
     */
    fun getLatestTestInfo() {
        // Skips the network call when the reminder is off or nobody is logged in, so the LiveData
        // keeps its previous value.
        if (!isLastTestInfoShow || !UserInfoManager2.isLogin()) return

        viewModelScope.launch(Dispatchers.IO) {
            val requestP = KcHttpRequest().path("/ta/lastQuestion")
            // The anonymous TypeToken subclass keeps the generic type, so Gson builds a typed data
            // object rather than a plain map.
            val response = requestP.doRequest<InterQuestionLastTestEntity> { rawBody ->
                KcHttpResponse.parseKcHttpResponseByObject<InterQuestionLastTestEntity>(
                    rawBody,
                    requestP.getGioMap()
                ) { jsonStr ->
                    requestP.gson.fromJson<NCResponseBean<InterQuestionLastTestEntity>>(
                        jsonStr,
                        object : TypeToken<NCResponseBean<InterQuestionLastTestEntity>>() {}.type
                    )
                }
            }
            // LiveData.value may only be set on the main thread, hence the switch back before
            // publishing.
            withContext(Dispatchers.Main) {
                response.success?.data?.let {
                  // A record that fails isValid is dropped, and neither the cache nor the LiveData
                  // changes.
                  if (it.isValid()) {
                      mLatestTestInfo = it
                      lastTestReminderLiveData.value = mLatestTestInfo
                  }
                }
            }
        }
    }

    /**
     * 获取标签
     */
    fun getUserIntelligentList(type: Int = 1) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestP = KcHttpRequest()
                .path("/newjob/queryUserIntelligentSetting")
                .params(hashMapOf("type" to type.toString()))
            // The nested NCResponseBean<List<UserIntelligent>> type is built explicitly so Gson
            // knows the list's element type.
            val response = requestP.doRequest<List<UserIntelligent>> { rawBody ->
                KcHttpResponse.parseKcHttpResponseByList<UserIntelligent>(
                    rawBody,
                    requestP.getGioMap()
                ) { jsonStr ->
                    val responseType = KcHttpRequest.ParameterizedTypeImpl(
                        NCResponseBean::class.java,
                        KcHttpRequest.ParameterizedTypeImpl(
                            List::class.java, UserIntelligent::class.java
                        )
                    )
                    requestP.gson.fromJson<NCResponseBean<List<UserIntelligent>>>(
                        jsonStr,
                        responseType
                    )
                }
            }
            withContext(Dispatchers.Main) {
                // Both a failed call and an empty list publish null. For example, data = [] makes
                // isNotEmpty false, so observers must treat null as "no tags".
                if (response.isSuccess && response.success?.data?.isNotEmpty() == true) {
                    jotTabListLiveData.value = response.success?.data
                } else {
                    jotTabListLiveData.value = null
                }
            }
        }
    }

    /**
     * Both requests start concurrently, so the order in which the two LiveData values arrive is
     * not fixed.
     */
    override fun processLogic() {
        getUserIntelligentList()
        getLatestTestInfo()
    }

}
