/*
 * Holds the filter state for a company's interview questions. checkData fetches the user's job
 * list only when none is cached, and the fetch puts the first job into originSift and
 * defaultJobLiveData. setCompanyId and refreshSiftData copy the company, tags and frequencies from
 * originSift into interviewQueSift, which callers read back.
 */
package com.elvovel.app.florida.modules.company.question.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.flutterbusiness.event.Company
import com.elvovel.app.flutterbusiness.event.CompanyInterviewQueSiftData
import com.elvovel.app.flutterbusiness.event.InterviewQueSiftData
import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.UserIntelligent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompanyInterviewQuestionViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Stays null until a fetch succeeds; checkData treats null or empty as needing a reload.
     */
    var jobList: List<UserIntelligent>? = null

    private var companyId : String ?= null

    var defaultJobLiveData = MutableLiveData<UserIntelligent?>()

    var interviewQueSift = InterviewQueSiftData()
    var originSift = CompanyInterviewQueSiftData()

    /**
     * Once jobs are cached, repeat calls make no network request.
     */
    fun checkData(){
        if (jobList.isNotNullAndNotEmpty()){
            return
        }else{
            getUserIntelligentList()
        }
    }

    // Loads the user's job settings on IO and publishes the first one as the default job on Main
    fun getUserIntelligentList(type : Int = 1){
        viewModelScope.launch(Dispatchers.IO) {
            var httpRequest = KcHttpRequest().path("/newjob/queryUserIntelligentSetting").params(
                hashMapOf("type" to type.toString())
            )
            var resultRes = httpRequest.executeAsList<UserIntelligent>()
            withContext(Dispatchers.Main){
                // A failed or empty result posts null so observers learn there is no default job,
                // while jobList keeps its earlier value.
                if (resultRes.isSuccess && resultRes.success?.data?.isNotEmpty() == true){
                    jobList =  resultRes.success?.data?.filterNotNull()
                    resultRes.success?.data?.get(0)?.let {
                        originSift.apply {
                            questionJob = it
                        }
                        defaultJobLiveData.value = it
                    }
                }else{
                    defaultJobLiveData.value = null
                }
            }
        }

    }

    /**
     * A null argument leaves originSift as it is and returns interviewQueSift unchanged;
     * toMutableList copies the lists, and a null list sets the matching field to null.
     */
    fun refreshSiftData(originSift: CompanyInterviewQueSiftData?): InterviewQueSiftData {
        originSift?.let {
            this.originSift = it
            interviewQueSift.tags = it.tagList?.toMutableList()
            interviewQueSift.freqs = it.frequencyList?.toMutableList()
        }
        return interviewQueSift
    }

    /**
     * A null or empty id is ignored, so the earlier company stays.
     */
    fun setCompanyId(companyId: String?) {
        if (companyId.isNotNullAndNotEmpty()) {
            this.companyId = companyId
            originSift.company = Company(this.companyId)
            // The single-element list holds the same Company object as originSift.
            interviewQueSift.company = mutableListOf(originSift.company!!)
        }
    }

}
