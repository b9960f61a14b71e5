package com.elvovel.app.florida.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

import kotlin.math.roundToInt

class BlurUtils {
  companion object {
    /**
     * 模糊背景图
     *
     * @param context 上下文对象
     * @param source 模糊的bitmap对象
     * @param radius 模糊度
     * @param scale 缩小的位移量，宽高各右移该位数
     * @return 模糊后的bitmap
     */
    fun getBlurBitmap(context: Context, source: Bitmap, radius: Float = 10f, scale: Int = 0): Bitmap? {
      // Each shift halves the size per step, e.g. 1080x720 with scale 2 gives 270x180; the blur
      // then runs on the smaller copy.
      val width = (source.width shr scale).toFloat().roundToInt()
      val height = (source.height shr scale).toFloat().roundToInt()
      // With scale 0 the size is unchanged and an immutable source comes back itself, so the blur
      // is written into a copy of it, never into the caller's bitmap.
      val bitmap = Bitmap.createScaledBitmap(source, width, height, false).let { if (it === source) source.copy(source.config, true) else it }

      val renderScript = RenderScript.create(context)
      //    create an input Allocation so that the RenderScript code can access the image data
      val blurInput = Allocation.createFromBitmap(renderScript, bitmap)
      //create an Allocation to hold the output of our intrinsic. This can be accessed via an
      //    Allocation.
      val blurOutput = Allocation.createTyped(renderScript, blurInput.getType())
      //    create the intrinsic object, blur
      val blur: ScriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
      //    Set the Allocation from which to get blur input
      blur.setInput(blurInput)
      blur.setRadius(radius)
      //    set the Allocation to receive blur output
      blur.forEach(blurOutput)
      // The blurred pixels are written back into the scaled bitmap, which is what gets returned.
      blurOutput.copyTo(bitmap)
      // The RenderScript context is released only on this path; an exception above skips it.
      renderScript.destroy()
      return bitmap
    }
    /**
     * 转换图片
     *
     * @param url 图片地址
     * @return 返回图片
     */
    fun transformBitmap(url: String): Bitmap? {
      var imageUrl: URL? = null
      var connection: HttpURLConnection? = null
      // A malformed URL gives no picture: null, as when the download fails.
      try {
        imageUrl = URL(url)
      } catch (e: MalformedURLException) {
        e.printStackTrace()
        return null
      }
      var bitmap: Bitmap? = null
      try {
        connection = (imageUrl?.openConnection() as HttpURLConnection).also {
          it.setDoInput(true)
          it.connect()
        }
        val input = connection.inputStream
        // Returns null when the stream cannot be decoded; only IOException is caught here.
        bitmap = BitmapFactory.decodeStream(input)
        input.close()
      } catch (e: IOException) {
        e.printStackTrace()
      }
      return bitmap
    }
  }
}
