/*
 * Decodes each selected file path into a Photo with its bitmap. It then shows a progress dialog on
 * the main thread and starts UploadImageTask with the model's upload listener.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.viewmodel

import android.app.Activity
import android.graphics.BitmapFactory
import com.elvovel.app.florida.models.beans.common.Photo
import unnamed.DialogUtil
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.florida.utils.UploadImageTask
import java.io.FileInputStream
import unnamed.withMain

internal suspend fun uploadPhotoJustSelectRequest(data: List<String>, model: PostTextViewModel, activity: Activity?) {
    val photos = arrayOfNulls<Photo>(data.size)
    for (i in data.indices) {
        try {
            // A path that throws here leaves its slot null, and that null is still passed to the
            // task. The exception message is toasted when present.
            photos[i] = Photo(data[i], BitmapFactory.decodeStream(FileInputStream(data[i])))
        } catch (e: Exception) {
            if (e.message != null) ToastUtils.showToast(e.message!!)
        }
    }
    withMain {
        DialogUtil.startProgressDialog(activity, "上传中...")
    }
    UploadImageTask(activity, model.getPhotoUploadListener()).execute(*photos)
}
