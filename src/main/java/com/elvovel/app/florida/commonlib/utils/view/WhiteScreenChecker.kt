/*
 * Decides whether a view shows mostly one colour, white by default, by drawing it at one-sixth
 * scale and counting exact matches in its central area. check waits checkDelayTime in the owner's
 * lifecycle scope, drops out unless the owner is still resumed, then scans on the main thread and
 * passes the result to the callback.
 */
package com.elvovel.app.florida.commonlib.utils.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WhiteScreenChecker(
    @ColorInt val targetColor: Int = Color.parseColor("#FFFFFF"),
    val checkDelayTime: Long = 1_500L,  // 检测前的延迟时间（毫秒）
    val threshold: Float = 0.95f // 判定为空白的阈值
) {

    internal fun checkIsWhiteScreen(view: View): Boolean {
        val totalPxCount: Int
        val targetColorCount: Int

        /**
         * 对bitmap降低质量到源view的1/6，后续计算也是只对有效区域进行像素比较：上下左右各截断10%。
         */
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth / 6, view.measuredHeight / 6,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Scaling by 1/6 fits the whole view into the reduced bitmap; a measured side under 6 px
        // gives a zero-size bitmap, which createBitmap rejects with an exception.
        canvas.scale(1f / 6, 1f / 6)
        view.draw(canvas)

        // 去掉边缘部分为10%比例的区域，只计算内部区域的值，进一步提升判空性能
        val left = (bitmap.width * 0.1).toInt()
        val right = (bitmap.width * 0.9).toInt()
        val top = (bitmap.height * 0.1).toInt()
        val bottom = (bitmap.height * 0.9).toInt()

        // Matching is exact on ARGB, so anti-aliased pixels and unpainted, transparent areas never
        // count as target colour.
        targetColorCount = (left until right).sumOf { x ->
            (top until bottom).count { y ->
                bitmap.getPixel(x, y) == targetColor // 判定为空白色像素
            }
        }
        totalPxCount = (right - left) * (bottom - top)

        bitmap.recycle()

        // E.g. a 1080x1920 view gives a 180x320 bitmap and a 144x256 inner area of 36864 pixels,
        // so more than 35020 must match; an empty inner area gives 0/0, NaN, which never exceeds
        // the threshold.
        return targetColorCount.toFloat() / totalPxCount > threshold
    }

    /**
     * 延迟checkDelayTime后检测targetView是否白屏，结果在主线程回调
     */
    fun check(targetView: View, lifecycleOwner: LifecycleOwner, callback: (Boolean) -> Unit) {
        lifecycleOwner.lifecycleScope.launch {
            // The delay runs off the main thread; the view is drawn, scanned and the callback is
            // invoked on Main.
            withContext(Dispatchers.IO) {
                delay(checkDelayTime)
                try {
                    // Activity已经不在前台直接结束
                    if (!lifecycleOwner.lifecycle.currentState
                        .isAtLeast(Lifecycle.State.RESUMED)
                    ) {
                        // This skips the callback entirely, so a paused or stopped owner gets no
                        // result; a drawing exception is likewise only printed.
                        return@withContext
                    }
                    withContext(Dispatchers.Main) {
                        callback(checkIsWhiteScreen(targetView))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
