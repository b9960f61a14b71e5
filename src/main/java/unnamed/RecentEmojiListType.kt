package unnamed

import com.google.gson.reflect.TypeToken
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji

/**
 *
 * @Description: 最近使用的表情列表类型
 */
class RecentEmojiListType: TypeToken<List<NowcoderEmoji>>()
