package unnamed

import com.elvovel.app.nc_feed.card.itemmodel.vote.NCVoteSubmitResult
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/** 投票：提交所选选项（voteId、options） */
interface VoteService {

    companion object {
        /**
         * Each call creates a new Retrofit proxy.
         */
        fun service(): VoteService = NetworkManager.get().retrofit.create(VoteService::class.java)
    }

    /**
     * Form-encoded POST: each map entry becomes one form field.
     */
    @Headers("KEY_HOST:main-v2")
    @FormUrlEncoded
    @POST("/api/sparta/vote/do-vote") // path not given by the code
    suspend fun doVote(@FieldMap params: Map<String, String>): NCBaseResponse<NCVoteSubmitResult>
}
