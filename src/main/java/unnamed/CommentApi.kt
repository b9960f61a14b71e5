package unnamed

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.nc_core.entity.CommentResultVO
import com.elvovel.app.ncquestionbank.common.entity.QuestionUserCommentInfo
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 题目评论（题解）接口：查询当前用户在题目下的评论、发表、编辑、删除。
 */
interface CommentApi {

    /**
     * Builds a new Retrofit proxy on each call.
     */
    companion object {
        fun service(): CommentApi = NetworkManager.get().retrofit.create(CommentApi::class.java)
    }

    /**
     * This read goes to the main-v2 host, while create, edit and delete go to main-v1.
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/common-question/question-comment-info")
    suspend fun getQuestionCommentInfo(@Query("questionId") questionId: String): NCBaseResponse<QuestionUserCommentInfo>

    /** 在题目（entityType 3）下发表评论 */
    @FormUrlEncoded
    @Headers("KEY_HOST:main-v1")
    @POST("/comment/create-v2")
    suspend fun createComment(
        @Field("entityId") questionId: String,
        @Field("commentContent") content: String,
        @Field("entityType") entityType: String = "3",
    ): NCBaseResponse<CommentResultVO>

    /**
     * Editing sends the text as "content", while creating sends it as "commentContent".
     */
    @FormUrlEncoded
    @Headers("KEY_HOST:main-v1")
    @POST("/comment/editAnswer")
    suspend fun editComment(@Field("commentId") commentId: String, @Field("content") content: String): NCBaseResponse<JSONObject>

    /**
     * The comment id is sent as the field "id".
     */
    @FormUrlEncoded
    @Headers("KEY_HOST:main-v1")
    @POST("/comment/delete")
    suspend fun deleteComment(@Field("id") commentId: String): NCBaseResponse<JSONObject>
}
