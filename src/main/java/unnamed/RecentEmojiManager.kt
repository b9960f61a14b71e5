/*
 * Stores up to five recently used emojis in shared preferences as JSON, most recent first.
 * getRecentEmoji reads that cache. When the cache is empty, it fetches emoji data from the
 * network, caches the type-5 group and returns that group instead. updateRecentEmoji moves a used
 * emoji to the front and trims the list.
 */
package unnamed

import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji

object RecentEmojiManager {
    private const val cacheKey = "CACHE_RECENT_EMOJI_SP_KEY"

    private const val maxSize = 5

    //获取最近使用的表情
    fun getRecentEmoji(maxCount: Int = 10, callback: (List<NowcoderEmoji>) -> Unit) {
        if (loadRecentEmojis().isEmpty()) {
            requestEmojiData {
                // For example, maxCount 10 and a fetched list of 20 emojis give the callback the
                // first 10.
                it.take(maxCount).let(callback)
            }
        } else {
            callback(loadRecentEmojis().take(maxCount))
        }
    }

    //更新最近使用
    fun updateRecentEmoji(emoji: NowcoderEmoji?) {
        if (emoji == null) return
        val emojis = loadRecentEmojis().toMutableList()
        // The used emoji is moved or added to the front, and the saved list keeps at most maxSize
        // entries.
        emojis.removeAll {
            isSameEmoji(emoji, it)
        }
        emojis.add(0, emoji)
        saveRecentEmojis(emojis.take(maxSize))
    }

    //保存最近使用
    private fun saveRecentEmojis(emojis: List<NowcoderEmoji>) {
        SPUtils.putData(cacheKey, emojis)
    }

    //获取最近使用
    private fun loadRecentEmojis(): List<NowcoderEmoji> {
        val sp = SPUtils.getSP("")
        return try {
            // A missing key gives a null string, which Gson turns into null. That null, and any
            // parse failure, fall through to emptyList.
            SPUtils.getGson().fromJson<List<NowcoderEmoji>>(
                sp.getString(cacheKey, null), RecentEmojiListType().type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: emptyList()
    }

    //请求emoji详情
    private fun requestEmojiData(callback: (List<NowcoderEmoji>) -> Unit) {
        scopeNet {
            EmojiService.service().getNCEmojiData()
        }.success {
            // Only the group with type 5 is used. A null response, null data or no match delivers
            // an empty list.
            it?.data?.find { data -> data.type == 5 }?.let { vo ->
                saveRecentEmojis(vo.emoji)
                callback(vo.emoji)
            } ?: callback(emptyList())
        }.failed {
            callback(emptyList())
        }.launch()
    }

    private fun isSameEmoji(emoji: NowcoderEmoji, it: NowcoderEmoji): Boolean {
        // Two emojis match only when both id and name are equal.
        return it.id == emoji.id && it.name == emoji.name
    }
}
