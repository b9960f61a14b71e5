package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.concurrent.thread

/**
 * 图片处理：读取旋转角度、按尺寸缩放、转字节数组，以及保存到系统相册。
 */
object ImageSaver {

    fun interface SaveCallback {
        fun onResult(success: Boolean)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /** 读取图片 Exif 中的旋转角度，读不到时为 0 */
    @JvmStatic
    fun getRotateDegree(path: String?): Int {
        // Besides missing or unreadable Exif, any flipped or transposed orientation also gives 0.
        if (path.isNullOrEmpty()) return 0
        return try {
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            0
        }
    }

    /** 能按图片解码出尺寸的文件才算图片 */
    @JvmStatic
    fun isImageFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        // inJustDecodeBounds reads only the header, with no pixels allocated. An unreadable or
        // missing file leaves the sizes at -1, so the result is false.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return options.outWidth > 0 && options.outHeight > 0
    }

    /** 按不超过 reqWidth x reqHeight 的采样率解码图片，例如 4000x3000 的图按 1080x1920 解码时采样率为 2 */
    @JvmStatic
    fun loadScaledBitmap(path: String, reqWidth: Int, reqHeight: Int): Bitmap {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        var sampleSize = 1
        // Power-of-two sampling that doubles while both halved sizes still reach the request. For
        // example, 4000x3000 with 1000x700 gives 2, then 4 (1000x750), and stops before 8.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        // An unreadable file leaves the sizes at -1, so the loop never runs and this decode's null
        // becomes an IOException.
        return BitmapFactory.decodeFile(path, options) ?: throw IOException("decode failed: $path")
    }

    /** 旋转 degree 度，并缩小到不超过屏幕宽度 */
    @JvmStatic
    fun scaleBitMap(bitmap: Bitmap, context: Context, degree: Int): Bitmap {
        val screenWidth = context.resources.displayMetrics.widthPixels
        val screenHeight = context.resources.displayMetrics.heightPixels
        return transform(bitmap, screenWidth, screenHeight, degree)
    }

    /**
     * 旋转 degree 度并缩小到 maxWidth x maxHeight 以内，以 JPEG 写入缓存目录，返回该文件；
     * fileName 为空时按时间生成文件名。
     */
    @JvmStatic
    fun scaleBitMap(bitmap: Bitmap, context: Context, maxWidth: Int, maxHeight: Int, degree: Int, fileName: String?): File {
        val result = transform(bitmap, maxWidth, maxHeight, degree)
        val dir = File(context.cacheDir, "scaled_images").apply { mkdirs() }
        // A given fileName is used as is, so saving under the same name overwrites the earlier
        // file.
        val file = File(dir, if (fileName.isNullOrEmpty()) "img_${System.currentTimeMillis()}.jpg" else fileName)
        FileOutputStream(file).use { result.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // transform may return the caller's own bitmap. Only a new copy is recycled, never the
        // input.
        if (result !== bitmap) result.recycle()
        return file
    }

    private fun transform(bitmap: Bitmap, maxWidth: Int, maxHeight: Int, degree: Int): Bitmap {
        val matrix = Matrix()
        if (degree != 0) matrix.postRotate(degree.toFloat())
        // At 90 or 270 degrees width and height swap before scaling. E.g. 4000x3000 at 90 against
        // 1080x1920 gives scale min(1, 1080/3000, 1920/4000) = 0.36.
        val rotatedWidth = if (degree % 180 == 0) bitmap.width else bitmap.height
        val rotatedHeight = if (degree % 180 == 0) bitmap.height else bitmap.width
        // The 1f bound means an image is only ever shrunk, never enlarged.
        val scale = minOf(1f, maxWidth.toFloat() / rotatedWidth, maxHeight.toFloat() / rotatedHeight)
        if (scale < 1f) matrix.postScale(scale, scale)
        // With no rotation and no scaling the same instance comes back. Callers must check
        // identity before recycling.
        if (matrix.isIdentity) return bitmap
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** 以 JPEG（质量 90）压缩为字节数组 */
    @JvmStatic
    fun readFileToByte(bitmap: Bitmap): ByteArray = ByteArrayOutputStream().use {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
        it.toByteArray()
    }

    @JvmStatic
    fun convertBitmapToPNGByteArray(bitmap: Bitmap, quality: Int): ByteArray = ByteArrayOutputStream().use {
        // PNG is lossless and the encoder ignores quality, so any value gives the same bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, it)
        it.toByteArray()
    }

    /** 转 PNG 字节数组（如分享缩略图），needRecycle 时随后回收 bitmap */
    @JvmStatic
    fun bmpToByteArray(bitmap: Bitmap, needRecycle: Boolean): ByteArray {
        val bytes = convertBitmapToPNGByteArray(bitmap, 100)
        // The bytes are taken before the recycle, so the array stays usable.
        if (needRecycle) bitmap.recycle()
        return bytes
    }

    /** 把图片文件存入相册，结果在主线程回调 */
    @JvmStatic
    fun saveImageToGalleryV2(context: Context?, file: File?, callback: SaveCallback) {
        // Bad input reports false at once on the calling thread, not posted to the main thread.
        if (context == null || file == null || !file.exists()) {
            callback.onResult(false)
            return
        }
        // The application context keeps the worker thread from holding an Activity.
        val appContext = context.applicationContext
        thread {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            val ok = bitmap != null && insertToGallery(appContext, bitmap)
            mainHandler.post { callback.onResult(ok) }
        }
    }

    /** 把 bitmap 存入相册，结果在主线程回调 */
    @JvmStatic
    fun saveImageToGalleryV2(context: Context?, bitmap: Bitmap?, callback: SaveCallback) {
        if (context == null || bitmap == null) {
            callback.onResult(false)
            return
        }
        val appContext = context.applicationContext
        // The bitmap is written on a worker thread. It must not be recycled before the callback
        // runs.
        thread {
            val ok = insertToGallery(appContext, bitmap)
            mainHandler.post { callback.onResult(ok) }
        }
    }

    /** 先下载图片地址 src，再存入相册 */
    @JvmStatic
    fun saveImageToGallery(context: Context?, src: String, callback: SaveCallback) {
        thread {
            val file = ImageLoader2.defaultDisplayer.downloadFile(src)
            // A failed download gives null, which saveImageToGalleryV2 reports as false.
            mainHandler.post { saveImageToGalleryV2(context, file, callback) }
        }
    }

    private fun insertToGallery(context: Context, bitmap: Bitmap): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH exists only from Android Q. Earlier versions let MediaStore pick the
            // folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return try {
            // A null output stream or a failed compress gives false.
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
        } catch (e: IOException) {
            // Removes the row just inserted, so a failed write leaves no empty entry in the
            // gallery.
            resolver.delete(uri, null, null)
            false
        }
    }
}
