package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowpick.biz.message.bean.Conversation
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

/** 牛聘消息页按昵称搜索会话 */
interface NetApi {

    companion object {
        fun service(): NetApi = NetworkManager.get().retrofit.create(NetApi::class.java)
    }

    /** 搜到的会话 */
    data class SearchResult(val records: List<Conversation>? = null) {
        fun getConversationList(): List<Conversation>? = records
    }

    /** 参数：query（搜索词） */
    @GET("/h/msg/search-conversation") // path not given by the code
    @Headers("KEY_HOST:nowpick")
    suspend fun searchUserByNickname(@QueryMap params: HashMap<String, String>): NCBaseResponse<SearchResult>
}
