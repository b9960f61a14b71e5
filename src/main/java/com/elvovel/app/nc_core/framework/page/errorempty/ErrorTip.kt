/*
 * ErrorTip builds an error or empty-state panel and shows it inside a container the caller
 * supplies. Chained setters only store fields. show() inflates the layout on its first call with a
 * parent, adds it to that container, hides the listed views, copies every stored setting onto the
 * child views and can send a tracking event. dismiss() turns these visibility changes back. into()
 * must run before show(), and settings changed later only appear on the next show().
 */
package com.elvovel.app.nc_core.framework.page.errorempty

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import unnamed.ViewUtils
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.databinding.LayoutErrorTipsCoreBinding
import com.elvovel.app.nc_core.trace.Gio

class ErrorTip {

    companion object {

        /**
         * 错误/异常类型
         * ERROR_TIPS_TYPE_NO_NETWORK 无网络
         * ERROR_TIPS_TYPE_NO_DATA 无数据
         * ERROR_TIPS_TYPE_DATA_ERROR 数据请求失败
         */
        enum class ErrorTipsType {
            ERROR_TIPS_TYPE_NO_NETWORK, ERROR_TIPS_TYPE_NO_DATA, ERROR_TIPS_TYPE_DATA_ERROR
        }

        /**
         * show() uses this when message is blank. Because the when covers the enum with no else, a
         * new constant needs a branch here.
         */
        fun getDefaultMessage(type: ErrorTipsType): String {
            return when (type) {
                ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA -> "暂时没有相关信息"
                ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK -> "网络飞走啦~刷新试一试"
                ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR -> "数据请求失败"
            }
        }

        /**
         * The ERROR_TIPS_TYPE_DATA_ERROR type reuses the no-data images, and isDark chooses the
         * dark variant. For example, (ERROR_TIPS_TYPE_NO_NETWORK, true) gives
         * image_error_tips_nonetwork_dark.
         */
        @DrawableRes
        fun getImageResForType(type: ErrorTipsType, isDark: Boolean = false): Int {
            return when (type) {
                ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA -> {
                    if (isDark) {
                        R.drawable.image_error_tips_nodata_dark
                    } else {
                        R.drawable.image_error_tips_nodata
                    }
                }

                ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK -> {
                    if (isDark) {
                        R.drawable.image_error_tips_nonetwork_dark
                    } else {
                        R.drawable.image_error_tips_nonetwork
                    }
                }

                ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR -> {
                    if (isDark) {
                        R.drawable.image_error_tips_nodata_dark
                    } else {
                        R.drawable.image_error_tips_nodata
                    }
                }
            }
        }

        /**
         * show() uses this as the fallback image when errorDrawable is null.
         */
        fun getImageForType(type: ErrorTipsType, isDark: Boolean = false): Drawable? {
            return ValuesUtils.getDrawableById(getImageResForType(type, isDark))
        }
    }

    /**
     * The default is no-data, so show() without type() gives the no-data text and image.
     */
    private var errorType: ErrorTipsType = ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
    private var message: String = ""
    private var callback: (() -> Unit)? = null
    private var parent: ViewGroup? = null
    private var isShowing: Boolean = false
    private var isDark: Boolean = false
    private var refreshText: String = "刷新"
    private var gioExtraMessage: String = ""
    /**
     * -1 is a sentinel. show() only overrides the layout's top padding when this is 0 or more.
     */
    private var paddingTop: Int = -1
    private var showRefreshButton: Boolean = true
    /**
     * These sizes are turned into pixels once, at construction. show() applies the text size with
     * COMPLEX_UNIT_PX, so it is not scaled a second time.
     */
    private var tipMessageSize: Int = DensityUtils.sp2px(14F, AppKit.context)
    /**
     * show() sets these views to GONE and dismiss() sets them to VISIBLE, whatever their
     * visibility was before.
     */
    private val hiddenViews: MutableList<View> by lazy { mutableListOf() }

    private var imageWidth: Int = DensityUtils.dp2px(210F, AppKit.context)
    private var imageHeight: Int = DensityUtils.dp2px(172F, AppKit.context)
    private var buttonWidth: Int = DensityUtils.dp2px(111F, AppKit.context)
    private var buttonHeight: Int = DensityUtils.dp2px(38F, AppKit.context)
    private var errorDrawable: Drawable? = null
    private var isFakeBoldText: Boolean = false
    private var backgroundColor: Int? = null
    /**
     * This stays null until the first show() with a parent. After that it is reused, so the layout
     * is added to a container only once.
     */
    private var binding: LayoutErrorTipsCoreBinding? = null

    fun type(type: ErrorTipsType): ErrorTip {
        errorType = type
        return this
    }

    fun message(message: String): ErrorTip {
        this.message = message
        return this
    }

    fun callback(callback: () -> Unit): ErrorTip {
        this.callback = callback
        return this
    }

    fun into(parent: FrameLayout): ErrorTip {
        this.parent = parent
        return this
    }

    /**
     * A later into() replaces the stored parent, but a binding that is already inflated stays in
     * the container it was first added to.
     */
    fun into(parent: ViewGroup): ErrorTip {
        this.parent = parent
        return this
    }


    fun dark(value: Boolean): ErrorTip {
        isDark = value
        return this
    }

    /**
     * 是否展示刷新按钮
     */
    fun showRefreshButton(show: Boolean): ErrorTip {
        this.showRefreshButton = show
        return this
    }

    fun backgroundColor(@ColorInt color: Int): ErrorTip {
        this.backgroundColor = color
        return this
    }

    /**
     * 隐藏view
     */
    fun hide(views: List<View>): ErrorTip {
        // Clearing first means a repeated call replaces the list instead of adding to it.
        hiddenViews.clear()
        hiddenViews.addAll(views)
        return this
    }


    /**
     * This is false when show() ran without a parent, because binding never got created.
     */
    fun isShowing(): Boolean {
        return binding != null && isShowing
    }

    /**
     * @param extraMap 埋点参数，为null时不上报
     */
    fun show(extraMap: HashMap<String, String>? = null) {
        // With no parent, show() does nothing at all, including the tracking call.
        parent?.let { container ->
            if (binding == null) {
                // Inflating with attachToRoot false gives a detached root, which is then added
                // with addView.
                binding = LayoutErrorTipsCoreBinding.inflate(LayoutInflater.from(container.context), container, false)
                container.addView(binding!!.root)
            }

            hiddenViews.forEach { it.visibility = View.GONE }
            binding?.apply {
                if (backgroundColor != null) {
                    errorTipsView.setBackgroundColor(backgroundColor!!)
                }
                if (paddingTop >= 0) {
                    errorTipsView.setPadding(
                        errorTipsView.paddingLeft,
                        paddingTop,
                        errorTipsView.paddingRight,
                        errorTipsView.paddingBottom
                    )
                }
                // A message of only whitespace also falls back to the default text.
                tvErrorTips.text = (message.ifBlank { getDefaultMessage(errorType) })
                tvErrorTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, tipMessageSize.toFloat())
                ivErrorTips.setImageDrawable(
                    errorDrawable ?: getImageForType(
                        errorType,
                        isDark
                    )
                )
                tvErrorTipsRefresh.run {
                    ViewUtils.visibleOrGone(this, showRefreshButton)
                    text = refreshText.ifBlank { "重试" }
                    // The listener is set again on each show(), so the latest callback is used.
                    // ViewClickInjector reports the click to GrowingIO autotrack before the
                    // callback runs.
                    setOnClickListener {
                        ViewClickInjector.viewOnClick(null, it)
                        callback?.invoke()
                    }
                }
                // Changing the params in place and then assigning them back makes the view lay
                // itself out again.
                val imageViewLayoutParams = ivErrorTips.layoutParams
                imageViewLayoutParams.width = imageWidth
                imageViewLayoutParams.height = imageHeight
                ivErrorTips.layoutParams = imageViewLayoutParams
                val textViewLayoutParams = tvErrorTipsRefresh.layoutParams
                textViewLayoutParams.width = buttonWidth
                textViewLayoutParams.height = buttonHeight
                tvErrorTipsRefresh.layoutParams = textViewLayoutParams
                tvErrorTipsRefresh.paint.isFakeBoldText = isFakeBoldText
                root.visibility = View.VISIBLE
            }
            isShowing = true
            // The key is written into the caller's own map before it is passed to Gio.track.
            extraMap?.let {
                it["errorTips_extraMessage"] = gioExtraMessage
                Gio.track("AndroidErrorTips", extraMap)
            }
        }
    }

    /**
     * Before any show(), this only makes the hidden views visible again, because binding is null.
     */
    fun dismiss() {
        hiddenViews.forEach { it.visibility = View.VISIBLE }
        binding?.root?.visibility = View.GONE
        isShowing = false
    }

    fun gioExtraMessage(message: String): ErrorTip {
        this.gioExtraMessage = message
        return this
    }

    fun refreshBtnText(text: String): ErrorTip {
        this.refreshText = text
        return this
    }

    /**
     * This returns nothing, so it cannot be chained. An omitted argument keeps its current value.
     * For example, btnSize(height = 100) keeps buttonWidth and sets buttonHeight to 100 pixels.
     */
    fun btnSize(width: Int = buttonWidth, height: Int = buttonHeight) {
        this.buttonWidth = width
        this.buttonHeight = height
    }

    /**
     * The values are raw pixels, not dp, and they take effect on the next show().
     */
    fun imgSize(width: Int = this.imageWidth, height: Int = this.imageHeight) {
        this.imageWidth = width
        this.imageHeight = height
    }

    fun paddingTop(top: Int): ErrorTip {
        this.paddingTop = top
        return this
    }

    /**
     * The size is read as sp and turned into pixels right away using AppKit.context.
     */
    fun tipMessageTvSize(size: Float) {
        this.tipMessageSize = DensityUtils.sp2px(size, AppKit.context)
    }

    fun errorDrawable(drawable: Drawable?): ErrorTip {
        this.errorDrawable = drawable
        return this
    }

    /**
     * This is applied to the refresh button's paint on the next show(), not to the message text.
     */
    fun tipsIsFakeBoldText(fakeBold: Boolean) {
        this.isFakeBoldText = fakeBold
    }
}
