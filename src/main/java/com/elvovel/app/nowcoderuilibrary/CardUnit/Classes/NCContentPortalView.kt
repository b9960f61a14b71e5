/*
 * Shows a fixed-height horizontal row with an image, a title with optional icons before and after
 * it, a line of info and a button. init sets the size, margins, padding and default background
 * first, then inflates the layout into this view. setData fills each child view from
 * NCContentPortalViewConfig. It swaps the background only when a resource id is given, and it
 * routes clicks on the whole row to config.clickCallback.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutNcContentPortalViewBinding

import unnamed.ConfigBindable
import unnamed.DividerConfig
import unnamed.IconTextUtils
import unnamed.ImageLoader2

/**
 * 功能入口卡片
 */
class NCContentPortalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
): LinearLayoutCompat(context, attrs), ConfigBindable<NCContentPortalView.NCContentPortalViewConfig> {

    /**
     * Starts as a default config and is replaced by every setData call.
     */
    override var config: NCContentPortalViewConfig? = NCContentPortalViewConfig()

    private val binding: LayoutNcContentPortalViewBinding

    //载入 layout
    init {
        // The row is full width and 62dp tall, with margins of 12dp left, 16dp top, 12dp right and
        // 12dp bottom.
        layoutParams = createViewSize()
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(
            DensityUtils.dp2px(context, 12f),
            0,
            DensityUtils.dp2px(context, 12f),
            0,
            );
        // This is the default background. setData replaces it only for a positive resource id.
        background = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.bg_content_portal,
            null,
        )
        binding = LayoutNcContentPortalViewBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    //设置间距
    private fun createViewSize() = MarginLayoutParams(
        MarginLayoutParams.MATCH_PARENT,
        DensityUtils.dp2px(context, 62f),
    ).apply {
        setMargins(
            DensityUtils.dp2px(context, 12f),
            DensityUtils.dp2px(context, 16f),
            DensityUtils.dp2px(context, 12f),
            DensityUtils.dp2px(context, 12f),
        )
    }

    /**
     * 定义一个名为onPortalClick的函数，该函数接收一个NCContentPortalViewConfig配置对象和一个View视图对象作为参数。
     * @param config NCContentPortalViewConfig 配置对象，包含点击事件的回调函数。
     * @param view View 事件触发的视图对象。
     */
    private fun onPortalClick(config: NCContentPortalViewConfig, view: View) {
        // 调用配置对象中的clickCallback点击回调函数。
        config.clickCallback()
    }

    override fun onRecycle() {
        super.onRecycle()
    }

    override fun setData(config: NCContentPortalViewConfig) {
        this.config = config
        // The image is drawn with corners rounded to 6dp. config.img is typed Any, so any source
        // the loader accepts can be passed.
        ImageLoader2.defaultDisplayer.displayImageAsRound(
            config.img,
            binding.ivContentPortal,
            radius = DensityUtils.dp2px(context, 6f)
        )
        Glide.with(binding.ivContentPortal).load(config.img)
            .into(binding.ivContentPortal)
        //设置标题及前后图标
        binding.contentPortalTitle.text = IconTextUtils.appendIcon(
            iconText = config.title,
            iconDrawable = config.titleDrawableEnd,
            iconDrawableFront = config.titleDrawableStart,
            lineHeight = (binding.contentPortalTitle.lineHeight * 0.88).toInt(),
        )
        binding.contentPortalInfo.text = config.info
        binding.contentPortalButton.text = config.buttonText
        // Takes a View visibility constant such as VISIBLE or GONE, and passes it through
        // unchanged.
        binding.contentPortalButton.visibility = config.buttonVisibility
        // The default of -1 leaves the current background alone. That may be the one from init or
        // one set by an earlier bind.
        if (config.background >0){
            background = ResourcesCompat.getDrawable(
                context.resources,
                config.background,
                null,
            )
        }
        // A listener is always set. With the default empty callback, a tap does nothing.
        setOnClickListener {
            onPortalClick(config, it)
        }
    }

    /**
     * 数据类：用于配置Portal视图的属性。
     * 这个数据类包含了构建Portal视图所需的所有属性，例如标题、描述、按钮文字、图片等。
     */
    data class NCContentPortalViewConfig(
        val title: String = "",
        val info: String = "",
        val buttonText: String = "",
        val buttonVisibility: Int = View.VISIBLE,
        val img: Any = "",
        val background:Int = -1,
        val clickCallback: () -> Unit = {},

        var titleDrawableStart: List<Drawable>? = null,
        var titleDrawableEnd: List<Drawable>? = null,

    ): DividerConfig // 指定实现DividerConfig接口

}
