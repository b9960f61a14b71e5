/*
 * Checks the server for a newer app build, picks an update dialog, then sends the user to an app
 * market or downloads and installs the package itself. checkUpdate fetches the update config, and
 * startUpdate chooses between gray and regular, forced and optional dialogs, holding optional ones
 * back until enough days have passed since the last dismissal. Dialog buttons lead to
 * findWayToDownloadNewVersion or downloadApk, and the one shared download listener calls
 * installApk once the file is finished. Most outcomes call HomePopManager.next() so the home pop
 * sequence can go on, and every dialog shown or accepted is tracked through gioReport.
 */
package com.elvovel.app.florida.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.download.listener.SimpleDownloadListener
import com.elvovel.app.florida.download.model.FilePoint
import com.elvovel.app.florida.download.operation.DownloadEngine
import com.elvovel.app.florida.download.operation.ResourceType
import com.elvovel.app.florida.download.util.ResOperationUtil
import com.elvovel.app.florida.modules.home.service.HomePopManager
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequestHelper
import com.elvovel.app.nc_core.trace.Gio
import com.umeng.cconfig.UMRemoteConfig
import java.io.File
import java.util.Date
import java.util.HashMap
import unnamed.BuildConfig
import unnamed.DialogUtils
import unnamed.LoginStateManager

object ClientUpdateUtils {

    /**
     * Passed to FileProvider.getUriForFile in installApk, so it has to match a provider declared
     * for the app whose paths cover rootPath, or the call fails.
     */
    private const val mProviderAuthorities: String = "com.elvovel.app.florida.clientupdate.fileprovider"

    var autoCheckedThisTime = false //本次冷启动检查过没有

    /**
     * Computed on first use; assembleData stores downloads here and onFinished rebuilds the full
     * path from it plus "/" and mUpdateApkName.
     */
    private val rootPath: String by lazy {
        ResOperationUtil.getDefaultDirectory() + "apk"
    }

    private const val mUpdateApkName = "Nowcoder.apk"

    /**
     * Set true in onStart and back to false on finish, failure or cancel.
     */
    private var isDownloading = false

    /**
     * The type string goes out as action_var in gioReport: SHOW when a dialog appears, ACCEPT on
     * the update button, REJECT on the cancel button.
     */
    enum class UpdateActionType(val type: String) {
        SHOW("show"),
        ACCEPT("accept"),
        REJECT("reject"),
        INSTALLED("installed")
    }

    /**
     * isAuto false means a user-started check: a toast confirms there is no update, and
     * startUpdate skips the day-gap limit for optional dialogs.
     */
    fun checkUpdate(ac: BaseActivity, isAuto: Boolean = true) {
        val channelName = CommonUtil.getChannelName()
        val params2 = hashMapOf(
            "versionNow" to "3.26.87",
            "userID" to LoginStateManager.instance.getUserId().toString(),
            "channel" to CommonUtil.getChannelName(),
            //根据渠道判断
            "isGrayNow" to (channelName == "grayTest").toString()
        )

        KcHttpRequestHelper("nc-api/u/app/config/android-update", KcHttpRequest.Companion.RequestType.GET, params2).requestAsObject<ClientUpdateInfo> {
            // Acts only when the response has success data; if it has neither data nor an error,
            // nothing is shown and the pop queue does not advance.
            it.success?.data?.let { data ->
                if (data.needUpdate == true) {
                    startUpdate(ac, data, isAuto)
                } else {
                    HomePopManager.next()
                    if (!isAuto) {
                        ToastUtils.showToast("您已是最新版本")
                    }
                }
            }
            // A failed request only advances the pop queue; even a manual check gets no toast
            // here.
            it.error?.let {
                HomePopManager.next()
            }
        }
    }

    //回传新版本号
    fun checkIfNeedReportVersion() {
        val versionNameNow = "3268710"
        // Reports each version value once, and never in debug builds, by comparing with the last
        // value stored after a successful report.
        if (PrefUtils.getLastReportVersionName() == versionNameNow || BuildConfig.DEBUG) {
            return
        }
        KcHttpRequestHelper("nc-api/u/app/config/count-update", KcHttpRequest.Companion.RequestType.GET, hashMapOf("version" to versionNameNow)).requestAsString {
            // Stored only on success, so a failed request is retried on the next call.
            if (it.success != null) {
                PrefUtils.setLastReportVersionName(versionNameNow)
            }
        }
    }

    private fun startUpdate(activity: BaseActivity, info: ClientUpdateInfo, isAuto: Boolean) {
        // Returns without a dialog and without advancing the pop queue, since a dialog needs a
        // live activity window.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Remote gap in days: blank keeps 5, and text that toInt cannot parse throws, is caught
        // and also keeps 5; for example "7" gives 7, "x" gives 5.
        val updateGapStr = UMRemoteConfig.getInstance().getConfigValue("updateGap")
        var updateGap = 5
        try {
            if (!updateGapStr.isNullOrBlank()) {
                updateGap = updateGapStr.toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        PalLog.printE("startUpdateTest", "cur-"+System.currentTimeMillis()+"  last-"+ PrefUtils.getLastUpdateCancelTime() + "  differ-"+ DateUtil.getDayDiffer(Date(System.currentTimeMillis()), Date(PrefUtils.getLastUpdateCancelTime())))
        // Gray dialogs download the package directly, while regular ones go through
        // findWayToDownloadNewVersion, which may try an app market first.
        if (info.gray == true) { //灰度
            if (info.force == true) { //强更
                showGrayForceUpdate(activity, info)
            } else if (!isAuto || Math.abs(DateUtil.getDayDiffer(Date(System.currentTimeMillis()), Date(PrefUtils.getLastUpdateCancelTime()))) >= updateGap) { //非强更
                showGrayUpdate(activity, info)
            } else { //不弹更新
                HomePopManager.next()
            }
        } else { //正式
            if (info.force == true) { //强更
                showForceUpdate(activity, info)
            } else if (!isAuto || Math.abs(DateUtil.getDayDiffer(Date(System.currentTimeMillis()), Date(PrefUtils.getLastUpdateCancelTime()))) >= updateGap) { //非强更
                showNormalUpdate(activity, info)
            } else { //不弹更新
                HomePopManager.next()
            }
        }

    }

    /**
     * A null url becomes an empty string; every caller checks for a blank link first.
     */
    private fun downloadApk(url: String?) {
        DownloadEngine.getInstance().let { engine ->
            engine.download(assembleData(url.orEmpty()), ResourceType.RES_TYPE_H5.value, mDownloadListener)
        }
    }

    private fun assembleData(apkLink: String): FilePoint {
        // A single-URL request saved under a fixed file name in rootPath, which is where
        // onFinished looks for it.
        val filePoint = FilePoint().apply {
            url = mutableListOf(apkLink)
            // The file has to survive the download, because installApk reads it afterwards.
            setDeleteResAfterDownloadOverAndUnzip(false)
            setIgnoreRSAVerify(true)
            setFileName(mUpdateApkName)
            filePath = rootPath
        }
        return filePoint
    }

    /**
     * One listener is shared by every download and built once under a lock.
     */
    private val mDownloadListener: SimpleDownloadListener by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        object : SimpleDownloadListener() {
            override fun onStorageSpaceNotEnough(filePoint: FilePoint?) {
                ToastUtils.showToast("存储空间不足")
            }

            override fun onStart(filePoint: FilePoint?) {
                ToastUtils.showToast("开始下载...")
                isDownloading = true
            }

            override fun onProgress(soFarBytes: Long, totalBytes: Long, filePoint: FilePoint?) {
                PalLog.printE("updateTest", "soFarBytes-$soFarBytes  totalBytes-$totalBytes")
            }

            override fun onFinished(filePoint: FilePoint?) {
                // Uses the application context, since the listener holds no activity, and the path
                // must match filePath and fileName from assembleData.
                installApk(MobileApplication.myApplication, rootPath + "/" + mUpdateApkName)
                isDownloading = false
            }

            override fun onFailed(filePoint: FilePoint?, errCode: Int, message: String?, header: String?, extra: String?) {
                isDownloading = false
                PalLog.printE("下载失败")
            }

            override fun onCancel(filePoint: FilePoint?) {
                isDownloading = false
                ToastUtils.showToast("下载取消")
            }

            override fun onPause(filePoint: FilePoint?) {

            }

            override fun onDownloadOver(filePoint: FilePoint?) {

            }

            override fun onVerifyResult(filePoint: FilePoint?, result: Int) {

            }

            override fun onMergeResult(filePoint: FilePoint?, result: Int) {

            }

            override fun onUnZipResult(filePoint: FilePoint?, unZipResult: Int) {

            }
        }
    }

    private fun installApk(context: Context, fileSavePath: String) {

        PalLog.printE("updateTest", "fileLength:${File(fileSavePath).length()}")
        val intent = Intent(Intent.ACTION_VIEW)
        // Required because the context passed in is the application, not an Activity.
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            intent.addFlags(FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(FLAG_GRANT_WRITE_URI_PERMISSION)
            val contentUri = FileProvider.getUriForFile(context.applicationContext, mProviderAuthorities, File(fileSavePath))
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(File(fileSavePath)), "application/vnd.android.package-archive")
        }
        context.startActivity(intent)
    }

    /**
     * True only when some app resolves the market intent and starts without throwing; false lets
     * the caller fall back to downloading.
     */
    private fun jumpToStore(ac: Activity): Boolean {
        var suc = true
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("market://details?id=" + ac.packageName)
        try {
            if (intent.resolveActivity(ac.packageManager) != null) { //可以接收
                ac.startActivity(intent)
            } else { //没有应用市场
                suc = false
            }
        } catch (e: java.lang.Exception) {
            suc = false
        }
        return suc
    }

    /**
     * Optional regular dialog: cancel reports REJECT, update goes to findWayToDownloadNewVersion
     * after a blank-link check; both buttons advance the pop queue.
     */
    private fun showNormalUpdate(ac: BaseActivity, clientUpdateInfo: ClientUpdateInfo) {
        //假：normal 真：force
        val dialog = DialogUtils.createAlertDialogWithButtonTitle(ac, 0, "新版本更新提示", clientUpdateInfo.updateInfo ?: "发现新版本，请点击更新", "稍后更新", "立即更新", object : DialogUtils.DialogCallback {
            override fun onDialogCancel(which: Int) {
                gioReport(ClientUpdateUtils.UpdateActionType.REJECT, clientUpdateInfo)
                HomePopManager.next()
            }

            override fun onDialogOK(which: Int) {
                if (clientUpdateInfo.apkLink.isNullOrBlank()) {
                    ToastUtils.showToast("安装包信息异常")
                } else {
                    findWayToDownloadNewVersion(ac, clientUpdateInfo)
                }
                gioReport(ClientUpdateUtils.UpdateActionType.ACCEPT, clientUpdateInfo)
                HomePopManager.next()
            }
        })
        // Runs on every dismissal, either button included, so the day gap in startUpdate counts
        // from the last time this dialog closed.
        dialog.setOnDismissListener {
            PrefUtils.setLastUpdateCancelTime(System.currentTimeMillis())
        }
        dialog.show()
        gioReport(ClientUpdateUtils.UpdateActionType.SHOW, clientUpdateInfo)
    }

    private fun showForceUpdate(ac: BaseActivity, clientUpdateInfo: ClientUpdateInfo) {
        // Forced regular dialog with a single button; it cannot be cancelled and stores no
        // dismissal time, and findWayToDownloadNewVersion checks for a blank link itself.
        val dialog = DialogUtils.createSimpleAlertDialog(ac, 0, "新版本更新提示", clientUpdateInfo.updateInfo ?: "发现新版本，请点击更新", "立即更新") { which ->
            findWayToDownloadNewVersion(ac, clientUpdateInfo)
            HomePopManager.next()
            gioReport(ClientUpdateUtils.UpdateActionType.ACCEPT, clientUpdateInfo)
        }
        dialog.setCancelable(false)
        dialog.show()
        gioReport(ClientUpdateUtils.UpdateActionType.SHOW, clientUpdateInfo)
    }

    private fun showGrayUpdate(activity: BaseActivity, clientUpdateInfo: ClientUpdateInfo) {
        CommonUtil.getChannelName()
        // Same as the regular optional dialog, except that accepting downloads the package
        // directly instead of trying an app market.
        val dialog = DialogUtils.createAlertDialogWithButtonTitle(activity, 0, "新版本更新提示", clientUpdateInfo.updateInfo
            ?: "发现新版本，请点击更新", "取消", "立即更新", object : DialogUtils.DialogCallback {
            override fun onDialogCancel(which: Int) {
                gioReport(ClientUpdateUtils.UpdateActionType.REJECT, clientUpdateInfo)
                HomePopManager.next()
            }

            override fun onDialogOK(which: Int) {
                if (clientUpdateInfo.apkLink.isNullOrBlank()) {
                    ToastUtils.showToast("安装包信息异常")
                } else {
                    downloadApk(clientUpdateInfo.apkLink)
                }
                gioReport(ClientUpdateUtils.UpdateActionType.ACCEPT, clientUpdateInfo)
                HomePopManager.next()
            }
        })
        dialog.setOnDismissListener {
            PrefUtils.setLastUpdateCancelTime(System.currentTimeMillis())
        }
        dialog.show()
        gioReport(ClientUpdateUtils.UpdateActionType.SHOW, clientUpdateInfo)
    }

    private fun showGrayForceUpdate(activity: BaseActivity, clientUpdateInfo: ClientUpdateInfo) {
        // Forced gray dialog: cannot be cancelled, and its one button downloads directly after the
        // blank-link check.
        val dialog = DialogUtils.createSimpleAlertDialog(activity, 0, "新版本更新提示", clientUpdateInfo.updateInfo ?: "发现新版本，请点击更新", "立即更新") { which ->
            if (clientUpdateInfo.apkLink.isNullOrBlank()) {
                ToastUtils.showToast("安装包信息异常")
            } else {
                downloadApk(clientUpdateInfo.apkLink)
            }
            gioReport(ClientUpdateUtils.UpdateActionType.ACCEPT, clientUpdateInfo)
            HomePopManager.next()
        }
        dialog.setCancelable(false)
        dialog.show()
        gioReport(ClientUpdateUtils.UpdateActionType.SHOW, clientUpdateInfo)
    }

    /**
     * Sends yes or no flags for the gray and force fields and the target version, or a placeholder
     * when it is null, with the action type.
     */
    private fun gioReport(type: UpdateActionType, info: ClientUpdateInfo) {
        val map = HashMap<String, String>().apply {
            put("action_var", type.type)
            put("pageType_var", if (info.gray == true) "是" else "否")
            put("selectType_var", if (info.force == true) "是" else "否")
            put("title_var", info.targetVersion ?: "空")
        }
        Gio.track("upgradeAction", map)
    }

    init {
        // Runs once, on first access to this object, so the engine is set up before any download
        // starts.
        DownloadEngine.getInstance().init(MobileApplication.myApplication, "")
    }

    private fun findWayToDownloadNewVersion(activity: BaseActivity, info: ClientUpdateInfo) {
        // When skipAppStore is true, the market is tried first and the package is downloaded only
        // if jumpToStore returns false; otherwise it is downloaded directly, and a blank link
        // shows a toast either way.
        if (info.skipAppStore == true) { //跳转商店
            val jumpSuc = jumpToStore(activity)
            if (!jumpSuc) { //跳转失败
                if (info.apkLink.isNullOrBlank()) {
                    ToastUtils.showToast("安装包信息异常")
                } else {
                    downloadApk(info.apkLink)
                }
            }
        } else {
            if (info.apkLink.isNullOrBlank()) {
                ToastUtils.showToast("安装包信息异常")
            } else {
                downloadApk(info.apkLink)
            }
        }
    }
}
