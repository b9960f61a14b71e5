/*
 * Fetches job category groups and a user's intelligent question bank settings from the server, and
 * saves new settings. Each call starts a coroutine in viewModelScope, runs the request on the IO
 * dispatcher, then switches to the main thread to publish the outcome. Both fetches send a "type"
 * parameter, parse the body as a response wrapper holding a list, and post either that list or
 * null to their LiveData. Saving reports back through a callback instead of LiveData.
 */
package com.elvovel.app.florida.modules.question.addquestionbank.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.BaseJobCategoryType
import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.UserIntelligent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserCustomQueBankViewModel(application: Application): AndroidViewModel(application) {

    /**
     * Holds the latest settings list. Null means the last request failed or carried no data, so
     * observers must handle null as well as an empty list.
     */
    var userIntelligentListLiveData = MutableLiveData<List<UserIntelligent>?>()
    var allBankCategoryJobLiveData = MutableLiveData<List<BaseJobCategoryType>?>()

    /**
     * 获取自定义题库选择的职业类别大类
     */
    fun getAllBankCategoryJobData(type: Int = 0) {
        // The coroutine belongs to the ViewModel, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest()
                .path("/newjob/getAllJobSort")
                .params(
                    hashMapOf(
                        Pair("type", type.toString()),
                    )
                )
            val result = request.doRequest { response ->
                val listType = KcHttpRequest.ParameterizedTypeImpl(
                    List::class.java,
                    arrayOf(BaseJobCategoryType::class.java)
                )
                // Gson cannot recover generic element types at runtime, so the full type
                // NCResponseBean<List<BaseJobCategoryType>> is built by hand. This local name
                // shadows the type parameter, which was already read into the params above.
                val type = KcHttpRequest.ParameterizedTypeImpl(
                    NCResponseBean::class.java,
                    arrayOf(listType)
                )
                KcHttpResponse.parseKcHttpResponseByList<BaseJobCategoryType>(response, request.getGioMap()) {
                    request.gson.fromJson(it, type)
                }
            }
            // LiveData.value may only be set on the main thread, so the work switches back from IO
            // before publishing.
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    allBankCategoryJobLiveData.value = result.success?.data
                } else {
                    // A failed request replaces any earlier list with null.
                    allBankCategoryJobLiveData.value = null
                }
            }
        }
    }

    /**
     * 获取用户智能题库列表
     */
    fun getUserIntelligentList(type: Int = 0) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest()
                .path("/newjob/queryUserIntelligentSetting")
                .params(
                    hashMapOf(
                        Pair("type", type.toString()),
                    )
                )
            val result = request.doRequest { response ->
                val listType = KcHttpRequest.ParameterizedTypeImpl(
                    List::class.java,
                    arrayOf(UserIntelligent::class.java)
                )
                val type = KcHttpRequest.ParameterizedTypeImpl(
                    NCResponseBean::class.java,
                    arrayOf(listType)
                )
                KcHttpResponse.parseKcHttpResponseByList<UserIntelligent>(response, request.getGioMap()) {
                    request.gson.fromJson(it, type)
                }
            }
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    val list = result.success?.data
                    userIntelligentListLiveData.value = list
                } else {
                    userIntelligentListLiveData.value = null
                }
            }
        }
    }

    /**
     * 保存自定义智能题库
     */
    fun saveBank(userIntelligentSetting: String, type: Int, saveStateListener: ((Int) -> Unit)?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Sent as a form POST, with the settings string passed unchanged alongside type.
            val result = KcHttpRequest()
                .path("/newjob/insertIntelligentSetting")
                .params(
                    hashMapOf(
                        Pair("userIntelligentSetting",userIntelligentSetting),
                        Pair("type",type.toString()),
                    )
                )
                .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                .executeAsString()
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    PalLog.printI("自定义题库保存成功 ${result.success?.msg}")
                    // A successful response without a code reports 0 to the listener.
                    saveStateListener?.invoke(result.success?.code ?: 0)
                } else {
                    PalLog.printI("自定义题库保存失败 ${result.error?.errorMessage}")
                    // On failure the listener receives -1 unless the result still carries a
                    // success code.
                    saveStateListener?.invoke(result.success?.code ?: -1)
                }
            }
        }
    }

}
