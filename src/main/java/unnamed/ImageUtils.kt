package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.widget.ImageView
import java.io.File

/**
 * 图片工具：文件判断、缩放与旋转交给 [ImageSaver]，加载圆角图交给 [ImageLoader2]。
 */
object ImageUtils {

    @JvmStatic
    fun isImageFile(path: String?): Boolean = ImageSaver.isImageFile(path)

    @JvmStatic
    fun getRotateDegree(path: String?): Int = ImageSaver.getRotateDegree(path)

    @JvmStatic
    fun loadScaledBitmap(path: String, reqWidth: Int, reqHeight: Int): Bitmap =
        ImageSaver.loadScaledBitmap(path, reqWidth, reqHeight)

    @JvmStatic
    fun scaleBitMap(bitmap: Bitmap, context: Context, maxWidth: Int, maxHeight: Int, degree: Int, fileName: String?): File =
        ImageSaver.scaleBitMap(bitmap, context, maxWidth, maxHeight, degree, fileName)

    /** 旋转 degrees 度，0 度时原样返回 */
    @JvmStatic
    fun rotateImage(bitmap: Bitmap, degrees: Int): Bitmap {
        // Any multiple of 360, negative ones included, returns the same instance, not a copy.
        if (degrees % 360 == 0) return bitmap
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** 四个角分别指定圆角加载图片 */
    fun displayImageAsRound(
        url: Any?, imageView: ImageView, radiusTopLeft: Int = 0, radiusTopRight: Int = 0,
        radiusBottomLeft: Int = 0, radiusBottomRight: Int = 0
    ) = ImageLoader2.defaultDisplayer.displayImageAsRound(
        url, imageView, null, radiusTopLeft, radiusTopRight, radiusBottomLeft, radiusBottomRight, radiusTopLeft
    )
}
