/*
 * Declares a Retrofit endpoint that fetches emoji data, with a type query defaulting to 1, and a
 * factory that builds the endpoint from NCNetworkManager's shared Retrofit instance.
 */
package unnamed

import com.elvovel.app.nc_core.emoji.bean.NowcoderEmojiVo
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface EmojiApi {

    // 获取各端表情包 /emoji/data?type=1
    @Headers("KEY_HOST:main-v1")
    @GET("/emoji/data")
    suspend fun getNCEmojiData(
        @Query("type")
        type: Int = 1,
    ): NCBaseResponse<List<NowcoderEmojiVo>>?

    companion object {
        fun service(): EmojiApi {
            // Each call to service() asks that shared Retrofit instance for a fresh proxy.
            return NCNetworkManager.get().retrofit.create(
                EmojiApi::class.java,
            )
        }
    }
}
