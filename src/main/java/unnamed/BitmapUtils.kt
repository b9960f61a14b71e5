/*
 * Loads images through Glide into bitmaps, optionally rescaled to a target height or width, then
 * composes, resizes, color-samples and saves them. getBitmapByPath is the one loading point: it
 * suspends until Glide delivers, fails or throws. The list helpers call it item by item, one after
 * another. splitPictures folds the loaded bitmaps left to right through splitTwoBitmap into one
 * horizontal strip, which getSplitBitmapDrawableByPicList wraps as a drawable. The resize helpers
 * build a scale Matrix and let Bitmap.createBitmap apply it with filtering, and no state is kept
 * between calls.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.IntRange
import androidx.annotation.Px
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvovel.app.nowcoderuilibrary.entity.NCImageInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.math.max

class BitmapUtils {

    companion object {

        /**
         * 按高度调整合并后的图片
         */
        fun splitTwoBitmap(first: Bitmap, second: Bitmap, @Px splitSpace: Int): Bitmap? {
            // The canvas fits both images plus the gap and is as tall as the taller one, so 100x40
            // and 60x80 with a gap of 10 give 170x80.
            val asWidth = first.width + splitSpace + second.width
            val asHeight = max(first.height, second.height)

            // A negative splitSpace can push the width to zero or below, and createBitmap rejects
            // non-positive sizes, so null is returned instead.
            if (asWidth <= 0 || asHeight <= 0) {
                return null
            }

            val newBitmap = Bitmap.createBitmap(asWidth, asHeight, Bitmap.Config.ARGB_8888)
            val cas = Canvas(newBitmap)

            // Each image is centered vertically by placing its top at midHeight minus half its own
            // height; in the example above midHeight is 40, so the 40-high first image starts at y
            // 20 and the 80-high second at y 0.
            val midHeight = asHeight shr 1

            cas.drawBitmap(first, 0f, (midHeight - (first.height shr 1)).toFloat(), null)

            // The second image starts after the first image's width plus the gap, at x 110 in the
            // example.
            cas.drawBitmap(
                second,
                (first.width + splitSpace).toFloat(),
                (midHeight - (second.height shr 1)).toFloat(),
                null
            )

            return newBitmap
        }

        /**
         * 按高度调整合并后的图片
         */
        suspend fun splitPictures(
            picList: ArrayList<Any>,
            context: Context,
            @Px spacing: Int = 0,
            @Px height: Int = Int.MIN_VALUE
        ): Bitmap? {
            var newBitmap: Bitmap? = null
            // Only Int and String entries are loaded; other types, NCImageInfo included, are
            // skipped. Items that fail to load come back null and are dropped without leaving a
            // gap. Each load suspends before the next starts, so list order is left-to-right
            // order.
            picList.forEach { size ->
                if (size is Int || size is String) {
                    val nextBitmap = getBitmapByPath(size, context, targetHeight = height)
                    // The first bitmap that loads seeds the strip, and each later one is appended
                    // to its right.
                    if (newBitmap == null && nextBitmap != null) {
                        newBitmap = nextBitmap
                    } else if (newBitmap != null && nextBitmap != null) {
                        // When splitTwoBitmap returns null, newBitmap becomes null and the next
                        // loaded bitmap starts a fresh strip.
                        newBitmap = splitTwoBitmap(newBitmap!!, nextBitmap, spacing)
                    }
                }
            }

            // Null when no item loaded.
            return newBitmap
        }

        private fun invokeDominantColor(
            callback: (mainColor: Int) -> Unit,
            palette: Palette?
        ) {
            if (palette != null) {
                val color = palette.swatches
                if (color.isNotEmpty()) {
                    // Takes the swatch with the largest pixel population. The callback is skipped
                    // when the palette is null or has no swatches.
                    val swatch = runCatching {
                        color.toMutableList().sortedByDescending { it.population }
                            .take(1)
                            .firstOrNull()
                    }.getOrNull()
                    swatch?.let { callback(it.rgb) }
                }
            }
        }

        /**
         * Palette generation is asynchronous, so the callback runs later with the RGB of the most
         * populous of at most 8 swatches, or not at all.
         */
        fun getMainColorOfBitmap(bitmap: Bitmap, callback: (mainColor: Int) -> Unit) {
            Palette.from(bitmap).apply {
                maximumColorCount(8)
            }.generate { palette -> invokeDominantColor(callback, palette) }
        }
        /**
         * 合并图片为BitmapDrawable
         */
        suspend fun getSplitBitmapDrawableByPicList(picList: ArrayList<Any>, context: Context, @Px splitSpace: Int = 0, @Px height: Int = Int.MIN_VALUE): BitmapDrawable {
            val newBitmap = splitPictures(picList, context, splitSpace, height)
            // When nothing loaded, the drawable wraps a null bitmap and its bounds are 0x0.
            val intrinsicWidth = newBitmap?.width ?: 0
            val intrinsicHeight = newBitmap?.height ?: 0
            return BitmapDrawable(context.resources, newBitmap).apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        }

        /**
         * [width]或[targetHeight]大于零且与原图不同时按比例缩放图片
         */
        suspend fun getBitmapByPath(
            path: Any,
            context: Context,
            width: Int = Int.MIN_VALUE,
            targetHeight: Int = Int.MIN_VALUE
        ): Bitmap? = suspendCancellableCoroutine { cont ->
            var canRun = false
            // Accepted sources are a positive Int, a non-blank String or an NCImageInfo with a
            // non-empty src; anything else resumes with null at once.
            if (path is Int && path > 0) {
                canRun = true
            }
            if (path is String) {
                if (path.isNotBlank()) {
                    canRun = true
                }
            }
            if (path is NCImageInfo) {
                if (!path.src.isNullOrEmpty()) {
                    canRun = true
                }
            }
            if (!canRun) {
                if (cont.isActive) {
                    cont.resume(null)
                }
                // Returning here keeps Glide from being started for an unusable source.
                return@suspendCancellableCoroutine
            }

            // NCImageInfo is unwrapped to its src, while Int and String values go to Glide
            // unchanged.
            val pathTmp = if (path is NCImageInfo) {
                path.src
            } else {
                path
            }

            try {
                Glide
                    .with(context)
                    .asBitmap()
                    .load(pathTmp)
                    .priority(Priority.NORMAL)
                    .into(
                        object : CustomTarget<Bitmap>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                // Every resume is guarded by isActive, because resuming a
                                // cancelled or already resumed continuation would throw.
                                if (cont.isActive) {
                                    cont.resume(null)
                                }
                                super.onLoadFailed(errorDrawable)
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                val bitmapHeight = resource.height
                                val bitmapWidth = resource.width
                                // The bitmap is returned as loaded when each requested size is
                                // either unset (zero or less), unknowable because the bitmap side
                                // is zero, or already equal.
                                if (targetHeight <= 0 || bitmapHeight <= 0 || bitmapHeight == targetHeight) {
                                    if (width <= 0 || bitmapWidth <= 0 || bitmapWidth == width) {
                                        if (cont.isActive) {
                                            cont.resume(resource)
                                        }
                                        return
                                    }
                                }
                                // Height wins: when targetHeight applies, width is ignored, so
                                // 200x100 with targetHeight 50 gives ratio 0.5 and 100x50.
                                // Otherwise width drives the ratio, so width 300 on a 200-wide
                                // bitmap gives 1.5.
                                val ratio = if (targetHeight > 0 && bitmapHeight > 0 && bitmapHeight != targetHeight) {
                                    targetHeight.toFloat() / bitmapHeight
                                } else {
                                    width.toFloat() / bitmapWidth
                                }
                                Matrix().apply {
                                    // One ratio on both axes keeps the aspect ratio.
                                    postScale(ratio, ratio)
                                }.run {
                                    if (cont.isActive) {
                                        resource.setHasAlpha(true)
                                        val newBitmap = Bitmap.createBitmap(
                                            resource,
                                            0,
                                            0,
                                            resource.width,
                                            resource.height,
                                            this,
                                            true
                                        )
                                        // The last createBitmap argument turns on filtering for a
                                        // smoother scaled result.
                                        cont.resume(newBitmap)
                                    }
                                }
                            }
                        }
                    )
            } catch (e: Exception) {
                // Exceptions thrown while setting up the request resume with null instead of
                // reaching the caller.
                if (cont.isActive) {
                    cont.resume(null)
                }
            }
        }

        /**
         * 根据drawable的id获取bitmap
         */
        fun getBitmapByDrawableId(context: Context, id: Int): Bitmap? {
            // Above Lollipop the drawable is drawn onto a canvas, so non-bitmap drawables can be
            // turned into a bitmap as well.
            return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                val drawable = context.getDrawable(id)!!
                // Intrinsic sizes can be -1 (for example for a plain color drawable), and
                // createBitmap needs positive sizes, so each side is at least 1 pixel.
                val bitmap = Bitmap.createBitmap(
                    max(drawable.intrinsicWidth, 1),
                    max(drawable.intrinsicHeight, 1),
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap
            } else {
                // decodeResource decodes only bitmap image resources and returns null when it
                // cannot decode one.
                BitmapFactory.decodeResource(context.resources, id)
            }
        }

        fun createImageViewFromBitmap(context: Context, bitmap: Bitmap, targetHeight: Int): ImageView {
            val imgView = ImageView(context)
            // The ratio is source height over target height, and the width is divided by it;
            // 300x200 with targetHeight 100 gives ratio 2 and width 150. A zero ratio comes only
            // from a zero-height bitmap and is reset to 1 to avoid dividing by zero.
            var ratio = bitmap.height.toFloat() / max(targetHeight, 1)
            if (ratio == 0f) {
                ratio = 1f
            }
            val newWidth = (bitmap.width / ratio).toInt()
            // Only the layout size is set; the bitmap itself is not rescaled, so the ImageView's
            // scale type decides how it fills that box.
            val lp = ViewGroup.MarginLayoutParams(newWidth, targetHeight)
            imgView.layoutParams = lp
            imgView.setImageBitmap(bitmap)
            return imgView
        }

        fun resizeMinHeightBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
            val wTmp = width
            val hTmp = height
            val ratio = wTmp.toFloat() / bitmap.width
            // The scaled height is the larger of the aspect-kept height and the requested one. For
            // 100x50 to width 200 and height 80, the natural height 100 wins and is then cropped
            // to 80. For height 150, the image is stretched to 150 tall, so the axes scale
            // unevenly.
            val maxHeight = max((bitmap.height * ratio).toInt(), hTmp)
            val wRatio = wTmp.toFloat() / bitmap.width
            val hRatio = maxHeight.toFloat() / bitmap.height

            Matrix().apply {
                postScale(
                    wRatio,
                    hRatio
                )
            }.run {
                val newBitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    this,
                    true
                )
                // The crop keeps the top-left width x height region of the scaled bitmap.
                val newBitmap2 = Bitmap.createBitmap(
                    newBitmap,
                    0,
                    0,
                    wTmp,
                    hTmp
                )
                return newBitmap2
            }
        }
        /**
         *
         * @param bitmap 原图
         * @param edge 长或宽
         * @param isEdgeWidth edge是否为宽度
         * @return 缩放后的图片
         */
        fun resizeBitmap(bitmap: Bitmap, isEdgeWidth: Boolean, edge: Int): Bitmap {
            // The given edge is fixed and the other is derived to keep the aspect ratio; 400x300
            // with width 200 gives 200x150, and fractions are truncated by toInt.
            return if (isEdgeWidth) {
                val widthRatio = edge.toFloat() / bitmap.width
                val otherEdge = (bitmap.height * widthRatio).toInt()
                resizeBitmap(bitmap, edge, otherEdge)
            } else {
                val heightRatio = edge.toFloat() / bitmap.height
                val otherEdge = (bitmap.width * heightRatio).toInt()
                resizeBitmap(bitmap, otherEdge, edge)
            }
        }

        /**
         *
         * @param bitmap 原图
         * @param width 新图的宽
         * @param height 新图的长
         * @return 缩放后的图片
         */
        fun resizeBitmap(bitmap: Bitmap, width: Int, height:Int): Bitmap {
            val wTmp = width
            val hTmp = height
            // Each axis has its own ratio, so the aspect ratio changes unless the two ratios
            // match.
            val wRatio = wTmp.toFloat() / bitmap.width
            val hRatio = hTmp.toFloat() / bitmap.height
            Matrix().apply {
                postScale(
                    wRatio,
                    hRatio
                )
            }.run {
                val newBitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    this,
                    true
                )
                return newBitmap
            }
        }

        fun saveBitmapToFile(bitmap: Bitmap, path: String, format: Bitmap.CompressFormat = android.graphics.Bitmap.CompressFormat.JPEG, @IntRange(from = 0, to = 100) quality: Int = 100) {
            // Failures, such as a missing parent directory making createNewFile throw, are only
            // printed and never reach the caller.
            try {
                val file = File(path)
                if (!file.exists()) {
                    file.createNewFile()
                }
                // FileOutputStream truncates an existing file, so earlier contents are replaced.
                val fileOutputStream = FileOutputStream(file)
                // The quality value has no effect for PNG, which is lossless.
                bitmap.compress(format, quality, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Unlike splitPictures, every item type is passed on, so NCImageInfo entries load here
         * too. Failed items are dropped, so indexes may not match the input. Null or empty input
         * yields an empty list, never null.
         */
        suspend fun getBitmapByPicList(picList: List<Any>?, context: Context, @Px height: Int = Int.MIN_VALUE): List<Bitmap>? {
            val bitmapList = ArrayList<Bitmap>()
            if (picList.isNullOrEmpty()) {
                return bitmapList
            }

            picList.forEach { item ->
                val bit = getBitmapByPath(item, context,  targetHeight = height)
                bit?.let {
                    bitmapList.add(it)
                }
            }

            return bitmapList
        }

    }

}
