/*
 * Lazily created singleton that holds the application context and app id and forwards update
 * checks for hybrid resources to HybridResChecker. init must run before check, and it starts the
 * download engine only if that engine is not yet initialized. check logs and returns when init has
 * not run, when bid is empty or when the app version name is empty.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.AppUtils
import com.elvovel.app.florida.download.operation.DownloadEngine

/**
 * 热更新入口：初始化后通过 HybridResChecker 进行检查和下载
 */
class HybridUpdater private constructor() {

    @SuppressLint("StaticFieldLeak")
    var context: Context? = null
    var appId = 1

    companion object {
        const val TAG = "HybridUpdater"
        private val instanceHolder = lazy { HybridUpdater() }

        fun get() = getInstance()

        private fun getInstance() = instanceHolder.value
    }

    fun init(context: Context, appId: Int) {
        // The application context lives as long as the process, so the singleton does not hold on
        // to a shorter-lived context such as an activity.
        this.context = context.applicationContext
        this.appId = appId
        if (!DownloadEngine.getInstance().isInit) {
            DownloadEngine.getInstance().init(this.context, "")
        }
    }


    /**
     * 开始检查
     *
     * @param bid 业务
     * @param token 透传给 HybridResChecker 的 token
     * @param callbacks 接口
     */
    fun check(bid: String, token: String = "", callbacks: UpdateCallbacks? = null) {
        if (context == null) {
            Logger.logE(TAG, "HybridUpdater 还没有初始化！！")
            return
        }
        if (bid.isEmpty()) {
            Logger.logE(TAG, "HybridUpdater bid 为空")
            return
        }
        val appVersion = context?.let { AppUtils.getAppVersionName(it) }
        // A null version name passes this check but fails the guard below, so no check starts.
        if (appVersion != null && appVersion.isEmpty()) {
            Logger.logE(TAG, "HybridUpdater appVersion 为空")
            return
        }
        if (context != null && appVersion != null) {
            HybridResChecker.get().check(bid, appVersion, appId.toString(), token, callbacks)
        }
    }
}
