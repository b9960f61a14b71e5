package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvovel.app.florida.commonlib.ability.AppKit
import java.io.File

/**
 * 图片加载入口（Glide）：displayImage / 圆形 / 圆角 / 圆角加描边，缓存查询与下载。
 */
class ImageLoader2 {

    interface ImageLoader {
        /**
         * These overloads only fill the missing arguments with null, so every path ends in the
         * four-argument call.
         */
        fun displayImage(url: Any?, imageView: ImageView) = displayImage(url, imageView, null, null)

        fun displayImage(url: Any?, imageView: ImageView, placeholder: Int?) =
            displayImage(url, imageView, placeholder, null)

        /** 有 callback 时以 Bitmap 加载并交给 callback，由调用方自行设置到控件上 */
        fun displayImage(url: Any?, imageView: ImageView, placeholder: Int?, callback: ((Bitmap) -> Unit)?)

        fun displayImageAsCircle(url: Any?, imageView: ImageView)

        /**
         * One radius sets all four corners, e.g. radius 8 gives 8, 8, 8, 8.
         */
        fun displayImageAsRound(url: Any?, imageView: ImageView, placeholder: Int?, radius: Int) =
            displayImageAsRound(url, imageView, placeholder, radius, radius, radius, radius)

        /** 四个角分别指定圆角，未指定的角与 radius 相同 */
        fun displayImageAsRound(
            url: Any?, imageView: ImageView, placeholder: Int? = null, radius: Int = 0,
            topRightRadius: Int = radius, bottomLeftRadius: Int = radius, bottomRightRadius: Int = radius,
            topLeftRadius: Int = radius
        )

        fun displayImageAsRoundWithBorder(
            url: Any?, imageView: ImageView, placeholder: Int? = null, radius: Int = 0,
            borderWidth: Int = 0, borderColor: Int = 0
        )

        /** 只查缓存，阻塞调用，勿在主线程 */
        fun isImageCached(url: String): Boolean

        /** 下载到 Glide 磁盘缓存并返回文件，阻塞调用，勿在主线程；失败返回 null */
        fun downloadFile(url: String?): File?

        fun displayAsDrawable(url: String, activity: Activity, callback: (Drawable) -> Unit)
    }

    interface ImageDisplayer : ImageLoader

    companion object : ImageDisplayer by GlideImageDisplayer {
        @JvmField
        val INSTANCE: Companion = this

        @JvmField
        val defaultDisplayer: ImageDisplayer = GlideImageDisplayer

        @JvmField
        val instance: ImageDisplayer = GlideImageDisplayer

        val displayer: ImageDisplayer get() = defaultDisplayer
    }
}

internal object GlideImageDisplayer : ImageLoader2.ImageDisplayer {

    /**
     * Only a positive resource id counts: null and 0 mean no placeholder. The same drawable also
     * stands in when the load fails.
     */
    private fun <T> RequestBuilder<T>.withPlaceholder(placeholder: Int?): RequestBuilder<T> =
        if (placeholder != null && placeholder > 0) placeholder(placeholder).error(placeholder) else this

    /**
     * Each load returns early when GlideUtils.assertValidRequest rejects the view's context, and
     * nothing is shown or called back.
     */
    private fun valid(imageView: ImageView) = GlideUtils.assertValidRequest(imageView.context)

    override fun displayImage(url: Any?, imageView: ImageView, placeholder: Int?, callback: ((Bitmap) -> Unit)?) {
        if (!valid(imageView)) return
        if (callback == null) {
            Glide.with(imageView.context).load(url).withPlaceholder(placeholder).into(imageView)
            return
        }
        // The bitmap target never draws into the view, so the placeholder is set by hand. A failed
        // load leaves it in place.
        if (placeholder != null && placeholder > 0) imageView.setImageResource(placeholder)
        Glide.with(imageView.context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = callback(resource)
            override fun onLoadCleared(placeholderDrawable: Drawable?) {}
        })
    }

    /**
     * No placeholder here, so the view keeps its old image until the circle-cropped one arrives.
     */
    override fun displayImageAsCircle(url: Any?, imageView: ImageView) {
        if (!valid(imageView)) return
        Glide.with(imageView.context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView)
    }

    override fun displayImageAsRound(
        url: Any?, imageView: ImageView, placeholder: Int?, radius: Int,
        topRightRadius: Int, bottomLeftRadius: Int, bottomRightRadius: Int, topLeftRadius: Int
    ) {
        if (!valid(imageView)) return
        // Glide takes corners clockwise from top-left, which is not the parameter order. The plain
        // radius is unused here, since the interface already copied it into the corners.
        val corners = GranularRoundedCorners(
            topLeftRadius.toFloat(), topRightRadius.toFloat(), bottomRightRadius.toFloat(), bottomLeftRadius.toFloat()
        )
        // CenterCrop runs first, so the corners are cut from the cropped size the view shows.
        Glide.with(imageView.context).load(url).withPlaceholder(placeholder)
            .apply(RequestOptions().transform(CenterCrop(), corners)).into(imageView)
    }

    override fun displayImageAsRoundWithBorder(
        url: Any?, imageView: ImageView, placeholder: Int?, radius: Int, borderWidth: Int, borderColor: Int
    ) {
        displayImageAsRound(url, imageView, placeholder, radius)
        // 描边画在前景上，与圆角同半径
        imageView.foreground = if (borderWidth > 0) GradientDrawable().apply {
            // A negative radius is clamped to 0, giving square border corners.
            cornerRadius = radius.coerceAtLeast(0).toFloat()
            setStroke(borderWidth, borderColor)
        } else null
    }

    override fun isImageCached(url: String): Boolean = try {
        // Cache only, no network: a miss fails the request, and every exception reads as not
        // cached.
        Glide.with(AppKit.context).asFile().load(url).onlyRetrieveFromCache(true).submit().get() != null
    } catch (e: Exception) {
        false
    }

    override fun downloadFile(url: String?): File? {
        // A null or empty URL returns null without starting a request.
        if (url.isNullOrEmpty()) return null
        return try {
            Glide.with(AppKit.context).asFile().load(url).submit().get()
        } catch (e: Exception) {
            null
        }
    }

    override fun displayAsDrawable(url: String, activity: Activity, callback: (Drawable) -> Unit) {
        // The request is tied to the activity, so Glide clears it with that activity's lifecycle.
        if (!GlideUtils.assertValidRequest(activity)) return
        Glide.with(activity).load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = callback(resource)
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
