/*
 * Lets the user replace their avatar from a Flutter page. A channel call shows a camera-or-gallery
 * chooser, and the picked or captured image is cropped square with UCrop. The crop is then scaled,
 * written to the cache directory and uploaded on a background task. The URL from the upload
 * response answers the MethodChannel.Result that changeHeader saved in pendingResult. A separate
 * headerChangeResult call carrying a url stores it in the saved user info and posts an update
 * event. onActivityResult routes each step by request code, cropDestUri must be set in onCreate
 * before any crop starts, and the channel handler lives from onChannelInit to onDestroy.
 */
package com.elvovel.app.flutterbusiness.ac

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Pair

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.growingio.android.sdk.autotrack.inject.DialogInjector
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.AppUtils
import com.elvovel.app.florida.ncchannel.ChannelDispatcher
import com.elvovel.app.flutter.NCFlutterBaseActivity
import com.elvovel.app.flutterbusiness.R
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.yalantis.ucrop.UCrop

import io.flutter.plugin.common.MethodChannel

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import unnamed.AppConfig
import unnamed.ClientIdEncryptor
import unnamed.DeviceInfo
import unnamed.DomainConfig
import unnamed.DialogUtil
import org.greenrobot.eventbus.EventBus
import unnamed.PermissionRequests
import unnamed.PermissionResult
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.TokenManager
import unnamed.UserInfoManager2
import unnamed.UserInfoUpdateEvent
import unnamed.UserSettingPlugin

/**
 * 设置头像
 */
class HeaderDecorateFlutterActivity : NCFlutterBaseActivity() {
    /**
     * Request codes that let onActivityResult tell a gallery pick apart from a camera capture;
     * they must differ from each other and from UCrop.REQUEST_CROP, which shares the same
     * callback.
     */
    private val pickRequestCode = 38
    private val captureRequestCode = 39

    companion object {
        /**
         * Pixel size of the uploaded avatar; createScaledBitmap ignores aspect ratio, which keeps
         * proportions only because the crop is already forced to 1:1.
         */
        private const val AVATAR_WIDTH = 300
        private const val AVATAR_HEIGHT = 300
        /**
         * The source name is the title for the camera thumbnail inserted into MediaStore; the
         * destination name is the crop output file in the cache directory.
         */
        private const val SOURCE_CROP_IMAGE = "SourceCropImage.png"
        private const val DEST_CROP_IMAGE = "DestCropImage.png"

        /**
         * Returns a FlutterBoost intent builder aimed at this activity, so callers launch it on a
         * cached Flutter engine.
         */
        @JvmStatic
        fun withCachedEngine() = FlutterBoostActivity.CachedEngineIntentBuilder(HeaderDecorateFlutterActivity::class.java)
    }

    /**
     * Result of the latest changeHeader call, answered with the uploaded URL in onPostExecute;
     * each new changeHeader call replaces it.
     */
    private var pendingResult: MethodChannel.Result? = null
    private var handler: Handler? = null
    /**
     * Set in onCreate; cropImage dereferences it with !!, so a crop started before onCreate would
     * throw.
     */
    private var cropDestUri: Uri? = null

    /**
     * Lazy so that uniqueId is read on first use in onChannelInit rather than during construction.
     */
    private val channelHandler: HeaderChannelHandler by lazy { HeaderChannelHandler(this, uniqueId) }

    /**
     * Runs on every permission result and opens the camera only when CAMERA is granted; a denial
     * or a missing entry does nothing.
     */
    private val permissionObserver: Observer<PermissionResult> by lazy {
        Observer<PermissionResult> { permissionRequestResult ->
            val cameraPermission = permissionRequestResult.permissionsResultMap[android.Manifest.permission.CAMERA]
            if (cameraPermission != null && cameraPermission == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            }
        }
    }

    /**
     * Routes the two channel methods to the activity; any other method name falls through without
     * replying to result.
     */
    private class HeaderChannelHandler(activity: HeaderDecorateFlutterActivity, pluginId: String) : UserSettingPlugin(pluginId) {
        private var activity: HeaderDecorateFlutterActivity? = activity
        override fun handler(methodName: String, params: HashMap<*, *>?, result: MethodChannel.Result) {
            when (methodName) {
                "changeHeader" -> {
                    activity?.changeHeader(result)
                }
                "headerChangeResult" -> {
                    // A headerChangeResult call with null params is ignored and its result is
                    // never answered.
                    params?.let {
                        activity?.apply {
                            // optString gives an empty string when "url" is absent, which
                            // headerChanged rejects as blank and reports as a failed save.
                            headerChanged(JSONObject(params)?.optString("url"), result)
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves the Flutter result for the later upload reply, then shows the photo-source chooser.
     * Item 0 takes a photo and any other index opens the gallery, so the order of
     * R.array.get_photo_operations must match.
     */
    fun changeHeader(result: MethodChannel.Result?) {
        pendingResult = result
        val builder = AlertDialog.Builder(this)
        builder.setItems(R.array.get_photo_operations) { dialog, which ->
            DialogInjector.dialogOnClick(null, dialog, which)
            when(which) {
                0 -> {
                    // Without camera permission, the camera opens only later through
                    // permissionObserver once the request is granted; otherwise it opens at once.
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                        PermissionRequests
                            .with(this)
                            .requestPermissions(
                                arrayOf(android.Manifest.permission.CAMERA),
                                Pair("需要授权相机权限，以正常使用拍照功能",
                                    "请在设置-应用-牛客-权限中开启对应权限，以正常使用相应功能")
                            )
                            .observeForever(permissionObserver)
                    } else {
                        openCamera()
                    }
                }
                else -> {
                    openGallery()
                }
            }
        }
        val dialog = builder.create()
        dialog.show()
        DialogInjector.alertDialogShow(dialog)
    }

    override fun onChannelInit() {
        super.onChannelInit()
        ChannelDispatcher.getInstance().addChannelHandler(channelHandler)
    }

    /**
     * Closes the progress dialog opened by saveAvatar and fails on a null or blank url. With no
     * stored user, it logs out and shows the login page without answering result. Otherwise it
     * saves the url as headImg, answers result, posts the update event and confirms with a toast.
     */
    fun headerChanged(url: String?, result: MethodChannel.Result) {
        DialogUtil.closeProgressDialog()
        if (url.isNullOrBlank()) {
            Toaster.showToast("保存头像失败", 0, "default")
            return
        }
        val userInfo = UserInfoManager2.getUserInfo() ?: run {
            ARouter.getInstance().navigation(LoginService::class.java).doLogout()
            ARouter.getInstance().navigation(LoginService::class.java).showLoginPage(null)
            return
        }
        userInfo.headImg = url
        UserInfoManager2.saveUserInfo(userInfo)
        result.success(url)
        notifyUserInfoUpdated(userInfo)
        Toaster.showToast("头像已保存", 0, "default")
    }

    private fun notifyUserInfoUpdated(vo: UserInfoVo) {
        EventBus.getDefault().post(UserInfoUpdateEvent(vo))
        Logger.logD("更新前的头像:${vo.headImg}")
    }

    /**
     * Only RESULT_OK with non-null data continues, so a cancelled pick, capture or crop ends the
     * flow silently. For example, a gallery Uri goes to cropImage, and the crop output comes back
     * here under UCrop.REQUEST_CROP.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == pickRequestCode) {
                data.data?.let {
                    cropImage(it)
                }
            } else if (requestCode == captureRequestCode) {
                // The camera intent returns only a thumbnail Bitmap in the "data" extra. It is
                // inserted into MediaStore to obtain a Uri that UCrop can read; a null path from
                // insertImage stops the flow silently.
                data.extras?.let { it ->
                    (it.get("data") as? Bitmap)?.let {
                        val baos = ByteArrayOutputStream()
                        it.compress(Bitmap.CompressFormat.PNG, 100, baos)
                        val path = MediaStore.Images.Media.insertImage(contentResolver, it, SOURCE_CROP_IMAGE, null) ?: return@let //保存在相册中
                        val imgUri = Uri.parse(path)
                        cropImage(imgUri)
                    }
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // The cropped image is decoded from its Uri and passed to saveAvatar; decoding
                // errors are shown as a toast and logged.
                val resultUri = UCrop.getOutput(data)
                if (resultUri != null) {
                    // 恢复Uri所代表的Bitmap
                    try {
                        val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(contentResolver, resultUri)
                        saveAvatar(bitmap)
                    } catch (e: Exception) {
                        Toaster.showToast("${e.message}", 0, "default")
                        Logger.logE("${e.message}")
                    }
                } else {
                    Toaster.showToast("裁剪图片出错", 0, "default")
                }
            } else if (requestCode == UCrop.RESULT_ERROR) {
                val cropError = UCrop.getError(data)
                Toaster.showToast("${cropError?.message}", 0, "default")
            }
        }
    }

    /**
     * Crops to a 1:1 frame of at most 1000x1000 in PNG and writes the result to cropDestUri. UCrop
     * delivers the outcome to onActivityResult under UCrop.REQUEST_CROP.
     */
    private fun cropImage(imgUri: Uri) {
        // 裁剪后保存到文件中
        //裁剪设置的Option
        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.PNG)
        UCrop.of(imgUri, cropDestUri!!)
            .withAspectRatio(1f, 1f)                             //裁剪框的宽高的比例，这里是1比1(横比竖)
            .withMaxResultSize(1000, 1000)       //裁剪后结果图的最大尺寸
            .withOptions(options)
            .start(this)
    }

    /**
     * If no installed app handles the capture intent, nothing starts and the user gets no
     * feedback.
     */
    private fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, captureRequestCode)
        }
    }

    /**
     * A null bitmap is ignored. Otherwise a progress dialog opens, and either onPostExecute on
     * failure or headerChanged closes it.
     */
    private fun saveAvatar(avatar: Bitmap?) {
        avatar ?: return
        DialogUtil.startProgressDialog(this@HeaderDecorateFlutterActivity, "正在保存")
        DownloadWebPageTask().execute(avatar)
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, pickRequestCode)
    }

    /**
     * doInBackground scales, writes and uploads the bitmap, returning the response body or null on
     * any failure. onPostExecute then runs on the main thread.
     */
    private inner class DownloadWebPageTask : AsyncTask<Bitmap, Void, String>() {
        override fun doInBackground(vararg bitmaps: Bitmap): String? {
            try {
                // A FileOutputStream later truncates any earlier avatar file in the cache
                // directory, so each upload sends only the current image.
                val filePath = AppKit.getContext().getCacheDir()
                val file = File(filePath, "avatar.jpg") //保存成正方形图片
                try {
                    file.createNewFile()
                    //创建一个空文件，保存缩率后的图片
                } catch (e: IOException) {
                    e.message?.let { Logger.logE(it) }
                }
                // For example, a 1000x1000 crop becomes 300x300 here; filter is false, so no
                // bilinear smoothing is applied.
                val resizeBmp = Bitmap.createScaledBitmap(bitmaps[0], AVATAR_WIDTH, AVATAR_HEIGHT, false)
                val baos = ByteArrayOutputStream()
                //把图片变成字节流
                resizeBmp.compress(Bitmap.CompressFormat.PNG, 0, baos)
                val bytes = baos.toByteArray()
                var fos: FileOutputStream? = null
                try {
                    fos = FileOutputStream(file)
                    //字节流写入文件
                    fos.write(bytes)
                    fos.flush()
                } catch (e: IOException) {
                    Logger.logE("${e.message}")
                } finally {
                    try {
                        if (fos != null) {
                            fos.close()
                        }
                    } catch (e: IOException) {
                        Logger.logE("${e.message}")
                    }

                }
                // The form carries a type field, the current token as "t", and the written file
                // under the part name "file".
                val multiPartBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("type", "1")
                    .addFormDataPart("t", TokenManager.getToken())
                    .addFormDataPart(
                        "file", "avatar.jpg",
                        RequestBody.create("media/type".toMediaTypeOrNull(), file)
                    )
                    .build()
                val request =
                    Request.Builder().url(DomainConfig.serverDomain + "/uploadImage")
                        .post(multiPartBody)
                // A null or unsuccessful response falls through and returns null, which
                // onPostExecute reports as a failed save.
                val response = execute(request, AppKit.getContext())
                if (response != null && response.isSuccessful) {
                    val result = response.body!!.string()
                    return result
                }
            } catch (exception: Exception) {
                Logger.logE("${exception.message}")
            } finally {
                // Recycles the input bitmap whatever the outcome, so the caller must not use it
                // after execute.
                bitmaps[0].recycle()
            }
            return null
        }

        /**
         * Skips all UI work once the activity is finishing. A null result closes the progress
         * dialog and shows a failure toast.
         */
        override fun onPostExecute(result: String?) {
            if (this@HeaderDecorateFlutterActivity.isFinishing) {
                return
            }
            if (result == null) {
                DialogUtil.closeProgressDialog()
                Toaster.showToast("保存头像失败", 0, "default")
                return
            }
            try {
                val jsonObject = JSONObject(result)
                // JSONObject.get throws JSONException when "url" is absent, which leads to the
                // failure branch below.
                val url = jsonObject.get("url").toString()
                // On success the progress dialog stays open until headerChanged closes it; if
                // pendingResult is null, the method simply returns.
                pendingResult?.let { it.success(url)} ?: run {
                    return
                }
            } catch (e: JSONException) {
                Logger.logE("", "${e.message}")
                DialogUtil.closeProgressDialog()
                Toaster.showToast("保存头像失败", 0, "default")
            }
        }

        @Throws(Exception::class)
        fun execute(builder: Request.Builder, con: Context): Response? {
            builder.addHeader("OS", "Android")
            builder.addHeader("VERSION", "${AppUtils.getAppVersionCode(con)}")
            val client = OkHttpClient().newBuilder().build()
            builder.header("User-Agent", AppConfig.getUserAgent())
            builder.header("Referer", DomainConfig.serverDomain)
            val deviceId: String = DeviceInfo.getDeviceId()
            // The !! throws if encryption returns null; that exception leaves execute and is
            // caught in doInBackground.
            builder.header("clientIdEnc", ClientIdEncryptor.commonAESEnc(deviceId)!!)
            return try {
                client.newCall(builder.build()).execute()
            } catch (e: Exception) {
                Logger.logE("NetUtil", "HttpManager.execute-exception:${e.message}")
                null
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cropDestUri = Uri.fromFile(File(AppKit.getContext().cacheDir, DEST_CROP_IMAGE))
    }

    /**
     * Removes the channel handler so the dispatcher no longer routes calls to this finished
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        ChannelDispatcher.getInstance().removeChannelHandler(channelHandler)
    }

}
