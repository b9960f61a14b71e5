/*
 * Builds a pager tab title that shows either centred single-line text or an image, and reports the
 * bounds of whichever is showing so an indicator can be sized to it. Text is the front child by
 * default. Once a bitmap or background drawable is set, isPicResourceReady becomes true and the
 * text is cleared and hidden, so the image takes over. The content-bound getters return the image
 * view's edges in picture mode; otherwise they centre the measured text width or font height
 * inside the text view's laid-out box, so they are meaningful only after layout.
 */
package com.elvovel.app.nc_core.common.view.indicator

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import net.lucode.hackware.magicindicator.buildins.UIUtil as DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

/**
 * 普通的显示指示器标题内容的指示器标题条目
 */
open class SimplePicPagerTitleView(context: Context) : FrameLayout(context), IMeasurablePagerTitleView {
    var selectedColor: Int = 0
    var normalColor: Int = 0
    var textView: TextView
    var imageView: AppCompatImageView

    /**
     * Setting false does not bring the text back. setDefaultText shows the text again but leaves
     * this flag as it is, so the getters keep reporting image bounds.
     */
    var isPicResourceReady = false
        set(value) {
            field = value
            if (value) {
                showPictureOnly()
            }
        }
    private fun showPictureOnly() {
        // Moving the image to the end of the child list makes FrameLayout draw it above the text.
        bringChildToFront(imageView)
        textView.text = ""
        textView.visibility = View.GONE
        imageView.visibility = View.VISIBLE
    }
    fun setTitleImageBitmap(bitmap: Bitmap?) {
        imageView.setImageBitmap(bitmap)
        isPicResourceReady = true
    }
    fun setImageBackgroundDrawable(drawable: Drawable?) {
        imageView.setBackground(drawable)
        isPicResourceReady = true
    }

    /**
     * The image value itself is never passed to the loader. isPicResourceReady is not changed
     * here, so picture mode starts only when something sets the flag, for example
     * setTitleImageBitmap.
     */
    fun setImageUrl(image: Any?, loadAction : ((AppCompatImageView)-> Unit)? = null) {
        if(image != null && loadAction!= null) {
            loadAction(imageView)
        }
    }
    /**
     * A 3dp value in pixels, subtracted from the right edge only, in getContentRight.
     */
    private val rightInset = DensityUtils.dip2px(context, 3.0)

    var titleLayoutParams: LayoutParams = LayoutParams(
        DensityUtils.dip2px(context, 72.0),
        DensityUtils.dip2px(context, 20.0)
    )
        set(value) {
            field = value
            // The assigned object is the same instance the caller passed in, so its gravity is
            // changed in place. The text view keeps its own wrap-content params.
            field.gravity = Gravity.CENTER
            imageView.setLayoutParams(field)
        }


    fun setTextSize(size: Float) {
        textView.setTextSize(size)
    }

    fun setDefaultText(default: String) {
        textView.text = default
        textView.visibility = View.VISIBLE
        imageView.visibility = GONE
    }

    init {
        textView = TextView(context)
        textView.setGravity(Gravity.CENTER)
        textView.setSingleLine()
        textView.setEllipsize(TextUtils.TruncateAt.END)
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        textView.setLayoutParams(layoutParams)

        imageView = AppCompatImageView(context)
        imageView.setScaleType(ImageView.ScaleType.FIT_XY)
        // The initial 72×20 dp instance is shared with the image view and centred in place; the
        // property setter is not invoked here.
        imageView.setLayoutParams(titleLayoutParams.apply { gravity = Gravity.CENTER })
        imageView.setMaxWidth(DensityUtils.dip2px(context, 144.0))
        val padding = DensityUtils.dip2px(context, 10.0)
        // This padding is part of each child's left position, so the getters' left and right
        // values already include it.
        setPadding(padding, 0, padding, 0)
        addView(textView)
        addView(imageView)
        // Text starts as the topmost child; showPictureOnly reverses this order.
        bringChildToFront(textView)
    }

    /**
     * Left empty, so the text colour switches at once in onSelected and onDeselected rather than
     * blending during a swipe.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onSelected(index: Int, totalCount: Int) {
        textView.setTextColor(selectedColor)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        textView.setTextColor(normalColor)

    }

    override fun getContentLeft(): Int {
        if (isPicResourceReady) return imageView.left
        val bound = Rect()
        val text: String
        // for multi-line titles, measure the longest line
        text = if (textView.text.toString().contains("\n")) {
            val names = textView.text.toString().split(Regex("\\n"))
            var temp = ""
            for (string in names) {
                // Lines are compared by character count, not pixel width, and the first of
                // equal-length lines wins. For example, "ab\ncde" gives "cde".
                if (string.length > temp.length) {
                    temp = string
                }
            }
            temp
        } else {
            textView.text.toString()
        }
        textView.paint.getTextBounds(text, 0, text.length, bound)
        val contentWidth = bound.width()
        // With left 10, width 100 and a text width of 40, the result is 10 + 50 - 20 = 40.
        return textView.left + textView.width / 2 - contentWidth / 2
    }

    override fun getContentTop(): Int {
        if (isPicResourceReady) return imageView.top
        val metrics = textView.paint.fontMetrics
        val contentHeight = metrics.bottom - metrics.top
        // This is measured from textView's top edge. With top 0, height 60 and a font height of
        // 20, the result is 0 + 30 - 10 = 20.
        return (textView.top + textView.height / 2 - contentHeight / 2).toInt()

    }

    override fun getContentRight(): Int {
        // The image's right edge is pulled in by rightInset, matching the text case below.
        if (isPicResourceReady) return imageView.right - rightInset
        val bound = Rect()
        val text: String
        text = if (textView.text.toString().contains("\n")) {
            val names = textView.text.toString().split(Regex("\\n"))
            var temp = ""
            for (string in names) {
                if (string.length > temp.length) {
                    temp = string
                }
            }
            temp
        } else {
            textView.text.toString()
        }
        textView.paint.getTextBounds(text, 0, text.length, bound)
        val contentWidth = bound.width()
        // With the same numbers as getContentLeft, the result is 10 + 50 + 20 - rightInset.
        return textView.left + textView.width / 2 + contentWidth / 2 - rightInset
    }

    override fun getContentBottom(): Int {
        if (isPicResourceReady) return imageView.bottom
        val metrics = textView.paint.fontMetrics
        val contentHeight = metrics.bottom - metrics.top
        // This mirrors getContentTop: with top 0, height 60 and a font height of 20, it gives 40.
        return (textView.top + textView.height / 2 + contentHeight / 2).toInt()
    }

    /**
     * These protected accessors read and write the same public colour properties.
     */
    protected fun setMSelectedColor(mSelectedColor: Int) {
        selectedColor = mSelectedColor
    }

    protected fun getMSelectedColor(): Int {
        return selectedColor
    }

    protected fun setMNormalColor(mNormalColor: Int) {
        normalColor = mNormalColor
    }

    protected fun getMNormalColor(): Int {
        return normalColor
    }
}
