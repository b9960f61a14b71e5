/*
 * Chooses where the app loads its Hybrid web pages from: the copy bundled in the APK assets, a
 * downloaded zip unpacked into a per-version directory, or a debug host. getConfig asks the server
 * for a list of resource entries, and filterValidResource picks the one to use. Depending on what
 * is already on disk, the helper then does nothing, unzips an existing download, or hands a
 * FilePoint from assemblingData to DownloadEngine with an ImpDownloadListener. Three pieces of
 * state tie the steps together: the current local version stored in MMKV under hybridFileName, a
 * per-version validity flag in PrefUtils, and the valid/<version> directories. getLocalHybridUrl
 * reads that state later to build the page URL.
 */
package com.elvovel.app.florida.resupdate

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.ecryption.MD5Utils
import com.elvovel.app.florida.commonlib.file.FileUtil
import com.elvovel.app.florida.commonlib.utils.AppUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ZipUtils
import com.elvovel.app.florida.download.listener.SimpleDownloadListener
import com.elvovel.app.florida.download.model.FilePoint
import com.elvovel.app.florida.download.operation.DownloadEngine
import com.elvovel.app.florida.download.operation.OperationState
import com.elvovel.app.florida.download.operation.ResourceType
import com.elvovel.app.florida.download.util.ResOperationUtil
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.florida.commonlib.utils.FileUtils
import com.elvovel.app.florida.utils.PrefUtils
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hybrid资源更新辅助类
 */
class ResourceUpdateHelper private constructor() {

    companion object {
        const val TAG = "ResourceUpdateHelper"

        /**
         * dev生效，当需要将真机 打包的app加载本地资源时，
         * 这个host = IP:PORT hybrid
         */
        var hybridDebugHost = ""

        /**
         * The lazy delegate is synchronized, so DownloadEngine is initialised with the application
         * exactly once, before the first helper exists and before any download can be queued.
         */
        val INSTANCE: ResourceUpdateHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DownloadEngine.getInstance().init(MobileApplication.myApplication, "")
            ResourceUpdateHelper()
        }

    }

    /**
     * 打在apk包里的Hybrid页面路径
     */
    private val hybridBuiltPath = "file:///android_asset/static"

    /**
     * Hybrid 业务代码的根目录路径
     */
    private val hybridRootPath = ResOperationUtil.getDefaultDirectory() + "Hybrid" + File.separator

    /**
     * 离线资源的下载目录
     */
    private val hybridDownloadRootPath = hybridRootPath + "download" + File.separator

    /**
     * 解压缩后的资源的目录
     */
    private var hybridValidRootPath = hybridRootPath + "valid" + File.separator

    /**
     * 已经下载好可用的，业务代码的版本号将缓存在MMKV中
     * MMKV的Key值为hybridFileName
     * Value值就是可用的离线资源的版本号
     * 可以理解为当前持有的离线资源的版本号，做版本对比用
     */
    private var hybridFileName = "hybrid-nowcoder.cn-fe.zip"

    /**
     * 旧的可用本地资源的版本号
     */
    private var oldLocalVersion: String? = ""

    /**
     * 服务端返回的离线资源配置
     */
    internal var resourceModel: ResourceModel? = null

    /**
     * 是否已经检测过资源
     */
    private var isResChecked = false

    /**
     * Set by onStart and cleared by onCancel, onFailed and onFinished. getConfig checks it so no
     * second config request starts while a download is running.
     */
    private var isDownloading = false



    /**
     * 下载Hybrid 资源
     */
    fun getConfig() {

        // Hybrid资源可用性结论：
        // 本方法获取最新的配置信息，
        // 获取到配置信息后会下载资源并校验资源可用性，
        // 下载完成则为Hybrid资源可用
        // 不需要app显式处理额外的资源可用性校验

        if (isResChecked) {
            PalLog.printI(
                TAG,
                "本次启动已经做过资源更新检查，不用重复请求"
            )
            return
        }
        if (isDownloading) {
            PalLog.printI(
                TAG,
                "资源正在下载，不用重复请求 $resourceModel"
            )
            return
        }
        // Captured before the request. onDownloadOver later overwrites the MMKV version, and
        // deleteUselessRes needs this earlier value to find and remove the directory that was in
        // use at the start of the check.
        oldLocalVersion = getResLocalVersion()
        // Read once and used both as a request parameter and as the minimum-app-version check in
        // the branches below.
        val appVersion: String = AppUtils.getAppVersionName(MobileApplication.myApplication)
        // The network call runs on IO. All handling of the result switches to Main, so
        // resourceModel and isResChecked are only written there.
        GlobalScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest()
                .path("/nc-api/u/app/config/update")
                .params(hashMapOf("id" to "4", "appVersion" to appVersion))
            val response = request.doRequest {
                // Builds the generic type NCResponseBean<List<ResourceModel>> by hand so Gson can
                // parse the body despite type erasure.
                val resourceType =
                    KcHttpRequest.ParameterizedTypeImpl(
                        List::class.java, arrayOf<Type>(
                            ResourceModel::class.java
                        )
                    )
                val nowcoderType =
                    KcHttpRequest.ParameterizedTypeImpl(
                        NCResponseBean::class.java,
                        arrayOf<Type>(resourceType)
                    )
                KcHttpResponse.parseKcHttpResponseByList(
                    it,
                    request.getGioMap()
                ) { s ->
                    request.gson.fromJson<NCResponseBean<List<ResourceModel>>>(
                        s,
                        nowcoderType
                    )
                }
            }
            withContext(Dispatchers.Main) {
                if (response.isSuccess) {
                    // Set only on success, so a failed request leaves the helper free to retry on
                    // a later getConfig call.
                    isResChecked = true
                    PalLog.printI(TAG, "请求资源数据成功 " + response.success?.msg)
                    // Null means no entry passed the filter, or no entry is newer than the local
                    // version, so nothing is downloaded.
                    resourceModel = filterValidResource(response.success?.data)
                    if (resourceModel == null) {
                        return@withContext
                    }

                    // When the assets bundled in the APK are at least as new as the server entry,
                    // the offline copy is not needed at all.
                    if (checkBuildResValid()) {
                        return@withContext
                    }

                    // Re-read rather than reusing oldLocalVersion, because filterValidResource may
                    // have just cleared the MMKV version for a revoked resource.
                    val localVersion = getResLocalVersion()
                    val fp = assemblingData()
                    val isHybridValid = PrefUtils.getHybridValid(localVersion)
                    val localValidPath = hybridValidRootPath + localVersion
                    // Four conditions must all hold: the app meets the entry's androidVersion, the
                    // server version equals the MMKV version, that version is flagged valid, and
                    // its unpacked directory exists.
                    if (StringUtil.compareVersion(
                            appVersion, resourceModel?.androidVersion) >= 0 &&
                        TextUtils.equals(resourceModel?.version, localVersion) &&
                        isHybridValid && FileUtil.isDir(localValidPath) &&
                        FileUtil.isFileExist(localValidPath)
                    ) {
                        // 本地包含有最新的，并且可用的资源
                        PalLog.printI(TAG, "当前App版本下本地有已有可用的资源 不用下载")
                    } else if (StringUtil.compareVersion(
                            appVersion, resourceModel?.androidVersion) >= 0 &&
                        checkLocalResDownloaded(fp)) {
                        // 本地有最新的下载资源，直接解压、校验
                        PalLog.printI(TAG, "当前App版本下本地有已下载的资源 直接解压 $fp")
                        // checkLocalResDownloaded has confirmed that the zip's MD5 and version
                        // match, so only decompression is left. unzip itself does not write the
                        // MMKV version.
                        unzip(fp)
                    } else {
                        // 本地没有可用的下载资源，开始下载
                        PalLog.printI(TAG, "本地没有已下载的资源，开始下载 $fp")
                        // Reached when the app version is too low, or when no matching zip exists;
                        // in the second case checkLocalResDownloaded has already deleted any
                        // mismatched file.
                        download(fp)
                    }
                } else {
                    // isResChecked stays false here, so the next call sends the request again.
                    PalLog.printI("请求资源数据失败 " + response.error?.errorMessage)
                }
            }
        }
    }

    /**
     * 过滤掉状态不为0或者要求的App版本高于当前的资源，返回其中版本最高且高于本地的一个
     */
    private fun filterValidResource(remoteResList: List<ResourceModel>?): ResourceModel? {
        // A missing list is treated the same as having no usable entry.
        if (remoteResList == null) {
            return null
        }

        val appVersion: String = AppUtils.getAppVersionName(MobileApplication.myApplication)
        val localResVersion = getResLocalVersion()
        val versionList = mutableListOf<ResourceModel>()
        remoteResList.forEach {
            // A status 1 entry whose version equals the current local version revokes that
            // version. Its flag is set to invalid, the MMKV version is cleared, and its directory
            // is deleted in the background.
            if (it.status != null && it.status == 1 &&
                TextUtils.equals(localResVersion, it.version)) {
                // 标记 与本地已下载的资源版本号相等的 资源"不可用"
                PrefUtils.setHybridValid(it.version, false)
                // 清空本地可用的资源版本号
                setResLocalVersionEmpty()
                // 删除本地对应的资源目录
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        val localResPath = "$hybridValidRootPath$localResVersion"
                        // 释放旧的资源
                        PalLog.printI(
                            TAG,
                            "本地匹配到服务端返回的不可用的资源，就把本地已有的资源删除 $localResPath"
                        )
                        // Runs asynchronously, so the directory may still exist for a short time
                        // after this method returns.
                        FileUtil.deleteDir(localResPath, false)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    withContext(Dispatchers.Main) {
                    }
                }
            }
            // Only status 0 entries whose androidVersion is not above the app version become
            // candidates. For example, with app 3.2.0, an entry requiring 3.1.0 is kept and one
            // requiring 3.3.0 is dropped.
            if (it.status == 0
                && StringUtil.compareVersion(
                    appVersion, it.androidVersion) >= 0) {
                versionList.add(it)
            }
        }
        // Running maximum. While nothing is picked, each candidate is compared with the local
        // version, which may have just been cleared; after that, it is compared with the current
        // pick.
        var lastValidResource: ResourceModel? = null
        // 筛选版本最大的一个
        versionList.forEach {
            val compareVersion = StringUtil.compareVersion(
                it.version,
                if (lastValidResource == null) getResLocalVersion() else lastValidResource?.version)
            // Only a result of 1 replaces the pick. With local 1.0.2 and candidates 1.0.1, 1.0.5,
            // 1.0.3, the pick becomes 1.0.5; if none beats 1.0.2, the result is null.
            if (compareVersion == 1) {
                lastValidResource = it
            }
        }
        return lastValidResource
    }

    /**
     * 组装下载文件需要的信息
     */
    internal fun assemblingData(): FilePoint {
        // Missing fields of resourceModel become empty strings. The zip is kept after unpacking
        // and the RSA check is skipped, so the MD5 check in checkLocalResDownloaded is the only
        // integrity test used here.
        val filePoint = FilePoint()
        filePoint.fileName = hybridFileName
        filePoint.setUrl(mutableListOf(resourceModel?.originFileUrl ?: ""))
        filePoint.setDeleteResAfterDownloadOverAndUnzip(false)
        filePoint.setIgnoreRSAVerify(true)
        filePoint.md5 = resourceModel?.originFileMD5 ?: ""
        filePoint.version = resourceModel?.version ?: ""
        filePoint.filePath = hybridDownloadRootPath
        // Each version unpacks into its own valid/<version> directory, which isLocalHybridValid
        // and getLocalHybridUrl later look up by the MMKV version.
        filePoint.unZipPath = hybridValidRootPath + filePoint.version
        return filePoint
    }

    /**
     * 资源下载完成后的回调
     */
    inner class ImpDownloadListener(private val resKey: String = "") : SimpleDownloadListener() {

        override fun onDownloadOver(filePoint: FilePoint?) {
            PalLog.printI(
                TAG,
                "download---onDownloadOver() 下载完成 暂存版本号${filePoint?.fileName}, ${filePoint?.version}"
            )
            // Stores the version under the file name, which is hybridFileName when the FilePoint
            // comes from assemblingData. The new version becomes current before unzipping
            // finishes, and isLocalHybridValid stays false until onUnZipResult sets the flag.
            MMKV.defaultMMKV().putString(filePoint?.fileName, filePoint?.version)
        }

        override fun onUnZipResult(filePoint: FilePoint?, result: Int) {
            PalLog.printI(TAG, "download---onUnZipResult() 下载并解压完成 缓存当前版本是否可用标记${filePoint?.version}, ${result == OperationState.SUCCESS.value}")
            // The flag is stored per version, so a failed unzip marks only this version unusable.
            PrefUtils.setHybridValid(filePoint?.version, result == OperationState.SUCCESS.value)
            if (result == OperationState.SUCCESS.value) {
                // Only a successful unzip removes the zip and the previously active version's
                // directory.
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        deleteUselessRes(filePoint)
                        PalLog.printI(TAG, "下载并解压完成，删除下载的资源zip")
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    withContext(Dispatchers.Main) {
                    }
                }
            }
        }

        override fun onProgress(currentSize: Long, totalSize: Long, filePoint: FilePoint?) {
            PalLog.printI(TAG, "download-progress--$currentSize")
        }

        override fun onPause(filePoint: FilePoint?) {
            PalLog.printI(TAG, "download---onPause()")
        }

        override fun onCancel(filePoint: FilePoint?) {
            // Clearing the flag lets a later getConfig, one that runs before isResChecked is set,
            // start a new download.
            isDownloading = false
            PalLog.printI(TAG, "download---onCancel()")
        }

        override fun onFailed(
            filePoint: FilePoint?,
            type: Int,
            name: String?,
            md5: String?,
            message: String?,
        ) {
            isDownloading = false
            PalLog.printI(TAG, "download---onFailed()  $message")
        }

        override fun onVerifyResult(filePoint: FilePoint, result: Int) {
            PalLog.printI(TAG, "download---onVerifyResult() ${result == OperationState.SUCCESS.value}")
        }

        override fun onMergeResult(filePoint: FilePoint?, result: Int) {
        }

        override fun onStorageSpaceNotEnough(filePoint: FilePoint?) {
        }

        override fun onStart(filePoint: FilePoint) {
            // Marks a download as in progress so concurrent getConfig calls return early.
            isDownloading = true
            PalLog.printI(TAG, "download---onStart()")
        }

        override fun onFinished(filePoint: FilePoint) {
            isDownloading = false
            PalLog.printI(TAG, "download---onFinished()")
        }
    }

    /**
     * 项目内置的资源是否不低于服务端返回的资源
     */
    private fun checkBuildResValid(): Boolean {
        // Without a server entry there is nothing to compare against, so the bundled copy is not
        // treated as newer.
        if (resourceModel == null) {
            return false
        }
        // When the bundled ota.json gives no config, the bundled assets are used as they are.
        val buildRes = parseOTAFile()
        if (buildRes == null) {
            PalLog.printI(TAG, "本地没有资源版本配置那就取项目内置的")
            return true
        }
        val buildVersion = buildRes.getString("version")
        val buildAndroidVersion = buildRes.getString("androidVersion")
        // Both fields must be at least the server's. For example, bundled 2.1.0/5.0.0 against
        // server 2.0.9/5.0.0 gives true, while bundled 2.1.0/4.9.0 gives false.
        if (StringUtil.compareVersion(buildVersion, resourceModel?.version) >= 0 &&
            StringUtil.compareVersion(buildAndroidVersion, resourceModel?.androidVersion) >= 0
        ) {
            PalLog.printI(TAG, "项目内置的资源是最新的，直接加载")
            return true
        }
        PalLog.printI(TAG, "项目内置的资源不是最新的，会离线Hybrid资源不可用下载或试图加载本地离线资源")
        return false
    }

    /**
     * Returns an empty path for null, so File(...) in checkLocalResDownloaded points to nothing
     * usable and the check yields false.
     */
    private fun getDownloadFilePath(filePoint: FilePoint?): String {
        if (filePoint == null) {
            return ""
        }
        // Adds a separator only when filePath does not already end with one, so the path never
        // contains a doubled separator.
        return if (filePoint.filePath.endsWith(File.separator)) {
            filePoint.filePath + filePoint.realFileName
        } else {
            filePoint.filePath + File.separator + filePoint.realFileName
        }
    }

    /**
     * Reads the version config bundled at assets/static/ota.json. Callers treat a null result as
     * the bundled copy taking priority.
     */
    private fun parseOTAFile(): JSONObject? {
        val buildConfig = FileUtils.readAsseetFile(
            "static/ota.json",
            MobileApplication.myApplication.applicationContext
        )
        return JSON.parseObject(buildConfig)
    }

    /**
     * 本地已下载的是否可用
     */
    internal fun checkLocalResDownloaded(filePoint: FilePoint): Boolean {
        // Returns true only when the file exists, the expected MD5 is non-empty and matches, and
        // the version equals the MMKV version. Any other existing file is deleted so the next
        // download starts clean.
        val localFile = File(getDownloadFilePath(filePoint))
        if (localFile.exists()) {
            if (!TextUtils.isEmpty(filePoint.md5)) {
                val realMD5: String = MD5Utils.encodeFile(localFile)
                if (TextUtils.equals(realMD5, filePoint.md5) &&
                    TextUtils.equals(filePoint.version, getResLocalVersion())
                ) {
                    PalLog.printI(TAG, "本地已有下载的资源，MD5校验成功")
                    return true
                }
            }
            PalLog.printI(TAG, "本地已有下载的资源，MD5校验失败，直接删除$localFile")
            FileUtil.deleteFile(localFile)
        }
        return false
    }

    /**
     * 是否已经下载好并解压后可用的资源
     */
    fun isLocalHybridValid(): Boolean {
        // MMKV里标记的可用资源版本
        val localVersion = getResLocalVersion()
        // Both the per-version flag and the directory must be present; the flag alone does not
        // prove the files are still on disk.
        val isHybridValid = PrefUtils.getHybridValid(localVersion)
        // 可用资源的本地目录
        val localValidPath = hybridValidRootPath + localVersion
        return isHybridValid && FileUtil.isDir(localValidPath)
    }

    /**
     * 获取本地可用资源的版本号
     */
    internal fun getResLocalVersion(): String? {
        return MMKV.defaultMMKV().getString(hybridFileName, "")
    }

    /**
     * 清空本地可用资源的版本号
     */
    private fun setResLocalVersionEmpty() {
        MMKV.defaultMMKV().putString(hybridFileName, "")
    }

    /**
     * 获取Hybrid 本地路径
     */
    fun getLocalHybridUrl(): String {

        // The debug host is used only when debug mode is non-zero and a host is set, and it
        // bypasses every version check.
        if (PrefUtils.getDebugMode() != 0 && hybridDebugHost.isNotBlank()) {
            return "http://$hybridDebugHost"
        }
        var hybridUrl = hybridBuiltPath
        val localVersion = getResLocalVersion()
        /**
         * 项目内置的资源既不是最新的，也不比本地已下载的高时，才尝试加载本地离线资源
         */
        if (!checkBuildResValid() && !checkBuildResVersionHigher()) {
            if (isLocalHybridValid()) {
                hybridUrl = "$hybridValidRootPath$localVersion"
                PalLog.printI(TAG, "离线Hybrid资源可用，加载了本地更新的Hybrid资源 $hybridUrl")
                // 加载本地更新的Hybrid 使用file://绝对路径
                hybridUrl = "file:///$hybridUrl"
            } else {
                PalLog.printI(TAG, "离线Hybrid资源不可用，加载了项目内置的Hybrid资源 $hybridUrl")
            }
        }

        return hybridUrl
    }

    /**
     * 获取本地可用Hybrid资源的路径
     */
    fun getLocalValidHybridPath(): String {
        // Builds the path from the MMKV version without checking the validity flag or whether the
        // directory exists.
        val localVersion = getResLocalVersion()
        return hybridValidRootPath + localVersion
    }

    /**
     * 项目内置的资源是否不低于本地已下载的资源
     */
    fun checkBuildResVersionHigher(): Boolean {
        val localVersion = getResLocalVersion()
        val localVersionTemp = localVersion
        val buildRes = parseOTAFile()
        if (buildRes == null) {
            PalLog.printI(TAG, "本地没有资源版本配置那就取项目内置的")
            return true
        }
        val buildVersion = buildRes.getString("version")
        // When the bundled version is at least the local one, the local valid/<version> directory
        // is deleted in the background and true is returned. The MMKV version and flag are left
        // unchanged.
        if (StringUtil.compareVersion(buildVersion, localVersionTemp) >= 0) {
            PalLog.printI(TAG, "项目内置的资源比本地已下载的资源版本高,会直接加载内置资源")
            // 内置资源不低于本地资源 直接删除本地的过期的资源
            val needDeleteOldLocal = hybridValidRootPath + localVersionTemp
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    PalLog.printI(TAG, "删除本地低版本资源 $needDeleteOldLocal")
                    FileUtil.deleteDir(needDeleteOldLocal, false)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                withContext(Dispatchers.Main) {
                }
            }
            return true
        }
        return false
    }

    private fun deleteUselessRes(filePoint: FilePoint?) {

        // 删除已经下载解压的zip文件
        FileUtil.deleteFile(getDownloadFilePath(filePoint))
        // Without a recorded earlier version, there is no old directory to remove once the zip is
        // deleted.
        if (oldLocalVersion.isNullOrEmpty()) {
            return
        }
        // Removes the old directory only when the version differs. For example, old 1.0.2 and
        // current 1.0.5 deletes valid/1.0.2.
        if (StringUtil.compareVersion(getResLocalVersion(), oldLocalVersion) != 0) {
            // 释放旧的资源
            val oldLocalPath = "$hybridValidRootPath$oldLocalVersion"
            PalLog.printI(TAG, "删除旧的资源 $oldLocalPath")
            FileUtil.deleteDir(oldLocalPath, false)
        }
    }

    /**
     * 下载FilePoint，未传入时按服务端返回的配置组装
     */
    internal fun download(fp: FilePoint?) {
        // A null argument is assembled from the current resourceModel. Each call registers a fresh
        // listener.
        val downloadFilePoint = fp ?: assemblingData()
        DownloadEngine.getInstance().download(
            downloadFilePoint, ResourceType.RES_TYPE_H5.value, ImpDownloadListener()
        )
    }

    /**
     * Decompresses on IO, deletes the zip and old directory, then records validity on Main. Only
     * an IOException marks the version invalid.
     */
    internal fun unzip(fp: FilePoint) {
        GlobalScope.launch(Dispatchers.IO) {
            var unzip: Boolean
            try {
                PalLog.printI(TAG, "直接开始解压已下载的资源")
                ZipUtils.decompressFile(getDownloadFilePath(fp), fp.unZipPath)
                deleteUselessRes(fp)
                unzip = true
                PalLog.printI(TAG, "已下载的资源 解压成功")
            } catch (e: IOException) {
                e.printStackTrace()
                unzip = false
                PalLog.printI(TAG, "已下载的资源 解压失败")
            }
            withContext(Dispatchers.Main) {
                PrefUtils.setHybridValid(fp.version, unzip)
            }
        }
    }
}
