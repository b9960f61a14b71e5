/*
 * Runs the avatar change flow from one entry point. updateHeader picks an image and copies it into
 * the media store, then UCrop crops it to a square and the result is decoded into a bitmap. An
 * AsyncTask scales that bitmap and uploads it as a multipart form. The same callback is passed
 * down through every step and is called only when the server response parses and has a "url"
 * field. A progress dialog opens before the upload, and onPostExecute closes it here only when the
 * upload or the parsing fails.
 */
package com.elvovel.app.florida.modules.userInfo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.network.HttpManager
import com.yalantis.ucrop.UCrop
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import unnamed.DialogUtil
import unnamed.DomainConfig
import unnamed.PictureSelectUtils
import unnamed.UserTokenManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 更新 头像
 */
class HeaderUpdateUtils {

    companion object {
        /**
         * Target size in pixels for the scaled bitmap before upload, so a 1000x1000 crop becomes
         * 500x500.
         */
        private const val width = 500
        private const val height = 500
        /**
         * Fixed cache file name for UCrop's output, so each crop overwrites the previous one.
         */
        private const val DEST_CROPPED_IMAGE_NAME = "DestCropImage.png"

        /**
         * 打开相册裁剪
         */
        private fun openPictureSelectView(
            activity: AppCompatActivity,
            callback: (String) -> Unit,
        ) {
            // If the picker returns an empty list, the flow ends with no message.
            PictureSelectUtils.selectPicture(
                activity,
                1,
            ) { resultImgList ->
                if (resultImgList.isNotEmpty()) {
                    // insertImage copies the picked file into the media store and returns a
                    // content URI string, or null if that fails. UCrop then reads its source from
                    // that URI.
                    val path = MediaStore.Images.Media.insertImage(
                        activity.contentResolver,
                        resultImgList[0],
                        "SourceCropImage.png",
                        null,
                    )
                    if (path != null) {
                        val uri = Uri.parse(path)
                        startCropActivity(activity, uri, callback)
                    } else {
                        Toaster.showToast("没有获取到图片")
                    }
                }
            }
        }

        /**
         * getBitmapAndUpload
         */
        private fun resolveBitmapAndUpload(
            activity: AppCompatActivity,
            uri: Uri?,
            callback: (String) -> Unit,
        ) {
            try {
                // Decodes the cropped file behind uri into a full bitmap. Any exception, including
                // a missing file, goes to the catch below.
                val bitmap = MediaStore.Images.Media.getBitmap(
                    activity.contentResolver,
                    uri
                )
                if (bitmap != null) {
                    uploadHeadImg(bitmap, callback)
                } else {
                    Toaster.showToast("没有获取到图片")
                }
            } catch (e: Exception) {
                // An exception with no message falls back to a generic toast.
                Toaster.showToast(e.message ?: "没有获取到图片")
                PalLog.printE(e?.message)
            }
        }

        /**
         * 裁剪头像
         */
        private fun startCropActivity(
            activity: AppCompatActivity,
            uri: Uri,
            callback: (String) -> Unit,
        ) {
            // PNG output keeps the crop lossless. With a 1:1 aspect ratio and a 1000x1000 cap, the
            // result is square and at most 1000 pixels a side before it is scaled to width x
            // height.
            val options = UCrop.Options()
            options.setCompressionFormat(Bitmap.CompressFormat.PNG)
            val uCrop = UCrop.of(
                uri,
                Uri.fromFile(
                    File(
                        MobileApplication.myApplication.cacheDir,
                        DEST_CROPPED_IMAGE_NAME,
                    )
                )
            )
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
            val cropIntent = uCrop.getIntent(activity)
            // The launcher is registered on the activity's registry directly, so it works in any
            // lifecycle state; it is unregistered once the result arrives.
            lateinit var cropLauncher: ActivityResultLauncher<Intent>
            cropLauncher =
                activity.activityResultRegistry.register(
                    "HeaderUpdateUtils.crop",
                    ActivityResultContracts.StartActivityForResult()
                ) {
                    // Unregisters as soon as any result arrives, cancel included, so each launcher
                    // serves exactly one crop.
                    cropLauncher.unregister()
                    // A cancelled crop or a result with no data ends the flow with no toast.
                    if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                        // getOutput reads the output URI that UCrop put into the result intent,
                        // which is the DestCropImage.png cache file.
                        val resultUri = UCrop.getOutput(it.data!!)
                        if (resultUri != null) {
                            resolveBitmapAndUpload(activity, resultUri, callback)
                        } else {
                            Toaster.showToast(ValuesUtils.getString(R.string.error_crop_image))
                        }
                    }
                }
            cropLauncher.launch(cropIntent)
        }

        /**
         * 上传头像
         */
        private fun uploadHeadImg(bitmap: Bitmap?, callback: (String) -> Unit) {
            // A null bitmap returns before the dialog opens, so no progress dialog is left
            // showing.
            bitmap ?: return
            // The dialog is shown on the activity that ActivityManager reports as current, not on
            // the activity passed to updateHeader.
            DialogUtil.startProgressDialog(ActivityManager.getCurrentActivity(), "正在保存")
            // doInBackground runs off the main thread, and its returned string is delivered to
            // onPostExecute on the main thread.
            DownloadWebPageTask(callback).execute(bitmap)
        }

        /**
         * Public entry point. The callback receives the uploaded image's URL string.
         */
        fun updateHeader(ac: AppCompatActivity, callback: (String) -> Unit) {
            openPictureSelectView(ac, callback)
        }

        /**
         * Takes one bitmap and returns the raw response body, or null if the request fails or
         * returns a non-success status.
         */
        private class DownloadWebPageTask(val callback: (String) -> Unit) : AsyncTask<Bitmap, Void, String?>() {
            @Deprecated("Deprecated in Java")
            override fun doInBackground(vararg bitmaps: Bitmap?): String? {
                var resultString: String? = null
                try {
                    // The same cache file is reused for every upload. createNewFile does nothing
                    // when the file already exists, and a failure there is only logged, because
                    // FileOutputStream can still create the file.
                    val avatarFile = File(MobileApplication.myApplication.cacheDir, "avatar.jpg")
                    try {
                        avatarFile.createNewFile()
                    } catch (e: IOException) {
                        PalLog.printE(e.message)
                    }
                    // Scales to width x height (500x500) without filtering, whatever size the crop
                    // produced.
                    val map = Bitmap.createScaledBitmap(bitmaps[0], width, height, false)
                    val baos2 = ByteArrayOutputStream()
                    // PNG is lossless, so the quality argument 0 does not change the output.
                    map.compress(Bitmap.CompressFormat.PNG, 0, baos2)
                    val bytes = baos2.toByteArray()
                    try {
                        FileOutputStream(avatarFile).use { fos ->
                            fos.write(bytes)
                            fos.flush()
                        }
                    } catch (e: IOException) {
                        PalLog.printE(e.message)
                    }
                    // The form sends type, t (the current user token) and the file part. The file
                    // part reads avatarFile, so the file has to be fully written before this
                    // point.
                    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("type", "1")
                        .addFormDataPart("t", UserTokenManager.getToken())
                        .addFormDataPart(
                            "file", "avatar.jpg", RequestBody.create(
                                "media/type".toMediaTypeOrNull(),
                                avatarFile,
                            )
                        )
                    val request = Request.Builder()
                        .url(DomainConfig.getServerDomain() + "/uploadImage")
                        .post(builder.build())
                    // This blocking call is acceptable only because doInBackground is off the main
                    // thread. A non-2xx response leaves resultString null.
                    val response = HttpManager.execute(request, MobileApplication.myApplication.applicationContext)
                    if (response.isSuccessful) {
                        resultString = response.body?.string()
                    }
                } catch (e: Exception) {
                    PalLog.printE(e.message)
                } finally {
                    // Recycled in finally, so the bitmap's memory is freed on both success and
                    // failure. The bitmap must not be used after this.
                    bitmaps[0]?.recycle()
                }
                return resultString
            }

            @Deprecated("Deprecated in Java")
            override fun onPostExecute(resultString: String?) {
                // Checks whichever activity is current now, not the one that started the flow. If
                // none exists or it is finishing, the result is dropped and the dialog is not
                // closed here.
                val activity = ActivityManager.getCurrentActivity()
                if (activity == null || activity.isFinishing) {
                    return
                }
                if (resultString != null) {
                    try {
                        val jsonObject = JSONObject(resultString)
                        // A missing "url" key throws JSONException and takes the failure branch.
                        // For example, {"url":"x"} calls the callback with x.
                        val imgUrl = jsonObject["url"].toString()
                        callback(imgUrl)
                    } catch (e: JSONException) {
                        PalLog.printE(e.message)
                        DialogUtil.closeProgressDialog()
                        Toaster.showToast("保存头像失败")
                    }
                } else {
                    DialogUtil.closeProgressDialog()
                    Toaster.showToast("保存头像失败")
                }
            }
        }
    }
}
