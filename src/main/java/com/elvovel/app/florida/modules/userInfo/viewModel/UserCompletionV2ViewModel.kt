/*
 * Holds the answers gathered across a multi-page profile-completion flow and runs its network
 * calls. Pages write their choices into the public fields. Each request method reads those fields,
 * runs a KcHttpRequest on the IO dispatcher, then switches to the main thread to post the result
 * into a LiveData that the pages observe. The isNextStepLoading flag guards judgeGraduated and
 * both updateProfileV2 forms. userWorkType is recomputed on every read, from workTypeLiveData or
 * from the cached user info.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.elvovel.app.florida.modules.userInfo.bean.RecommendCompanyBean
import com.elvovel.app.florida.modules.userInfo.bean.RecommendJobBean
import com.elvovel.app.florida.modules.userInfo.bean.TopJobsRequestBean
import com.elvovel.app.florida.modules.userInfo.bean.TopRecommendJobBean
import com.elvovel.app.florida.modules.userInfo.bean.UserRecommendJobBean
import com.elvovel.app.florida.modules.userInfo.bean.UserWorkType
import com.elvovel.app.florida.modules.userInfo.bean.WorkTypeBean
import com.elvovel.app.florida.modules.userInfo.bean.WorkTypeRequestBean
import com.elvovel.app.florida.modules.userInfo.view.UserPageType
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest.Companion.RequestType
import com.elvovel.app.florida.common.Constant
import kotlin.jvm.internal.Ref
import com.elvovel.app.florida.utils.CacheUtil
import com.elvovel.app.flutterbusiness.event.CompanyItemBean
import com.elvovel.app.nc_core.entity.account.CareerJob
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BottomSheetItem
import unnamed.MajorBean
import unnamed.MajorJobItem

class UserCompletionV2ViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Read by requestJobsByMajor, which sends its id as schoolMajorId.
     */
    var mMajorBean: MajorBean? = null
    /**
     * judgeGraduated needs this: while it is null, no work-type request is sent.
     */
    var yearItem: BottomSheetItem? = null
    /**
     * Starts with a preset item rather than null; judgeGraduated sends its name as the month next
     * to yearItem's name.
     */
    var monthItem: BottomSheetItem = BottomSheetItem("7", 7)
    var school: String? = null
    var educationItem: BottomSheetItem? = null
    var jobStatusItem: BottomSheetItem? = null
    var city: String = ""
    /**
     * requestRecommendCompany reads only the ids from this list, at the moment it is called.
     */
    var wantJobList: ArrayList<CareerJob> = arrayListOf()
    var selectedCompanies: ArrayList<CompanyItemBean> = arrayListOf()

    /**
     * Read at the start of the first updateProfileV2 form, which then passes null as the school.
     */
    var schoolAuditing: Boolean = false

    var matchedList: List<MajorJobItem> = arrayListOf()

    var totalPageCount = 6

    /**
     * Once true, judgeGraduated and both updateProfileV2 forms return at once without sending
     * anything.
     */
    var isNextStepLoading = false

    // Derived from the latest work-type response, falling back to the cached user info
    var userWorkType: UserWorkType = UserWorkType.GRADUATE_MAN
        get() {
            // Before any work-type response, only the cached workType decides: 1 gives
            // GRADUATE_MAN, and anything else, including a missing cached user, gives WORK_MAN.
            if (workTypeLiveData.value == null) {
                field = if (CacheUtil.getUserInfo()?.workType == 1) {
                    UserWorkType.GRADUATE_MAN
                } else {
                    UserWorkType.WORK_MAN
                }
                return field
            } else {
                workTypeLiveData.value?.let {
                    // Both fields decide. workType 1 with freshStudent 11 gives GRADUATE_MAN, and
                    // 1 with 12 gives STUDENT. Any other pair, for example workType 1 with
                    // freshStudent 13, falls through to WORK_MAN.
                    field = if (it.workType == 1 && it.freshStudent == 11) {
                        UserWorkType.GRADUATE_MAN
                    } else if (it.workType == 1 && it.freshStudent == 12) {
                        UserWorkType.STUDENT
                    } else {
                        UserWorkType.WORK_MAN
                    }
                }
            }
            return field
        }

    /**
     * The userWorkType getter also reads this, so a new work-type response changes what that
     * property returns.
     */
    var workTypeLiveData = MutableLiveData<WorkTypeBean>()
    var topJobLiveData = MutableLiveData<TopRecommendJobBean>()
    var recommendJobLiveData = MutableLiveData<List<RecommendJobBean>>()
    var majorJobLivaData = MutableLiveData<List<MajorJobItem>>()
    var updateProfileSuccessLiveData = SingleLiveEvent<UserPageType>()
    var updateInterestedSuccessLiveData = MutableLiveData<Boolean>()
    var recommendCompanyData = MutableLiveData<RecommendCompanyBean>()
    var dismissActivity = MutableLiveData<Boolean>()
    var progressLiveData : MutableLiveData<Double> = MutableLiveData()
    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun dismissPage(isToMainPage : Boolean) {
        dismissActivity.value = isToMainPage
    }

    fun judgeGraduated() {
        // The flag is set before the coroutine starts, so a repeat call made while the request is
        // out returns here.
        if (isNextStepLoading) return
        isNextStepLoading = true
        viewModelScope.launch(Dispatchers.IO) {
            // When yearItem is null the block is skipped, and nothing is sent or posted.
            yearItem?.run {
                val workTypeBody = WorkTypeRequestBean(this.name, monthItem.name)
                val response = KcHttpRequest(workTypeBody).executeAsObject<WorkTypeBean>()
                // LiveData.value may only be set on the main thread, so the result is posted after
                // switching back from IO.
                withContext(Dispatchers.Main) {
                    when {
                        // Only success touches workTypeLiveData. A failure without a throwable is
                        // logged as fail and one with a throwable as error, and the old value
                        // stays.
                        response.isSuccess -> {
                            workTypeLiveData.value = response.data as WorkTypeBean
                        }
                        response.throwable == null -> {
                            Log.d("tag", "handleGraduatedResponse: fail")
                        }
                        response.throwable != null -> {
                            Log.d("tag", "handleGraduatedResponse: error")
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    fun requestTopJobs() {
        viewModelScope.launch(Dispatchers.IO) {
            val topJobsBody = TopJobsRequestBean()
            // This call is not guarded by isNextStepLoading, so overlapping calls each send a
            // request, and the last one to finish sets topJobLiveData.
            val response = KcHttpRequest(topJobsBody).executeAsObject<TopRecommendJobBean>()

            withContext(Dispatchers.Main) {
                when {
                    response.isSuccess -> {
                        topJobLiveData.value = response.data as TopRecommendJobBean
                    }
                    response.throwable == null -> {
                        Log.d("tag", "handleTopJobsResponse: fail")
                    }
                    response.throwable != null -> {
                        Log.d("tag", "handleTopJobsResponse: error")
                    }
                    else -> {}
                }
            }
        }
    }

    fun requestRecommendJobs() {
        viewModelScope.launch(Dispatchers.IO) {
            val recommendBean = UserRecommendJobBean()
            // Uses executeAsList for the list payload. On failure, recommendJobLiveData keeps its
            // previous list.
            val response = KcHttpRequest(recommendBean).executeAsList<RecommendJobBean>()

            withContext(Dispatchers.Main) {
                when {
                    response.isSuccess -> {
                        recommendJobLiveData.value = response.data as List<RecommendJobBean>
                    }
                    response.throwable == null -> {
                        Log.d("tag", "requestRecommendJobs: fail")
                    }
                    response.throwable != null -> {
                        Log.d("tag", "requestRecommendJobs: error")
                    }
                    else -> {}
                }
            }
        }
    }

    fun requestJobsByMajor() {
        viewModelScope.launch(Dispatchers.IO) {
            // With no major chosen, the id falls back to 0, so the request still goes out, as
            // schoolMajorId "0".
            val majorBody = KcHttpRequest()
                .path("/api/sparta/school/major/recommend/job").setIsMainV2(true)
                .params(hashMapOf("schoolMajorId" to "${(mMajorBean?.id ?: 0)}"))
            // Here the list type is passed to executeAsObject, unlike requestRecommendJobs, which
            // uses executeAsList.
            val response = majorBody.executeAsObject<List<MajorJobItem>>()

            withContext(Dispatchers.Main) {
                when {
                    response.isSuccess -> {
                        majorJobLivaData.value = response.data as List<MajorJobItem>
                    }
                    response.throwable == null -> {
                        Log.d("tag", "handleJobsByMajorResponse: fail")
                    }
                    response.throwable != null -> {
                        Log.d("tag", "handleJobsByMajorResponse: error")
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Sends any subset of the profile fields for the given page. On success, the server's
     * next-step number is mapped to a UserPageType and posted, so the flow moves to whichever step
     * the answer names.
     */
    fun updateProfileV2(
        pageType: UserPageType,
        graduateType: Int? = null,
        school: String? = null,
        graduateTime: String? = null,
        education: Int? = null,
        identity: String? = null,
        job: String? = null,
        expectCityCode: Int? = null,
        province: String? = null,
        intention : Int? = null
    ) {
        if (isNextStepLoading) return
        isNextStepLoading = true
        // The school is not submitted while it is still under review
        var tmpSchool = school
        if (schoolAuditing) {
            tmpSchool = null
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Arguments follow saveProfileV2's own order, which puts intention before province,
            // unlike this method's parameter list.
            val response = saveProfileV2(
                graduateType, tmpSchool, graduateTime, education, identity,
                job, expectCityCode, intention, province, pageType)
            withContext(Dispatchers.Main) {
                when {
                    response.isSuccess -> {
                        // A number that matches no UserPageType posts null, for example a next
                        // step of 99 when no page has the value 99.
                        var nextStep = response.data as Int
                        updateProfileSuccessLiveData.value = nextStep.toUserPageType()
                    }
                    response.throwable == null -> {
                        // On a failed answer without a throwable, only the GOOD_JOB page still
                        // moves on, by receiving GOOD_JOB again; other pages get no value.
                        if (pageType == UserPageType.GOOD_JOB) {
                            updateProfileSuccessLiveData.value = UserPageType.GOOD_JOB
                        }
                    }
                    response.throwable != null -> {
                        // A failure with a throwable is only logged, and no page value is posted.
                        Log.d("tag", "updateProfile: error")
                    }
                    else -> {}
                }
            }
        }
    }

    fun requestRecommendCompany() {
        // The ids are encoded on the calling thread before launch, so later changes to wantJobList
        // do not affect this request. Numeric ids 5 and 9, for example, become careerJobList
        // "[5,9]", and an empty list sends "[]".
        val jobArray = JSONArray()
        wantJobList.forEach {
            jobArray.add(it.id)
        }
        val jobListStr = JSON.toJSONString(jobArray)
        val params = hashMapOf("careerJobList" to jobListStr)
        viewModelScope.launch(Dispatchers.IO) {
            val response = recommendCompanyRequest(params)
            withContext(Dispatchers.Main) {
                when {
                    // On failure recommendCompanyData is left unchanged, and both failure kinds
                    // log the same message.
                    response.isSuccess -> {
                        recommendCompanyData.value = response.data as RecommendCompanyBean
                    }
                    response.throwable == null -> {
                        Log.d("tag", "requestRecommendCompany: fail")
                    }
                    response.throwable != null -> {
                        Log.d("tag", "requestRecommendCompany: fail")
                    }
                    else -> {

                    }
                }
            }
        }
    }

    fun updateCompany(companies: List<CompanyItemBean>) {
        // Uses the same JSON-array encoding as requestRecommendCompany: numeric company ids 3 and
        // 4 give companyIds "[3,4]".
        val companyArray = JSONArray()
        companies.forEach {
            companyArray.add(it.companyId)
        }
        val companyListStr = JSON.toJSONString(companyArray)
        val params = hashMapOf(
            "companyIds" to companyListStr
        )
        viewModelScope.launch(Dispatchers.IO) {
            val response = saveCompanyIds(params)
            withContext(Dispatchers.Main) {
                when {
                    // Unlike the other request methods, any result other than success posts false,
                    // so observers receive an answer either way.
                    response.isSuccess -> updateInterestedSuccessLiveData.value = true
                    else -> {
                        updateInterestedSuccessLiveData.value = false
                    }
                }
            }
        }
    }

    /** The older page form: saves the given fields and posts [type] back on success. */
    fun updateProfileV2(type: UserPageType, school: String? = null, edu: String? = null, major: String? = null,
                        index: Int? = null, city: String? = null, jobStatus: Int? = null) {
        if (isNextStepLoading) return
        isNextStepLoading = true
        val schoolFinal = Ref.ObjectRef<String>().apply { element = if (schoolAuditing) null else school }
        viewModelScope.launch(Dispatchers.IO) {
            updateProfileV2(type.value, schoolFinal, major, index, edu, null, null, jobStatus, city, type)
        }
    }

    // Only the values given are sent; the answer's data is the next step.
    private fun saveProfileV2(
        graduateType: Int?, school: String?, graduateTime: String?, education: Int?, identity: String?,
        job: String?, expectCityCode: Int?, intention: Int?, province: String?, pageType: UserPageType
    ): KcHttpResponse<Int> {
        // type is always sent. Each other field is added as a string only when it is non-null. For
        // example, a page whose value is 3, with only education 2, gives the form type "3",
        // education "2", sent as a form POST.
        val params = hashMapOf("type" to pageType.value.toString())
        mapOf("graduateType" to graduateType, "school" to school, "graduateTime" to graduateTime,
            "education" to education, "identity" to identity, "job" to job, "expectCityCode" to expectCityCode,
            "intention" to intention, "province" to province).forEach { (k, v) -> if (v != null) params[k] = v.toString() }
        return KcHttpRequest().path("/completeness/complete-profile-v2").type(RequestType.POST_FORM)
            .params(params).executeAsObject<Int>()
    }

    private fun recommendCompanyRequest(params: HashMap<String, String>): KcHttpResponse<RecommendCompanyBean> {
        // Sent as a request body with setIsMainV2(true). doRequest uses
        // RecommendCompanyResponseParser to build the result instead of going through
        // executeAsObject.
        val request = KcHttpRequest().path(Constant.URL_REGISTER_RECOMMEND_COMPANY).setIsMainV2(true)
            .type(RequestType.POST_REQUEST_BODY).params(params)
        return request.doRequest(RecommendCompanyResponseParser(request))
    }

    /**
     * Sent as a request body. Callers read only isSuccess, so the Any payload is never used.
     */
    private fun saveCompanyIds(params: HashMap<String, String>): KcHttpResponse<Any> =
        KcHttpRequest().path(Constant.URL_UPDATE_COMPANY).setIsMainV2(true)
            .type(RequestType.POST_REQUEST_BODY).params(params).executeAsObject<Any>()

    /**
     * Searches every UserPageType in declaration order and returns the first whose value equals
     * this Int, or null when none does.
     */
    private fun Int.toUserPageType(): UserPageType? = UserPageType.values().firstOrNull { it.value == this }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun setProgressData(progress : Double) {
        progressLiveData.value = progress
    }
}
