/*
 * A single-line tag label: construction fixes its height, padding, font and background, and each
 * setData call restyles it from an NCTagViewConfig. setData stores the config, clears the start
 * icon and any pending icon load, then either resolves a resource icon at once or loads an image
 * path on ApplicationScope, applying it on Main. Clicks are wired only when the config carries a
 * callback, and recycling uses ConfigBindable's implementation.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nowcoderuilibrary.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApplicationScope
import unnamed.BindableConfig
import unnamed.BitmapUtils
import unnamed.ConfigBindable
import unnamed.Recyclable
import unnamed.TagItem

/**
 * Description:
 *
 *  标签的ui组件
 */
class NCTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), ConfigBindable<NCTagView.NCTagViewConfig>,
    Recyclable, TagItem {

    /**
     * Starts as a default config, so it is non-null before the first setData call.
     */
    override var config: NCTagViewConfig? = NCTagViewConfig()

    /**
     * Holds the running image-path load so the next setData can cancel it before starting its own.
     */
    private var drawableJob: Job? = null

    init {
        // Width wraps the text while height is fixed at 24dp; the 8dp margins sit on the top and
        // end edges only.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(context, 24f)
        ).apply {
            setMargins(
                0,
                DensityUtils.dp2px(context, 8.0f),
                DensityUtils.dp2px(context, 8.0f),
                0
            )
        }
        // With font padding off and vertical centring, the 12sp text sits in the middle of the
        // fixed 24dp height.
        includeFontPadding = false
        gravity = Gravity.CENTER_VERTICAL
        maxLines = 1
        setPadding(
            DensityUtils.dp2px(context, 6f),
            0,
            DensityUtils.dp2px(context, 6f),
            0
        )
        compoundDrawablePadding = DensityUtils.dp2px(context, 4f)
        textSize = 12f
        // This drawable supplies the shape, and setData later tints it with bgColor instead of
        // replacing it.
        background = ResourcesCompat.getDrawable(context.resources,
            R.drawable.bg_nc_tag, null)
    }

    override fun onRecycle() {
        // The qualifier picks ConfigBindable's implementation among the supertypes that declare
        // onRecycle.
        super<ConfigBindable>.onRecycle()
    }

    private fun handleClick(config: NCTagViewConfig, view: View) {
        // Reports the click to GrowingIO auto-tracking before the config's callback runs.
        ViewClickInjector.viewOnClick(null, view)
        config.clickCallback?.invoke()
    }

    override fun setData(config: NCTagViewConfig) {
        // 是否需要间距
        if (!config.paddingNeed) {
            // Only a false paddingNeed touches the margins; true leaves whatever margins the
            // params already hold.
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                setMargins(0, 0, 0, 0)
            }
        }

        this.config = config
        // drawableStart
        drawableJob?.cancel()
        drawableJob = null
        // Clearing first means a missing resource or a failed path load shows no icon from the
        // previous config.
        setCompoundDrawables(null, null, null, null)
        if (config.drawableStart is Int) {
            // An Int is taken as a drawable resource id; if the id resolves to no drawable, the
            // start drawable is left empty.
            ResourcesCompat.getDrawable(context.resources, config.drawableStart, null)
                ?.also { setStartDrawable(it) }
        } else {
            // Any non-Int value is passed as an image path and loaded off the main thread; the
            // result is applied on Main because views may only be touched there. A later setData
            // cancels this load, so an earlier image does not replace a newer config.
            drawableJob = ApplicationScope.launch {
                BitmapUtils.getBitmapByPath(
                    config.drawableStart,
                    context,
                    DensityUtils.dp2px(context, 12.0f),
                    DensityUtils.dp2px(context, 12.0f)
                )?.let { bitmap ->
                    val drawable = BitmapDrawable(context.resources, bitmap)
                    withContext(Dispatchers.Main) {
                        // isActive is checked on the launched job, so a load cancelled after
                        // decoding does not set its icon.
                        if (isActive) setStartDrawable(drawable)
                    }
                }
            }
        }
        // click
        config.clickCallback?.also { _ ->
            isClickable = true
            // The listener captures this config, and a later setData with a callback replaces it.
            setOnClickListener {
                handleClick(config, it)
            }
        }?: run {
            // Without a callback, any earlier listener stays attached, but the view no longer
            // accepts clicks or long clicks.
            isClickable = false
            isLongClickable = false
        }
        // textColor
        setTextColor(config.textColor)
        // bgColor
        backgroundTintList = ColorStateList.valueOf(config.bgColor)
        // content
        text = config.content
        // ellipsize
        ellipsize = config.ellipsize
    }

    private fun setStartDrawable(drawable: Drawable) {
        // Both resource and path icons are drawn at 12dp square; compoundDrawablePadding keeps 4dp
        // between the icon and the text.
        drawable.setBounds(0, 0, DensityUtils.dp2px(context, 12.0f), DensityUtils.dp2px(context, 12.0f))
        setCompoundDrawables(drawable, null, null, null)
    }


    // content 内容
    // drawableStart 左侧drawable  (int：resId) 、 (其他: 图片路径)
    // textColor 文字颜色
    // bgColor 背景颜色
    // ellipsize 文字单行展示方式
    data class NCTagViewConfig(

        val content: String = "",

        val drawableStart: Any = "",

        val textColor: Int = 0,

        val bgColor: Int = 0,

        // 文字展示方式
        val ellipsize: TextUtils.TruncateAt = TextUtils.TruncateAt.END,

        val clickCallback: (() -> Unit)? = null,

        // 是否需要设置对外的间距
        val paddingNeed: Boolean = true
    ) : BindableConfig
}
