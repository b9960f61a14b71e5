/*
 * Holds the state for the profile-editing screens. Most public methods launch a coroutine in
 * viewModelScope on the IO dispatcher and hand the work to a request helper. Each outcome reaches
 * observers through one of the LiveData fields. Where the code shown sets a LiveData from IO work,
 * it first switches to the main thread, because setValue must run there. The field edits routed
 * through updateUserProfile share one path: a non-empty parameter map plus a callback that turns
 * the response into that field's LiveData value.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.modules.userInfo.bean.CareerInfoBean
import com.elvovel.app.florida.modules.userInfo.bean.InterestRequestBean
import com.elvovel.app.florida.modules.userInfo.bean.UserInterestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpException
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest.Companion.RequestType
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.PeopleUtil
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserInfoViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Status codes and want codes share the values 1 and 2, so a number alone does not tell which
     * kind of code it is.
     */
    companion object {
        const val USER_STATUS_IN_SCHOOL = 1
        const val USER_STATUS_AFTER_SCHOOL = 2
        const val USER_WANT_FOR_JOB = 1
        const val USER_WANT_FOR_OPPORTUNITY = 2
        const val USER_WANT_NOT_FOR_JOB = 3
    }

    /**
     * Receives the error carried by the complete-profile response, set on the main thread.
     */
    val completeProfileLiveData = MutableLiveData<KcHttpException>()
    // 求职意向
    val userInterestInfoLiveData = MutableLiveData<UserInterestBean.Info>()
    val userUpdateNicknameResultLiveData = MutableLiveData<Boolean>()
    // first 是否修改成功，second 是修改成功则返回新简介内容，修改失败则返回错误信息
    val introductionUpdateLiveData = MutableLiveData<Pair<Boolean, String>>()
    // 修改居住地
    val livePlaceUpdateLiveData = MutableLiveData<String>()
    // 修改性别
    val genderUpdateLiveData = MutableLiveData<String>()
    // 学校
    val schoolUpdateLiveData = MutableLiveData<String?>()
    // 学校专业
    val majorUpdateSuccessLiveData = MutableLiveData<Boolean>()
    val graduateYearUpdateLiveData = MutableLiveData<String?>()
    val eduLevelUpdateLiveData = MutableLiveData<String?>()

    val careerInfoLiveData = MutableLiveData<CareerInfoBean>()
    val careerUpdateLiveData = MutableLiveData<HashMap<String, String?>>()

    // 完成 -> 设置信息
    fun completeProfile(
        nickname: String,
        type: Int,
        workStatusDetail: Int,
        workTime: String,
        careerJob: List<String?>,
        eduLevel: String,
        school: String,
        schoolType: Int
    ) {
        // Every value is sent as a string, so the numeric arguments go through toString, and
        // "fromPage" is always "3".
        val map = hashMapOf<String, String>(
            "name" to nickname,
            "type" to type.toString(),
            //就业状况
            "workStatusDetail" to workStatusDetail.toString(),
            // 毕业年份
            "workTime" to workTime,
            "careerJob" to getCareerJobString(careerJob),
            "eduLevel" to eduLevel,
            "school" to school,
            "fromPage" to "3"
        )
        // 学校类型为 3 或 5 时不提交学校
        if (schoolType == 3 || schoolType == 5) {
            // For schoolType 3 or 5 the key is dropped rather than sent empty; for example,
            // schoolType 5 sends every key except "school".
            map.remove("school")
        }
        viewModelScope.launch(Dispatchers.IO) {
            val response = KcHttpRequest().path("/nccommon/completeness/complete-profile")
                .type(RequestType.POST_FORM)
                .params(map)
                .executeAsString()
            // The switch to Main is needed because LiveData.value may only be set there;
            // PeopleUtil.gioPeopleVariable is called after the error is posted, whatever the
            // response held.
            withContext(Dispatchers.Main) {
                completeProfileLiveData.value = response.error
                PeopleUtil.gioPeopleVariable()
            }
        }
    }

    fun getCareerInfo(careerJobId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = getCareerInfoRequest(careerJobId)
            withContext(Dispatchers.Main) {
                // When the result has no success part, null is posted, so observers must handle a
                // null CareerInfoBean.
                careerInfoLiveData.value = result.success?.data
            }
        }
    }

    /**
     * Joins the entries with commas and no spaces, so ["a", null, "c"] becomes "a,null,c" because
     * StringBuilder writes a null as the text "null"; an empty list gives "".
     */
    fun getCareerJobString(careerJob: List<String?>): String {
        if (careerJob.isEmpty()) return ""
        val builder = StringBuilder().append(careerJob[0])
        for (i in 1 until careerJob.size) {
            builder.append(",")
                .append(careerJob[i])
        }
        return builder.toString()
    }

    fun getUserInterestInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val request = InterestRequestBean().let { retrofitRequest ->
                KcHttpRequest(retrofitRequest)
            }
            // The body is parsed as UserInterestBean, and the whole response is passed to
            // applyUserInterestInfo on the main thread.
            val response = request.executeAsObject<UserInterestBean>()
            withContext(Dispatchers.Main) {
                applyUserInterestInfo(response)
            }
        }
    }

    fun updateCareerInfo(
        careerJobId: Long,
        query: HashMap<String, String>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Calls the overload that takes the map first; the argument types, not the shared
            // name, decide which function runs.
            updateCareerInfo(query, careerJobId)
        }
    }


    // 更新学历信息
    fun updateEducationLevel(eduLevel: String) {
        viewModelScope.launch(Dispatchers.IO) {
            updateEducationLevelRequest(eduLevel)
        }
    }

    fun updateGraduateYear(workTime: String) {
        val map = hashMapOf(
            "workTime" to workTime
        )
        updateUserProfile(map) {
            // On success the workTime just sent is echoed to observers; on any failure null is
            // posted instead.
            graduateYearUpdateLiveData.value = when {
                it.isSuccess() -> workTime
                else -> null
            }
        }
    }

    // 修改专业
    fun updateMajor(majorName: String, majorId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            updateMajorRequest(majorName, majorId)
        }
    }

    fun updateNickname(name: String, userInfo: UserInfoVo) {
        viewModelScope.launch(Dispatchers.IO) {
            updateNicknameRequest(userInfo, name)
        }
    }

    // 修改学校信息
    fun updateSchool(school: String, schoolType: Int, schoolId: Long) {
        // Only schoolType values other than 3 and 5 cause a request. For 3 or 5 the name is posted
        // at once on the caller's thread with no server call, in line with completeProfile, which
        // also leaves out the school for those types.
        if (schoolType != 3 && schoolType != 5) {
            viewModelScope.launch(Dispatchers.IO) {
                updateSchool(schoolId, school)
            }
        } else {
            // 学校类型为 3 或 5 时不请求接口，直接更新
            schoolUpdateLiveData.value = school
        }
    }

    fun updateUserGender(gender: String) {
        viewModelScope.launch(Dispatchers.IO) {
            updateUserGenderRequest(gender)
        }
    }

    fun updateUserIntroduction(introduction: String) {
        val data = hashMapOf("introduction" to introduction)
        updateUserProfile(data) {
            // A failure puts the server's errorMessage, or the fixed fallback text when there is
            // none, in the second slot of the pair.
            val resultPair = if (it.isSuccess()) {
                Pair(true, introduction)
            } else {
                Pair(false, it.error?.errorMessage ?: "修改失败")
            }
            introductionUpdateLiveData.value = resultPair
        }
    }

    fun updateUserLivePlace(livePlace: String) {
        val map = hashMapOf("livePlace" to livePlace)
        updateUserProfile(map) {
            // The new livePlace is posted whenever the callback runs; the code does not branch on
            // the response.
            livePlaceUpdateLiveData.value = livePlace
        }
    }


    /**
     * Returns silently on a null or empty map, so the callback never runs and no LiveData changes;
     * each caller in this class passes a one-entry map. All three callbacks set LiveData.value,
     * which is valid only on the main thread.
     */
    private fun updateUserProfile(param: HashMap<String, String>?, callback: (KcHttpResponse<*>) -> Unit) {
        if (param.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            updateUserProfileRequest(param, callback)
        }

    }
}
