/*
 * Backs a subject screen by loading subject info for a uuid and submitting single-choice votes,
 * then exposing the results through LiveData. Each network call is launched in viewModelScope on
 * the IO dispatcher and parses the body with Gson into an NCResponseBean wrapper. It then switches
 * to the main thread before setting LiveData, because setValue must run there. The uuid must be
 * assigned before getSubjectInfo runs, since the request reads it when it is built.
 */
package com.elvovel.app.florida.modules.topicTerminal

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.topicTerminal.entity.SubjectInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.SingleSelectVoteView
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubjectTerminalViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Read only when getSubjectInfo builds its request, so changing it later does not affect a
     * call already launched.
     */
    var uuid = ""

    val subjectInfoLiveData = MutableLiveData<SubjectInfo?>()
    val listRefreshLiveData = MutableLiveData<Int?>()
    /**
     * Pairs the optionId the user picked with the server's VoteResult, so observers know which
     * option the result belongs to; null means the vote request failed.
     */
    val voteResultLiveData = MutableLiveData<Pair<Int, SingleSelectVoteView.VoteResult>?>()

    fun doVote(voteId: Int, optionId: Int) {
        viewModelScope.launch(Dispatchers.IO) {

            val request: KcHttpRequest = KcHttpRequest()
                .path("/vote/do-vote-subject")
                .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                .params(
                    hashMapOf(
                        "voteId" to voteId.toString(),
                        "optionId" to optionId.toString()
                    )
                )
            val response: KcHttpResponse<SingleSelectVoteView.VoteResult> = request
                .doRequest {
                    KcHttpRequest.ParameterizedTypeImpl(
                        NCResponseBean::class.java,
                        arrayOf<Type>(SingleSelectVoteView.VoteResult::class.java)
                    )
                    // The anonymous TypeToken subclass keeps the generic argument at runtime, so
                    // Gson builds a VoteResult inside the wrapper instead of a generic map.
                    KcHttpResponse.parseKcHttpResponseByObject(
                        it,
                        request.getGioMap(),
                        { s: String ->
                            request.gson.fromJson<NCResponseBean<SingleSelectVoteView.VoteResult>>(
                                s,
                                object : TypeToken<NCResponseBean<SingleSelectVoteView.VoteResult>>() {}.type
                            )
                        }
                    )
                }

            // LiveData.setValue throws off the main thread, so the IO coroutine hops to Main only
            // for publishing.
            withContext(Dispatchers.Main) {
                // A success whose data is null publishes nothing, so observers keep the previous
                // value rather than receiving null.
                response.success?.run {
                    data?.run {
                        voteResultLiveData.value = Pair(optionId, this)
                    }

                }
                response.error?.run {
                    // Null is the failure signal that observers of voteResultLiveData check for.
                    voteResultLiveData.value = null
                }
            }
        }
    }

    fun getSubjectInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val request: KcHttpRequest =
                KcHttpRequest()
                    .path("/api/sparta/subject/app-subject-info")
                    .params(hashMapOf("uuid" to uuid))
                    .setIsMainV2(true)

            val response: KcHttpResponse<SubjectInfo> =
                request.doRequest {
                    KcHttpRequest.ParameterizedTypeImpl(
                        NCResponseBean::class.java,
                        arrayOf<Type>(SubjectInfo::class.java)
                    )
                    KcHttpResponse.parseKcHttpResponseByObject(
                        it,
                        request.getGioMap(),
                        { s: String ->
                            request.gson.fromJson<NCResponseBean<SubjectInfo>>(
                                s,
                                object : TypeToken<NCResponseBean<SubjectInfo>>() {}.type
                            )
                        }
                    )
                }

            withContext(Dispatchers.Main) {
                // Same publishing rule as doVote: only non-null data is posted on success, and
                // only an error clears the value to null.
                response.success?.run {
                    data?.run {
                        subjectInfoLiveData.value = this
                    }
                }
                response.error?.run {
                    subjectInfoLiveData.value = null
                }
            }
        }
    }

    /**
     * Uses setValue directly, so callers must be on the main thread; calling with no argument
     * delivers null to observers.
     */
    fun refreshList(value: Int? = null) {
        listRefreshLiveData.value = value
    }

}
