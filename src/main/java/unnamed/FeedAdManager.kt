/*
 * Keeps the feed ad config fetched from the server and counts how many feed ads were shown today,
 * so callers can decide whether a tab may show another ad. init starts the fetch. Data on success
 * is written both to the "sp_group_nc_ad" preferences and to feedAdConfigLiveData, while null data
 * or a failed request clears both. The show count is stored as JSON with a timestamp, and it only
 * counts while that timestamp falls on today. isFeedAdEnabled reads the stored config, whereas
 * getFeedAdRemainCount reads the LiveData copy.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.elvovel.app.ad.feed.entity.NCFeedAdConfig
import com.elvovel.app.ad.feed.entity.NCFeedAdShowCountInfo
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.SPUtils
import java.util.Date
import kotlin.math.max

object FeedAdManager {

    /**
     * Has no value until a fetch succeeds, and is set back to null whenever the config is cleared.
     */
    val feedAdConfigLiveData = MutableLiveData<NCFeedAdConfig?>()

    /**
     * A missing key yields a null string, which Gson turns into a null config; a parse error is
     * caught and also gives null.
     */
    private fun getCachedConfig(): NCFeedAdConfig? {
        return SPUtils.getSP("sp_group_nc_ad").run {
            try {
                SPUtils.getGson()
                    .fromJson<NCFeedAdConfig>(getString("nc_ad_key_feed_ad_config", null), object : TypeToken<NCFeedAdConfig>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    private fun clearCachedConfig() {
        SPUtils.remove("nc_ad_key_feed_ad_config", "sp_group_nc_ad")
        feedAdConfigLiveData.value = null
    }

    private fun saveConfig(config: NCFeedAdConfig?) {
        // The write is skipped only when the config equals both the stored copy and the live copy,
        // which avoids a needless write and LiveData update.
        if (config == getCachedConfig() && config == feedAdConfigLiveData.value) {
            return
        }
        SPUtils.putData("nc_ad_key_feed_ad_config", config, "sp_group_nc_ad")
        feedAdConfigLiveData.value = config
    }

    fun addFeedAdShowCount() {
        // If the stored info is absent or cannot be read, counting starts from a fresh
        // NCFeedAdShowCountInfo.
        var todayInfo = SPUtils.getSP("sp_group_nc_ad").run {
            try {
                SPUtils.getGson()
                    .fromJson<NCFeedAdShowCountInfo>(getString("nc_ad_key_feed_ad_showed_info", null), object : TypeToken<NCFeedAdShowCountInfo>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: NCFeedAdShowCountInfo()
        // Example: a stored count of 3 from today becomes 4, while a count stored yesterday
        // restarts at 1.
        if (DateUtil.isToday(Date(todayInfo.time))) {
            todayInfo.count += 1
        } else {
            todayInfo.count = 1
        }
        // The time is refreshed on every show, so the next day check tests the latest show.
        todayInfo.time = System.currentTimeMillis()
        SPUtils.putData("nc_ad_key_feed_ad_showed_info", todayInfo, "sp_group_nc_ad")
    }

    fun fetchFeedAdConfig() {
        scopeNet {
            // Sends an empty visitor id when GrowingIO has none.
            AdApiHolder.service().fetchFeedAdConfig(AbstractGrowingIO.getInstance().visitUserId ?: "")
        }.success {
            if (it.data != null) {
                saveConfig(it.data)
            } else {
                clearCachedConfig()
            }
        }.failed {
            clearCachedConfig()
        }.launch()
    }

    fun getFeedAdRemainCount(): Int {
        // Example: a max of 5 with 7 shows gives 0, not -2. With no config the result is also 0.
        return max(0, (feedAdConfigLiveData.value?.maxAdCount ?: 0) - getFeedAdTodayShowCount())
    }

    fun getFeedAdTodayShowCount(): Int {
        val todayInfo = SPUtils.getSP("sp_group_nc_ad").run {
            try {
                SPUtils.getGson()
                    .fromJson<NCFeedAdShowCountInfo>(getString("nc_ad_key_feed_ad_showed_info", null), object : TypeToken<NCFeedAdShowCountInfo>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        var count = 0
        // A count saved on an earlier day is treated as 0.
        if (todayInfo != null && DateUtil.isToday(Date(todayInfo.time))) {
            count = todayInfo.count
        }
        return count
    }

    fun init() {
        fetchFeedAdConfig()
    }

    fun isFeedAdEnabled(tabName: String): Boolean {
        // Reads the persisted config, so a config saved in an earlier session counts before the
        // current fetch returns.
        val config = getCachedConfig() ?: return false
        if (config.flag != true) {
            return false
        }
        if (config.blackTabs?.contains(tabName) == true) {
            return false
        }
        Logger.logI("feedAdTest", "todayCount = " + getFeedAdTodayShowCount() + ", max = " + config.maxAdCount)
        // A config without maxAdCount disables the ad.
        val maxAdCount = config.maxAdCount ?: return false
        return getFeedAdTodayShowCount() < maxAdCount
    }

}
