package unnamed

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.QuestionBankActivityHelper

/**
 * 远程配置下发的题库运营活动配置（imageUrl / indexUrl / needLogin / isStart / endTime），
 * 与 QuestionBankActivityHelper 存同一份。
 */
class ActivityConfigStore {

    var activityConfig: JSONObject?
        get() = QuestionBankActivityHelper.INSTANCE.activityConfig
        set(value) {
            // Writes through to QuestionBankActivityHelper. This class keeps no copy.
            QuestionBankActivityHelper.INSTANCE.activityConfig = value
        }

    companion object Instance {
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityConfigStore() }

        private val config: JSONObject? get() = INSTANCE.activityConfig

        /** 有配置、已开始且有入口地址时才算有活动 */
        fun hasActivity(): Boolean {
            val config = config ?: return false
            // A missing isStart reads as 0 and counts as not started. An empty indexUrl also means
            // no activity.
            return config.getIntValue("isStart") != 0 && !config.getString("indexUrl").isNullOrEmpty()
        }

        val imgUrl: String get() = config?.getString("imageUrl") ?: ""

        val indexUrl: String get() = config?.getString("indexUrl") ?: ""

        /**
         * False when there is no config or no needLogin key.
         */
        val needLogin: Boolean get() = config?.getBooleanValue("needLogin") == true
    }
}
