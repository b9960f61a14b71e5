package unnamed

import com.elvovel.app.nc_core.emoji.bean.NowcoderEmojiVo
import com.elvovel.app.netbusiness.model.NCBaseResponse

interface EmojiApi {

    // 获取各端表情包 /emoji/data?type=1
    @qv3("KEY_HOST:main-v1")
    @jl3("/emoji/data")
    suspend fun getNCEmojiData(
        @f79("type")
        type: Int = 1,
    ): NCBaseResponse<List<NowcoderEmojiVo>>?

    companion object {
        fun service(): EmojiApi {
            return NCNetworkManager.get().retrofit.create(
                EmojiApi::class.java,
            )
        }
    }
}
