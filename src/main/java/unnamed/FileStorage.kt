/*
 * Helpers for files and shared storage: copying a content URI into the cache, sizing and deleting
 * folders, checking the storage write permission, and publishing an audio file through MediaStore.
 * cacheFileFromUri and saveAudioToSDCard report their outcome through an optional callback instead
 * of a return value. Each failure path also invokes that callback, so a caller should wait for it
 * rather than assume success. Saving audio goes in order: check that the file exists, then
 * makeSureExternalWritePermission, then the async MediaStore insert, then notifyResult or
 * notifyFailure.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor
import com.elvovel.app.florida.commonlib.file.FileIOUtil
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.FileUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.nc_core.utils.RXUtils

import java.io.File
import java.util.UUID

/**
 * 从给定的 URI 缓存文件到本地缓存目录下。
 *
 * 异步执行文件写入，图片可按屏幕尺寸压缩，完成后回调缓存文件。
 */
fun cacheFileFromUri(
    context: Context?,
    uri: Uri?,
    compressImage: Boolean = true,
    zj: ((File?) -> Unit)?
) {
    // A missing context or URI ends the call at once with a null result, before anything is
    // written.
    if (context == null || uri == null) {
        zj?.invoke(null)
        return
    }

    val contentResolver = context.contentResolver
    // Without base info there is no name to take an extension from, so the copy is abandoned.
    val fileBaseInfo = FileUtils.getFileBaseInfoByUri(contentResolver, uri)
    if (fileBaseInfo == null) {
        zj?.invoke(null)
        return
    }

    // 缓存目录 + 随机文件名 + 原文件扩展名
    val destFile = CacheDirectory.documentCache() + UUID.randomUUID() + "." + FileUtils.getExtensionName(fileBaseInfo.first)
    RXUtils.INSTANCE.asyncDo(
        {
            // The input stream is opened inside the async block, so resolving the URI happens with
            // the write.
            val result = FileUtils.saveFileFromStream(
                destFile,
                contentResolver.openInputStream(uri)
            )
            result
        },
        {
            // On a failed save the callback receives null, so callers always hear back.
            if (it) {
                var file = File(destFile)

                // Only image files are recompressed, and only when the caller asks, so other file
                // types are returned exactly as copied.
                if (ImageSaver.isImageFile(destFile) && compressImage) {
                    try {
                        val screenWidth = ScreenUtils.getScreenWidth(context)
                        val screenHeight = ScreenUtils.getScreenHeight(context)

                        // 按屏幕尺寸缩放原图，并按旋转角度调整
                        val newBitmap = ImageSaver.loadScaledBitmap(
                            destFile,
                            screenWidth,
                            screenHeight
                        )
                        // Scaling is bounded by the screen size and uses the rotation read from
                        // the file, so the cached image matches the display orientation.
                        val newImage = ImageSaver.scaleBitMap(
                            newBitmap,
                            AppKit.context,
                            screenWidth,
                            screenHeight,
                            ImageSaver.getRotateDegree(destFile),
                            file.name
                        )
                        // The full-size copy is removed only after the scaled image exists; if
                        // scaling throws, these lines are skipped and the original copy is
                        // returned.
                        file.delete()
                        file = newImage
                    } catch (e: Exception) {
                        Logger.logE(StringUtil.check(e.message))
                    }
                }
                zj?.invoke(file)
            } else {
                zj?.invoke(null)
            }
        },
        { zj?.invoke(null) }
    )
}

/**
 * A regular file has no children, so listFiles() gives null and the file is deleted directly; for
 * a directory, children go first so the directory is empty when it is deleted.
 */
fun deleteDir(file: File) {
    // 递归删除目录下的所有文件和子目录，最后删除自身
    val files = file.listFiles()
    if (!(files == null || files.size == 0)) {
        for (subFile in files) {
            deleteDir(subFile)
        }
    }
    file.delete()
}

/**
 * Bytes become megabytes, and anything above 1024 MB is shown in gigabytes; 5242880 gives "5.00
 * MB" and 1610612736 gives 1536 MB, shown as "1.50 GB".
 */
fun formatFolderSize(size: Long): String {
    val folderSize = size / (1024.0 * 1024)
    return if (folderSize > 1024) String.format("%.2f GB", folderSize / 1024)
    else String.format("%.2f MB", folderSize)
}

/**
 * Sums file lengths recursively; a path that is not a directory counts as its own length, and an
 * unreadable directory counts as 0.
 */
fun calculateFolderSize(folder: File): Long {
    var folderSize: Long = 0
    if (folder.isDirectory) {
        val files = folder.listFiles()
        if (files != null) {
            for (subFile in files) {
                if (subFile.isFile) {
                    folderSize += subFile.length()
                } else {
                    folderSize += calculateFolderSize(subFile)
                }
            }
        }
    } else {
        folderSize = folder.length()
    }
    return folderSize
}

/**
 * A null result or a missing entry compares unequal to PERMISSION_GRANTED, so the callback
 * receives false.
 */
private fun onPermissionResult(zj: ((Boolean) -> Unit)?, bq: PermissionResult?) {
    zj?.invoke(
        bq?.permissionsResultMap?.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    )
}

/**
 * The caller passes only FragmentActivity instances, and the LiveData result is bound to that
 * activity's lifecycle.
 */
private fun requestStoragePermission(activity: Activity, zj: ((Boolean) -> Unit)?) {
    // 发起 WRITE_EXTERNAL_STORAGE 权限请求，结果通过 LiveData 返回
    PermissionRequester2.with(activity as FragmentActivity).requestPermissions(
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        PermissionRequester2.EXTERNAL_STORAGE
    ).observe(activity as LifecycleOwner) { bq -> onPermissionResult(zj, bq) }
}

fun makeSureExternalWritePermission(context: Context?, zj: ((Boolean) -> Unit)?) {
    // 检查是否拥有写入外部存储权限（Android 10+ 无需此权限）
    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
        val granted = ContextCompat.checkSelfPermission(
            context ?: AppKit.context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        // The callback may run synchronously when the permission is already held, or later after
        // the user answers the request.
        if (!granted) {
            // A context that is not a FragmentActivity falls back to the top activity; if neither
            // is available the request cannot be shown and false is returned.
            val activity = context as? FragmentActivity
                ?: ActivityManager.getTopActivity(true)
            if (activity is FragmentActivity) {
                // make sure request in correct thread
                MainThreadExecutor.post {
                    requestStoragePermission(activity, zj)
                }
            } else {
                zj?.invoke(false)
            }
        } else {
            zj?.invoke(true)
        }
    } else {
        zj?.invoke(true)
    }
}

// 向 MediaStore 插入音频记录并把本地文件写入，Android Q+ 使用 is_pending 标志
private fun insertAudioToMediaStore(
    fileName: String?,
    audio: File,
    context: Context?
): Boolean {
    // A null or empty name falls back to the audio file's own name.
    val targetName = fileName?.takeIf { it.isNotEmpty() } ?: audio.name

    val insert = ContentValues()
    insert.put(MediaStore.MediaColumns.DISPLAY_NAME, targetName)
    // From Android 12 recordings go to the Recordings directory; earlier versions use Music.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12
        insert.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RECORDINGS)
    } else {
        insert.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // The entry stays pending while bytes are written, so other apps do not see a half-written
        // file.
        insert.put(MediaStore.MediaColumns.IS_PENDING, 1)
    }
    val ctx = context ?: AppKit.context
    val resolver = ctx.contentResolver
    val uri = resolver.insert(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        else
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        insert
    )

    // A failed insert leaves nothing to write into, so false is returned without touching the
    // file.
    if (uri == null) {
        return false
    }

    FileIOUtil.writeFileToOS(audio, resolver.openOutputStream(uri))

    // Clearing IS_PENDING after the write makes the finished entry visible.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        insert.clear()
        insert.put(MediaStore.MediaColumns.IS_PENDING, 0)
        resolver.update(uri, insert, null, null)
    }

    return true
}

// 成功回调
private fun notifyResult(zj: ((Boolean) -> Unit)?, b1: Boolean?) {
    zj?.invoke(b1!!)
}

// 失败回调
private fun notifyFailure(zj: ((Boolean) -> Unit)?, e: Throwable) {
    zj?.invoke(false)
}

// 在获取到权限后调用的逻辑，使用 insertAudioToMediaStore 并回调 notifyResult / notifyFailure
private fun saveAudioAfterPermission(
    zj: ((Boolean) -> Unit)?,
    fileName: String?,
    audio: File,
    context: Context?,
    granted: Boolean
) {
    if (granted) {
        // The MediaStore work runs in RXUtils.asyncDo; a thrown error goes to notifyFailure, which
        // reports false.
        RXUtils.INSTANCE.asyncDo(
            { insertAudioToMediaStore(fileName, audio, context) },
            { b1 -> notifyResult(zj, b1) },
            { e -> notifyFailure(zj, e) }
        )
    } else {
        zj?.invoke(false)
    }
}

fun saveAudioToSDCard(
    context: Context?,
    audio: File,
    fileName: String?,
    zj: ((Boolean) -> Unit)?
) {
    // A missing source file fails before any permission prompt is shown.
    if (!audio.exists()) {
        zj?.invoke(false)
        return
    }
    makeSureExternalWritePermission(context) { granted -> saveAudioAfterPermission(zj, fileName, audio, context, granted) }
}
