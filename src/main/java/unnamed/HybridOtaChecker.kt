/*
 * Repairs and checks hybrid web resource packages for each business key and reports the outcomes
 * to Gio analytics. check runs only when the list is non-empty and the privacy preference equals
 * 1. It first runs the repair for every key, then starts an update check for each one, and the
 * callbacks of those checks track the results. A repair deletes a package's root when a probe
 * directory is missing, at most three times a day, counted through a stored date and count.
 */
package unnamed

import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.file.FileUtil
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.common.web.hybrid.NCHybridBiz
import com.elvovel.app.nc_core.trace.Gio
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object HybridOtaChecker {
    private const val OTA_REPAIR_DATE_KEY = "ota_repair_date"
    private const val OTA_REPAIR_COUNT_KEY = "ota_repair_count"
    private const val MAX_DAILY_REPAIRS = 3

    fun check(hybridBiz: List<String>) {
        if (hybridBiz.isEmpty() || SPUtils.getInt("pref_privacy_allowed", 0) != 1) return

        for (biz in hybridBiz) {
            repairIncompleteOta(biz)
        }

        // All repairs finish before any update check starts, so a cleared root is already gone
        // when its check runs.
        for (biz in hybridBiz) {
            HybridUpdater.get().check(biz, TokenManager.getToken(), createCallbacks(biz))
        }
    }

    private fun createCallbacks(biz: String): UpdateCallbacks {
        return UpdateCallbacks(
            { hasNewVersion, newVersion -> trackCheckResult(biz, hasNewVersion, newVersion) },
            { error, message, newVersion -> trackCheckError(biz, error, message, newVersion) })
    }

    private fun trackCheckResult(biz: String, hasNewVersion: Boolean, newVersion: String?) {
        val curVersion = hybridCurVersion(biz)
        // The result event is sent only when a newer version exists, while the version event is
        // sent on every successful callback.
        if (hasNewVersion) {
            Gio.track("otaCheckUpdateResult", hashMapOf(
                "productType_var" to biz,
                "eventType" to true,
                "newInvite_var" to (newVersion ?: ""),
                "source_var" to curVersion
            ))
        }

        Gio.track("otaAppVersion", hashMapOf(
            "productType_var" to biz,
            "userid" to UserInfoManager2.getUserId(),
            "source_var" to curVersion
        ))
    }

    private fun trackCheckError(biz: String, error: Int, message: String?, newVersion: String?) {
        val curVersion = hybridCurVersion(biz)
        Gio.track("otaCheckUpdateResult", hashMapOf(
            "productType_var" to biz,
            "eventType" to false,
            "error" to error,
            "messageConten_var" to (message ?: ""),
            "newInvite_var" to (newVersion ?: ""),
            "source_var" to curVersion
        ))

        Gio.track("otaAppVersion", hashMapOf(
            "productType_var" to biz,
            "userid" to UserInfoManager2.getUserId(),
            "source_var" to curVersion
        ))
    }

    private fun repairIncompleteOta(biz: String) {
        // Only the NOWCODER_C business with currently valid resources is inspected.
        if (biz != NCHybridBiz.NOWCODER_C.biz || !HybridResVersionStore.isHybridResValid(biz)) return

        val paths = HybridCachePaths
        val pageFeedPath = "${paths.hybridLocalValidLoadPath(biz)}/page/feed/detail"
        // A non-empty feed/detail directory counts as a complete package, so nothing is deleted.
        if (FileUtil.isDir(pageFeedPath) && !FileUtil.listFilesInDir(pageFeedPath, false).isEmpty()) {
            return
        }

        // Locale.US keeps the yyyyMMdd key in ASCII digits whatever the device locale is.
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        // The count carries over only when the stored date is today, and a new day starts again at
        // 0. For example, a stored count of 2 today allows one more deletion and then saves 3.
        var repairedToday = if (SPUtils.getString(OTA_REPAIR_DATE_KEY, "") == today)
            SPUtils.getInt(OTA_REPAIR_COUNT_KEY, 0)
        else
            0

        if (repairedToday >= MAX_DAILY_REPAIRS) {
            Logger.logW(
                "NCHybridUpdate",
                "$biz OTA 不完整，但今日修复已达 $MAX_DAILY_REPAIRS 次上限，跳过"
            )
            return
        }

        val rootPath = paths.hybridValidLoadRootPath(biz)
        Logger.logW("NCHybridUpdate", "$biz OTA 不完整（缺少探针页面 feed/detail），清除 $rootPath 触发重新下载")
        FileUtil.deleteDir(rootPath, false)

        repairedToday++
        SPUtils.putData(OTA_REPAIR_DATE_KEY, today)
        SPUtils.putData(OTA_REPAIR_COUNT_KEY, repairedToday)
    }

    fun hybridCurVersion(biz: String): String {
        val loadPath = HybridEnvManager.getHybridBizLoadEnv(biz)
        // Falls back to the build version when the local valid version for the current load
        // environment is empty.
        val localVersion = HybridResVersionStore.getResLocalValidVersion(biz, loadPath).ifEmpty {
            HybridResVersionStore.getResBuildVersion(biz)
        }
        return localVersion
    }
}
