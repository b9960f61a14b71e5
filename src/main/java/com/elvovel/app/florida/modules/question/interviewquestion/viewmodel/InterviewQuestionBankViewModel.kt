/*
 * Holds the data for an interview question bank screen and exposes network results through
 * LiveData for the UI to observe. The question list and the user intelligent settings are each
 * requested on the IO dispatcher, and the result is then written to its LiveData on the main
 * thread. Filter choices are flattened into string query parameters by interviewQueSiftParams
 * before the list request is sent. Follow and unfollow calls go through a CollectionService looked
 * up from ServiceRouter, and they change the question's collectState only when the call succeeds.
 */
package com.elvovel.app.florida.modules.question.interviewquestion.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.modules.question.interviewquestion.model.InterviewQesBankBean
import com.elvovel.app.florida.modules.question.interviewquestion.model.SubQuestion
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.flutterbusiness.event.InterviewQueSiftData
import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.UserIntelligent
import com.elvovel.app.router.collection.service.CollectionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ServiceRouter

class InterviewQuestionBankViewModel(application: Application) : AndroidViewModel(application) {

    var userIntelligentListLiveData = MutableLiveData<List<UserIntelligent>?>()

    /**
     * The first value is the questionJobId that was requested, so observers can tell which job a
     * result belongs to. The second value is null when the request fails.
     */
    var interviewQueBankListLiveData = MutableLiveData<Pair<Int, InterviewQesBankBean?>?>()
    var interviewQueSift = HashMap<Int, InterviewQueSiftData>()

    var interviewQueSiftResult = MutableLiveData<Int>()

    fun changeQuestionFollowState(
        question: SubQuestion,
        isFollowed: Boolean
    ) {
        // isFollowed is the current state, so true leads to unfollow and false to follow. If no
        // CollectionService provider is found, the safe call skips the request and nothing
        // changes.
        if (isFollowed) {
            ServiceRouter.getServiceProvider(CollectionService::class.java)
                ?.unfollow(
                    question.questionId.toString(),
                    "3",
                    onSuccess = {
                        question.collectState = 0
                        Toaster.showToast("取消收藏成功")
                    }
                )
        } else {
            ServiceRouter.getServiceProvider(CollectionService::class.java)
                ?.follow(
                    question.questionId.toString(),
                    "3",
                    onSuccess = {
                        question.collectState = 1
                        Toaster.showToast("收藏成功")
                    }
                )
        }
    }

    fun getInterviewQueBankList(
        questionJobId: Int,
        siftData: InterviewQueSiftData? = InterviewQueSiftData(),
        page: Int = 1,
        size: Int = 20
    ) {
        // The LiveData value setter must run on the main thread, so only the request runs on IO
        // and the assignment switches to Main.
        viewModelScope.launch(Dispatchers.IO) {
            val params = hashMapOf<String, String>()
            params["questionJobId"] = questionJobId.toString()
            params["page"] = page.toString()
            params["size"] = size.toString()
            // The filter keys (company, tags, order, asc) differ from questionJobId, page and
            // size, so merging them here does not overwrite the paging values.
            params.putAll(interviewQueSiftParams(siftData))
            val response = KcHttpRequest().path("/ta/jobQuestionList").params(params)
                .executeAsObject<InterviewQesBankBean>()
            withContext(Dispatchers.Main) {
                if (response.isSuccess) {
                    // A successful response with null data produces the same Pair(questionJobId,
                    // null) as a failure.
                    interviewQueBankListLiveData.value =
                        Pair(questionJobId, response.success?.data)
                } else {
                    interviewQueBankListLiveData.value = Pair(questionJobId, null)
                }
            }
        }
    }

    // Builds the filter query parameters from the selected sift data.
    fun interviewQueSiftParams(data: InterviewQueSiftData?): HashMap<String, String> {
        val hashMap: HashMap<String, String> = hashMapOf()
        data?.let {

            it.company?.let { companyList ->
                if (companyList.isNotEmpty()) {
                    val companyBuilder = StringBuilder()
                    // A separator follows every entry except the last, even when its id is null or
                    // empty. For example, ids "a", "" and "c" give "a,,c".
                    for (i in it.company!!.indices) {
                        it.company!![i].id?.let { id ->
                            if (id.isNotEmpty()) {
                                companyBuilder.append(it.company!![i].id)
                            }
                        }
                        if (i != it.company!!.size - 1) {
                            companyBuilder.append(",")
                        }
                    }
                    // The key is set only for a non-empty list, but it can still be an empty
                    // string: a single empty id gives "".
                    hashMap["company"] = companyBuilder.toString()
                }
            }

            it.tags?.let { tagList ->
                if (tagList.isNotEmpty()) {
                    val tagBuilder = StringBuilder()
                    // Tags are joined the same way as companies, by tagId, and empty or null ids
                    // still leave their commas.
                    for (i in it.tags!!.indices) {
                        it.tags!![i].tagId?.let { tagId ->
                            if (tagId.isNotEmpty()) {
                                tagBuilder.append(it.tags!![i].tagId)
                            }
                        }
                        if (i != it.tags!!.size - 1) {
                            tagBuilder.append(",")
                        }
                    }
                    hashMap["tags"] = tagBuilder.toString()
                }
            }

            // order is sent only when its field is a non-empty value. The order object itself is
            // not otherwise serialized.
            it.order?.let { order ->
                order.field?.let { field ->
                    if (field.isNotEmpty()) {
                        hashMap["order"] = it.order!!.field!!
                    }
                }
            }

            // asc is sent as its string form only when it is non-empty.
            it.asc?.let { asc ->
                if (asc.isNotEmpty()) {
                    hashMap["asc"] = it.asc!!.toString()
                }
            }
        }
        return hashMap
    }

    /**
     * type is sent as the only query parameter and defaults to 0.
     */
    fun getUserIntelligentList(type: Int = 0) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = KcHttpRequest().path("/newjob/queryUserIntelligentSetting")
                .params(hashMapOf("type" to type.toString()))
                .executeAsList<UserIntelligent>()
            withContext(Dispatchers.Main) {
                if (response.isSuccess) {
                    userIntelligentListLiveData.value =
                        response.success?.data?.filterNotNull()
                } else {
                    userIntelligentListLiveData.value = null
                }
            }
        }
    }
}
