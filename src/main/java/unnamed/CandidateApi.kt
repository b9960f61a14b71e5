/*
 * Declares Retrofit suspend endpoints for job filter options, common invite phrases, resume view
 * points, candidate search, conversation creation, message sending and a points forecast, each
 * sending the same KEY_HOST header. Every method returns an NCBaseResponse that wraps its typed
 * payload. Callers get an implementation through service() and call its methods from inside a
 * coroutine, as ResumeCanSeenUtil does.
 */
package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.CandidatesList
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.CandidatesQueryParams
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.ConversationVo
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.CurResumeSeenPoint
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.FilterJobList
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.InviteSentence
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.SendMsgVo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

import java.util.HashMap

interface CandidateApi {

    @GET("/h/app/resume/job-search-option")
    @Headers("KEY_HOST:nowpick")
    suspend fun getFilterJob(): NCBaseResponse<FilterJobList>

    @GET("/h/resume/commonly-used-words")
    @Headers("KEY_HOST:nowpick")
    suspend fun getInviteNormalSentence(): NCBaseResponse<InviteSentence>

    @GET("/h/app/resume/seen-point-cnt")
    @Headers("KEY_HOST:nowpick")
    suspend fun getCanSeenResumes(): NCBaseResponse<CurResumeSeenPoint>

    /**
     * All four values are sent as query parameters of a GET; candidateId is a String while the
     * other three are Long.
     */
    @GET("/h/msg/create-conversation")
    @Headers("KEY_HOST:nowpick")
    suspend fun createConversation(
        @Query("candidateId") candidateId: String,
        @Query("conversationFrom") conversationFrom: Long,
        @Query("jobId") jobId: Long,
        @Query("recruitType") recruitType: Long,
    ): NCBaseResponse<ConversationVo>

    /**
     * Although this is a POST, every argument travels as a query parameter with no body. Callers
     * that omit sourceType or resumeExtId send 2101 and 0.
     */
    @POST("/h/msg/send-msg")
    @Headers("KEY_HOST:nowpick")
    suspend fun sendMsg(
        @Query("wordId") wordId: String,
        @Query("conversationId") conversationId: Long,
        @Query("sourceType") sourceType: Int = 2101,
        @Query("resumeExtId") resumeExtId: Long = 0L,
    
    ): NCBaseResponse<SendMsgVo>

    /**
     * The whole CandidatesQueryParams object is sent as the request body, encoded by the converter
     * of the shared Retrofit instance.
     */
    @POST("/h/app/resume/search")
    @Headers("KEY_HOST:nowpick")
    suspend fun getCandidatesList(
        @Body params: CandidatesQueryParams
    ): NCBaseResponse<CandidatesList>

    /**
     * Each map entry becomes its own query parameter. The payload is typed Any, so callers must
     * interpret data themselves.
     */
    @POST("/h/hr-prop/consume-points-forecast")
    @Headers("KEY_HOST:nowpick")
    suspend fun getInvitePower(
        @QueryMap data: HashMap<String, String>,
    ): NCBaseResponse<Any>

    companion object {
        // Retrofit.create runs on every call, and nothing is cached here.
        fun service() =
            NetworkManager.get()
                .getRetrofit().create(CandidateApi::class.java)
    }
}
