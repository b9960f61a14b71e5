/*
 * FrameLayout pager title that shows either centered single-line text or an image, and reports its
 * content bounds to the indicator. Init adds both children with the text in front. Setting
 * isPicResourceReady to true, through setTitleImageBitmap or setImageBackgroundDrawable, clears
 * and hides the text and shows the image; setDefaultText shows the text again. The getContent
 * methods return the image's edges when isPicResourceReady is true; otherwise they compute edges
 * from the text's measured glyph width and font height, centered on the text view. Selection only
 * changes the text color.
 */
package com.elvovel.app.florida.common.view.indicator

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

import com.elvovel.app.florida.common.view.NCTextView

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

/**
 * 带图片标题的简单实现,其实就是内置好了一般的处理方式，在这之上还可以自己修改
 */
open class SimplePicPagerTitleView(context: Context) : FrameLayout(context), IMeasurablePagerTitleView {
    var textView: NCTextView
    var imageView: AppCompatImageView
    /**
     * Both colors default to 0, which as an ARGB int is fully transparent, so text stays invisible
     * until normalColor and selectedColor are set.
     */
    protected var mNormalColor = 0x000000
    protected var mSelectedColor = 0
    var normalColor: Int
        get() = mNormalColor
        set(value) {
            mNormalColor = value
        }
    var selectedColor: Int
        get() = mSelectedColor
        set(value) {
            mSelectedColor = value
        }
    /**
     * Only true triggers the switch; setting false changes which bounds are reported but does not
     * bring the text back.
     */
    var isPicResourceReady = false  //在有图片资源的时候使用，可供计算时判断使用哪种宽高
        set(value) {
            field = value
            if (value) {
                backOfTextView()
            }
        }

    //布局layoutParams
    var titleLayoutParams: LayoutParams = LayoutParams(
        UIUtil.dip2px(context, 72.toDouble()),
        UIUtil.dip2px(context, 20.toDouble())
    )
        set(value) {
            // The passed params object is given CENTER gravity and becomes the image's params; the
            // default is 72 × 20 dp.
            field = value
            imageView.layoutParams = value.apply {
                gravity = Gravity.CENTER
            }
        }

    private fun backOfTextView() {
        // Reorders the children so the image is drawn on top of the text.
        bringChildToFront(imageView)
        textView.text = ""
        textView.isVisible = false
        imageView.isVisible = true
    }

    override fun getContentBottom(): Int {
        // Text bottom is the text view's center plus half the font height; with top 10, height 40
        // and a font height of 20, that gives 10 + 20 + 10 = 40.
        return if (isPicResourceReady) imageView.bottom
        else textView.paint.fontMetrics.let {
            (textView.top + textView.height / 2 + (it.bottom - it.top) / 2).toInt()
        }
    }

    override fun getContentLeft(): Int {
        return if (isPicResourceReady) {
            imageView.left
        } else {
            //多行文本时以最长的子串为测量标准
            val bound = Rect()
            // The longest line is chosen by character count, not pixel width; for "ab\ncde" it is
            // "cde".
            val subString = if (textView.text.toString().contains("\n"))
                textView.text.toString().split("\\n".toRegex()).toTypedArray().let { strings ->
                    var showString = strings[0]
                    strings.forEach {
                        if (it.length > showString.length) {
                            showString = it
                        }
                    }
                    showString
                }
            else {
                textView.text.toString()
            }
            textView.paint.getTextBounds(subString, 0, subString.length, bound)
            val width = bound.width()
            // Centers the glyph width in the text view; with left 0, width 100 and text width 40,
            // the result is 30.
            textView.left + textView.width / 2 - width / 2
        }
    }

    override fun getContentRight(): Int {
        // Both branches pull the right edge in by dp3, while the left edge gets no such offset.
        return if (isPicResourceReady) imageView.right - dp3
        else {
            val bound = Rect()
            val subString = if (textView.text.toString().contains("\n"))
                textView.text.toString().split("\\n".toRegex()).toTypedArray().let { strings ->
                    var showString = strings[0]
                    strings.forEach {
                        if (it.length > showString.length) {
                            showString = it
                        }
                    }
                    showString
                }
            else {
                textView.text.toString()
            }
            textView.paint.getTextBounds(subString, 0, subString.length, bound)
            val width = bound.width()
            textView.left + textView.width / 2 + width / 2 - dp3
        }

    }

    override fun getContentTop(): Int {
        return if (isPicResourceReady) imageView.top
        else textView.paint.fontMetrics.let {
            (textView.top + textView.height / 2 - (it.bottom - it.top) / 2).toInt()
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        textView.setTextColor(mNormalColor)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
    override fun onSelected(index: Int, totalCount: Int) {
        textView.setTextColor(mSelectedColor)
    }


    fun setTitleImageBitmap(bitmap: Bitmap?) {
        imageView.setImageBitmap(bitmap)
        isPicResourceReady = true
    }

    fun setImageBackgroundDrawable(drawable: Drawable?) {
        imageView.background = drawable
        isPicResourceReady = true
    }

    /**
     * The builder runs on imageView only when both url and builder are non-null, and
     * isPicResourceReady is not changed here.
     */
    fun setImageUrl(url: Any?, builder: (AppCompatImageView.() -> Unit)? = null) {
        url?.let {
            builder?.let { it1 -> imageView.it1() }
        }
    }

    /**
     * isPicResourceReady is left as it was, so if it was true the bounds still follow the image.
     */
    fun setDefaultText(default: String) {
        textView.text = default
        textView.isVisible = true
        imageView.isVisible = false
    }

    fun setTextSize(size: Float) {
        textView.textSize = size
    }


    /**
     * The titleLayoutParams initializer runs before init because of declaration order, so
     * imageView gets those params.
     */
    private val dp3 = UIUtil.dip2px(context, 3.toDouble())

    init {
        textView = NCTextView(context).apply {
            gravity = Gravity.CENTER
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
        }
        imageView = AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            layoutParams = titleLayoutParams.apply {
                gravity = Gravity.CENTER
            }
            maxWidth = UIUtil.dip2px(context, 144.toDouble())
        }
        val padding = UIUtil.dip2px(context, 10.toDouble())
        setPadding(padding, 0, padding, 0)
        addView(textView)
        addView(imageView)
        // The text starts in front; backOfTextView later puts the image in front.
        bringChildToFront(textView)
    }
}
