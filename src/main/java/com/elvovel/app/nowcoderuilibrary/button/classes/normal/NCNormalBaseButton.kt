/*
 * An abstract rounded button that reads its text, size, status, start and end icons and layout
 * width from XML attributes and then builds its look from them. refresh() is the central path: it
 * rebuilds the shared mConfig from the size, sizes the icons, shows or hides a white overlay, then
 * sets the root's height, width and background and styles the label. Subclasses supply the
 * background, text color and overlay flag. setData swaps any of text, size or status and reruns
 * refresh, while startLoading and stopLoading swap the label for a spinning loading view.
 */
package com.elvovel.app.nowcoderuilibrary.button.classes.normal

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.LinearLayoutCompat
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.button.classes.NCBaseButton
import com.elvovel.app.nowcoderuilibrary.button.classes.enum_.NCNormalButtonSizeEnum
import com.elvovel.app.nowcoderuilibrary.button.classes.enum_.NCNormalButtonStatusEnum
import unnamed.TagStyle

abstract class NCNormalBaseButton @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet? = null
) : NCBaseButton(context, attrs) {

    /**
     * Per-size style shared by refresh and getHoverDrawable; it is cleared and refilled from mSize
     * on every refresh.
     */
    protected var mConfig: TagStyle = TagStyle()

    private var drawableStart: Drawable? = null
    private var drawableEnd: Drawable? = null
    var mStatus: NCNormalButtonStatusEnum
    protected var mSize: NCNormalButtonSizeEnum
    protected var mText: String
    /**
     * Raw layout_width from XML, WRAP_CONTENT when the attribute is absent; only the LARGE size
     * reads it.
     */
    private var layoutWidth: Int? = null

    /**
     * Lazy, so the animator is built on the first startLoading or stopLoading call, including the
     * stopLoading run on detach.
     */
    private val rotationAnimator: ObjectAnimator by lazy {
        createLoadingAnimator(this)
    }

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.NCNormalBaseButton
        )
        mText = ta.getString(R.styleable.NCNormalBaseButton_android_text) ?: ""
        mSize = NCNormalButtonSizeEnum.getEnum(
            ta.getString(R.styleable.NCNormalBaseButton_nSize)
        )
        mStatus = NCNormalButtonStatusEnum.getEnum(
            ta.getString(R.styleable.NCNormalBaseButton_nStatus)
        )
        drawableStart = ta.getDrawable(R.styleable.NCNormalBaseButton_android_drawableStart)
        drawableEnd = ta.getDrawable(R.styleable.NCNormalBaseButton_android_drawableEnd)
        layoutWidth = ta.getLayoutDimension(
            R.styleable.NCNormalBaseButton_android_layout_width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        ta.recycle()
        // Runs refresh during construction, so mBinding from the superclass must already be set up
        // and the root's layoutParams must already exist.
        refresh()
    }

    private fun applySizeConfig() {
        // 重置 TagStyle
        mConfig.clear()
        // 应用 size 对应的 style
        when (mSize) {
            // A layout_width of MATCH_PARENT keeps -1, which later becomes layoutParams.width and
            // fills the parent. Any other value, such as WRAP_CONTENT (-2), becomes a fixed 311dp.
            NCNormalButtonSizeEnum.LARGE -> {
                // 仅 match_parent 时保留，其余使用固定宽度
                val width = if ((layoutWidth == null || layoutWidth != ViewGroup.LayoutParams.MATCH_PARENT)) dp2px(
                    311f
                ).toInt() else layoutWidth
                mConfig.apply {
                    height = dp2px(48f)
                    // The !! cannot fail, because a null layoutWidth takes the 311dp branch.
                    this.width = width!!.toFloat()
                    cornerRadius = dp2px(24f)
                    textSize = 18f
                }
            }
            NCNormalButtonSizeEnum.BIG -> {
                mConfig.apply {
                    this.paddingHorizontal = dp2px(20f)
                    height = dp2px(38f)
                    cornerRadius = dp2px(19f)
                    textSize = 14f
                }
            }
            NCNormalButtonSizeEnum.NORMAL -> {
                mConfig.apply {
                    this.paddingHorizontal = dp2px(16f)
                    height = dp2px(30f)
                    cornerRadius = dp2px(15f)
                    textSize = 14f
                }
            }
            NCNormalButtonSizeEnum.SMALL -> {
                mConfig.apply {
                    this.paddingHorizontal = dp2px(16f)
                    height = dp2px(28f)
                    cornerRadius = dp2px(16f)
                    textSize = 12f
                }
            }
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun createLoadingAnimator(button: NCNormalBaseButton): ObjectAnimator {
        // Turns viewLoading through a full circle each second. The linear interpolator and RESTART
        // mode keep the speed steady across the endless loop.
        return ObjectAnimator.ofFloat(button.mBinding.viewLoading, "rotation", 0f, 360f).setDuration(1000L).apply {
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
    }

    abstract val bgDrawable: Drawable

    abstract val isShowLittleWhite: Boolean
    abstract val textColor: Int

    /**
     * Both gradient stops use the same color, so the overlay is a flat tint. Its corner radius
     * comes from mConfig, so applySizeConfig must run first.
     */
    private fun getHoverDrawable(): Drawable {
        return GradientDrawable().apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
            colors = intArrayOf(
                ValuesUtils.getColor(
                    R.color.button_white_tint_bg,
                    context
                ),
                ValuesUtils.getColor(R.color.button_white_tint_bg, context)
            )
            cornerRadius = mConfig.cornerRadius
        }
    }

    fun addDrawable() {
        val textView = mBinding.tvText
        drawableStart?.let {
            // setCompoundDrawables draws using the drawable's existing bounds, so the right and
            // bottom edges are set here to make a 14dp icon box. The left and top edges are left
            // unchanged.
            it.bounds?.bottom = DensityUtils.dp2px(textView.context, 14f)
            it.bounds?.right = DensityUtils.dp2px(textView.context, 14f)
        }
        drawableEnd?.let {
            it.bounds?.bottom = DensityUtils.dp2px(textView.context, 14f)
            it.bounds?.right = DensityUtils.dp2px(textView.context, 14f)
        }
        textView.setCompoundDrawables(
            drawableStart,
            null,
            drawableEnd,
            null
        )
        textView.compoundDrawablePadding = dp2px(4f).toInt()
    }

    fun refresh() {
        // The size config is applied first because the overlay, layout params and text below all
        // read mConfig.
        applySizeConfig()
        val rootView = mBinding.root
        addDrawable()
        mBinding.hover.run {
            visibility = if (isShowLittleWhite) View.VISIBLE else View.GONE
            if (visibility == View.VISIBLE) {
                background = getHoverDrawable()
            }
        }

        rootView.run {
            // Casts without a check; root layoutParams of any other type throw ClassCastException.
            layoutParams = (layoutParams as LinearLayoutCompat.LayoutParams).also {
                it.height = mConfig.height.toInt()
                it.width = mConfig.width.toInt()
            }
            background = bgDrawable
        }

        mBinding.tvText.run {
            this.text = mText
            textSize = mConfig.textSize
            setTextColor(textColor)
            // Only the horizontal padding comes from the size; the existing top and bottom padding
            // are kept.
            setPadding(
                mConfig.paddingHorizontal.toInt(),
                paddingTop,
                mConfig.paddingHorizontal.toInt(),
                paddingBottom
            )
        }
    }

    @JvmOverloads
    fun setData(
        text: String? = null, size: NCNormalButtonSizeEnum? = null,
        status: NCNormalButtonStatusEnum? = null,
    ) {
        // Null arguments keep the current value, so setData(size = SMALL) keeps the text and
        // status and only restyles.
        this.mText = text ?: this.mText
        this.mSize = size ?: this.mSize
        this.mStatus = status ?: this.mStatus
        refresh()
    }

    /**
     * Cancels the endless rotation so it stops when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 及时停止动画
        stopLoading()
    }

    open fun startLoading() {
        // INVISIBLE rather than GONE keeps the label's space, so the button keeps its size while
        // loading.
        mBinding.tvText.visibility = View.INVISIBLE
        mBinding.viewLoading.run {
            visibility = View.VISIBLE
            rotationAnimator.start()
        }
    }

    open fun stopLoading() {
        mBinding.tvText.visibility = View.VISIBLE
        mBinding.viewLoading.run {
            // Hides the loading view and cancels the rotation, which also resets the text to
            // visible even if loading never started.
            visibility = View.GONE
            rotationAnimator.cancel()
        }
    }

}
