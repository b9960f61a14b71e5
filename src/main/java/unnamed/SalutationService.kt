package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowpick.biz.message.chat.editcommonwords.info.ResponseWordsInfo
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 招聘端常用语（wordType 2）与招呼语（wordType 1）：查询、新增或编辑、删除、排序、设默认招呼语。
 */
interface SalutationService {

    /**
     * Each call builds a new proxy from the shared Retrofit, so callers that call often can keep
     * the result.
     */
    companion object {
        fun service(): SalutationService = NetworkManager.get().retrofit.create(SalutationService::class.java)
    }

    /**
     * Unlike getSalutation, the data here may be null, so callers must handle a missing list.
     */
    @GET("/h/msg/common-words") // path not given by the code
    @Headers("KEY_HOST:nowpick")
    suspend fun getCommonWords(): NCBaseResponse<ResponseWordsInfo?>

    @GET("/h/msg/salutation") // path not given by the code
    @Headers("KEY_HOST:nowpick")
    suspend fun getSalutation(): NCBaseResponse<ResponseWordsInfo>

    /** 带 id 时编辑该条，否则新增；参数 content、wordType */
    @POST("/h/msg/words/modify") // path not given by the code
    @Headers("KEY_HOST:nowpick")
    suspend fun modifyWords(@Body params: Map<String, @JvmSuppressWildcards Any>): NCBaseResponse<Any>

    /**
     * The body map is sent as given, so the keys must match what the server reads.
     */
    @POST("/h/msg/words/delete") // path not given by the code
    @Headers("KEY_HOST:nowpick")
    suspend fun deleteWords(@Body params: Map<String, @JvmSuppressWildcards Any>): NCBaseResponse<BooleanResponse<Boolean>>

    /** ids 为按新顺序拼接的常用语 id */
    @FormUrlEncoded
    @POST("/h/msg/common-words/sort") // path not given by the code
    @Headers("KEY_HOST:nowpick")
    suspend fun sortCommonWords(@Field("ids") ids: String): NCBaseResponse<Any>

    /**
     * The result wraps a boolean, like deleteWords, while modify and sort return untyped data.
     */
    @POST("/h/msg/salutation/default") // path not given by the code
    @Headers("KEY_HOST:nowpick")
    suspend fun setDefaultSalutation(@Body params: Map<String, @JvmSuppressWildcards Any>): NCBaseResponse<BooleanResponse<Boolean>>
}
