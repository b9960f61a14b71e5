package com.elvovel.app.florida.modules.liveList.customView

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation

/**
 * Blurs a loaded image (used for the dimmed backgrounds behind covers): the bitmap is scaled down
 * by sampling, blurred with radius (three box-blur passes, close to a Gaussian blur) and handed
 * on small; the view scales it back up.
 */
class BlurTransformation(
    private val context: Context,
    private val radius: Int = 25,
    private val sampling: Int = 1
) : Transformation<Bitmap> {

    override fun transform(context: Context, resource: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A sampling below 1 counts as 1 (no downscale). Sizes stay at least 1 pixel, so a tiny
        // image still gives a bitmap.
        val sample = sampling.coerceAtLeast(1)
        val width = (resource.width / sample).coerceAtLeast(1)
        val height = (resource.height / sample).coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(resource, width, height, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        // Three box passes of radius / 3 spread about as far as radius. The default 25 gives r =
        // 8, a 17-pixel window per pass.
        val r = (radius / 3).coerceAtLeast(1)
        repeat(3) {
            boxBlur(pixels, width, height, r, horizontal = true)
            boxBlur(pixels, width, height, r, horizontal = false)
        }
        val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        out.setPixels(pixels, 0, width, 0, 0, width, height)
        return out
    }

    /**
     * One running-sum box blur over the rows (or columns) of pixels, per ARGB channel.
     */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val line = IntArray(length)
        // Each pixel becomes the plain average of window = 2r + 1 samples.
        val window = 2 * r + 1
        for (l in 0 until lines) {
            // The line is copied first because writing back in place would feed blurred values
            // into the running sum.
            for (i in 0 until length) line[i] = pixels[index(l, i, width, horizontal)]
            var a = 0; var red = 0; var g = 0; var b = 0
            for (k in -r..r) {
                // Edges repeat the end pixel, so the sums always hold window samples and dividing
                // by window stays right.
                val p = line[k.coerceIn(0, length - 1)]
                a += p ushr 24; red += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff
            }
            for (i in 0 until length) {
                pixels[index(l, i, width, horizontal)] =
                    ((a / window) shl 24) or ((red / window) shl 16) or ((g / window) shl 8) or (b / window)
                // Slide the window one pixel: add the next pixel and drop the leftmost, both
                // clamped to the line's ends.
                val add = line[(i + r + 1).coerceAtMost(length - 1)]
                val remove = line[(i - r).coerceAtLeast(0)]
                a += (add ushr 24) - (remove ushr 24)
                red += ((add shr 16) and 0xff) - ((remove shr 16) and 0xff)
                g += ((add shr 8) and 0xff) - ((remove shr 8) and 0xff)
                b += (add and 0xff) - (remove and 0xff)
            }
        }
    }

    private fun index(line: Int, i: Int, width: Int, horizontal: Boolean) =
        if (horizontal) line * width + i else i * width + line
}
