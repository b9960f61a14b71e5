/*
 * A horizontal alert bar made of an optional left icon, a weighted text view and an optional right
 * icon, coloured by one of three alert types. Its look comes from an NCAlertViewConfig, filled
 * either from XML attributes or through the chained Builder. Both paths end in applyAttributes,
 * which sets the type colours first and then adds the children. The children are lazy, so they
 * read config and textColor only when setupLayout first touches them. The right icon passes its
 * clicks to the config's callback.
 */
package com.elvovel.app.nowcoderuilibrary.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R

/**
 * 通用提示条
 */
class NCAlertView : LinearLayout {
    companion object {
        const val TYPE_POSITIVE = 0x1 //积极
        const val TYPE_SERIOUS = 0x2 //严重
        const val TYPE_WARNING = 0x3 //警告

        const val ICON_NONE = -1
        const val ICON_DEFAULT_LEFT = 0x1
        const val ICON_DEFAULT_RIGHT = 0x1

        const val GRAVITY_START = 0
        const val GRAVITY_CENTER = 1
        const val GRAVITY_END = 2

        /**
         * Entry point for bars built in code, e.g. NCAlertView.with(ctx).setText(...).build().
         */
        fun with(context: Context) = Builder(context)

    }

    /**
     * Collects settings into one config, and every setter returns the builder so calls can be
     * chained. build() hands this same config object to the view rather than a copy.
     */
    class Builder(val context: Context) {
        val config: NCAlertViewConfig by lazy { NCAlertViewConfig() }

        fun build() = NCAlertView(this)

        fun setAlertViewType(tp: Int): Builder {
            config.alertType = tp
            return this
        }

        fun setTextSize(textSize: Float): Builder {
            config.textSize = textSize
            return this
        }
        fun setText(content: String): Builder {
            config.text = content
            return this
        }

        fun setLeftDrawable(drawable: Drawable?): Builder {
            config.leftDrawable = drawable
            return this
        }

        fun setRightDrawable(drawable: Drawable?): Builder {
            config.rightDrawable = drawable
            return this
        }

        fun setIsTintLeftIcon(istint: Boolean): Builder {
            config.isTintLeftIcon = istint
            return this
        }

        fun setIsTintRightIcon(istint: Boolean): Builder {
            config.isTintRightIcon = istint
            return this
        }

        fun setDefaultLeftIcon(defaultLeftIconType: Int): Builder {
            config.defaultLeftIconType = defaultLeftIconType
            return this
        }

        fun setDefaultRightIcon(defaultRightIconType: Int): Builder {
            config.defaultRightIconType = defaultRightIconType
            return this
        }

        fun setTextDrawableStart(drawableStart: Drawable?): Builder {
            config.textDrawableLeft = drawableStart
            return this
        }

        fun setTextDrawableEnd(drawableEnd: Drawable?): Builder {
            config.textDrawableRight = drawableEnd
            return this
        }

        fun setDrawablePadding(padding:Int):Builder {
            config.drawablePadding = padding
            return this
        }

        fun setTextViewGravity(gravity: Int):Builder {
            config.textViewGravity = gravity
            return this
        }

    }

    /**
     * Sizes are in pixels; the default textSize is 14dp converted to pixels. Fields are read when
     * the children are created, so later edits do not restyle views already shown.
     * rightIconClickCb is the exception because it is read on every click.
     */
    data class NCAlertViewConfig(
        var alertType: Int = TYPE_POSITIVE,
        var textSize: Float = DensityUtils.dp2px(AppKit.getContext(), 14f).toFloat(),
        var text: String = ValuesUtils.getString(R.string.ncAlertView_default_content),
        var leftDrawable: Drawable? = null,
        var rightDrawable: Drawable? = null,
        var isTintLeftIcon: Boolean = false,
        var isTintRightIcon: Boolean = false,
        var defaultLeftIconType: Int = ICON_NONE,
        var defaultRightIconType: Int = ICON_NONE,
        var textDrawableLeft: Drawable? = null,
        var textDrawableRight: Drawable? = null,
        var drawablePadding: Int = 0,
        var textViewGravity: Int = GRAVITY_START,
        var rightIconClickCb: ((clickedView: View) -> Unit)? = null
    )

    constructor(context: Context?) : super(context)

    /**
     * By the time this body runs, config already holds its defaults from the property initializer,
     * so XML values overwrite them field by field.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        if (context != null) {
            applyAttributes(context, attrs, config)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (context != null) {
            applyAttributes(context, attrs, config)
        }
    }

    /**
     * Delegation first runs the one-argument constructor and the property initializers, and only
     * then swaps in the builder's config. Null attrs skips XML parsing, leaving only the type
     * style and the layout to apply.
     */
    private constructor(builder: Builder):this(builder.context) {
        this.config = builder.config
        this.removeAllViews()
        applyAttributes(builder.context, null, config)
    }

    var config: NCAlertViewConfig = NCAlertViewConfig()

    /**
     * Starts green. applyAlertTypeStyle replaces it for the three known types, and the child
     * creators read it for text colour and icon tint.
     */
    private var textColor = ValuesUtils.getColor(R.color.common_main_green)
    val leftImageView: ImageView by lazy {
        createLeftImageView()
    }

    val textView: TextView by lazy {
        createTextView()
    }

    val rightImageView: ImageView by lazy {
        createRightImageView()
    }

    private fun createTextView():TextView = TextView(context).apply {
        // Width 0 with weight 1 lets the text take all the width the icons leave free.
        this.layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
            // Only start-aligned text placed after a left icon gets the 4dp gap.
            if ((config.defaultLeftIconType != ICON_NONE || config.leftDrawable != null) && config.textViewGravity == GRAVITY_START) {
                marginStart = DensityUtils.dp2px(context,4f)
            }
            if (config.textViewGravity == GRAVITY_CENTER) {
                gravity = GRAVITY_CENTER
            }
        }

        this.setTextColor(textColor)
        // config.textSize is in pixels but this overload takes sp, so the value is converted back;
        // for example, 42px at scale 3 becomes 14sp.
        this.setTextSize(
            DensityUtils.px2sp(context, config.textSize).toFloat()
        )
        includeFontPadding = false
        text = config.text
        gravity = if (config.textViewGravity == GRAVITY_END) Gravity.END else config.textViewGravity
        // scale the drawable to the text size, keeping its aspect ratio
        config.textDrawableLeft?.let {
            // setCompoundDrawables uses each drawable's bounds as given, so they are set here.
            // Example: textSize 42px and a 24x12 drawable give bounds of 84x42.
            it.setBounds(0, 0, (config.textSize * it.intrinsicWidth / it.intrinsicHeight).toInt(), config.textSize.toInt())
        }
        config.textDrawableRight?.let {
            it.setBounds(0, 0, (config.textSize * it.intrinsicWidth / it.intrinsicHeight).toInt(), config.textSize.toInt())
        }

        // The top and bottom drawable slots stay empty.
        this.setCompoundDrawables(config.textDrawableLeft, null, config.textDrawableRight, null)
        this.setCompoundDrawablePadding(config.drawablePadding)
    }
    private fun createRightImageView():ImageView = ImageView(context).apply {
        // The default arrow is used only when no explicit drawable was given. It is written back
        // into config, so the shared config object now holds it too.
        if ((config.rightDrawable == null) && config.defaultRightIconType == ICON_DEFAULT_RIGHT) {
            config.rightDrawable = ValuesUtils.getDrawableById(R.drawable.ic_arrow_lightgray_right)
        }
        this.setImageDrawable(config.rightDrawable)
        if (config.isTintRightIcon) {
            this.setImageTintList(ColorStateList.valueOf(textColor))
        }
        // Width equals the text size in pixels, and -1 (MATCH_PARENT) lets the icon fill the bar's
        // height.
        this.layoutParams = LayoutParams(config.textSize.toInt(), -1)
        this.setOnClickListener {
            // The callback is looked up at click time, so assigning config.rightIconClickCb after
            // build still takes effect.
            config.rightIconClickCb?.invoke(it)
        }
    }
    private fun createLeftImageView():ImageView = ImageView(context).apply {
        // Same rule as the right icon: the default image only fills an empty left slot and is
        // stored back into config.
        if ((config.leftDrawable == null) && config.defaultLeftIconType == ICON_DEFAULT_LEFT) {
            config.leftDrawable = ValuesUtils.getDrawableById(R.drawable.alert_view_left_img)
        }
        this.setImageDrawable(config.leftDrawable)
        if (config.isTintLeftIcon) {
            this.setImageTintList(ColorStateList.valueOf(textColor))
        }

        // Sized like the right icon, with the text-size width and full height.
        this.layoutParams = LayoutParams(config.textSize.toInt(), -1)
    }

    @SuppressLint("Recycle")
    private fun applyAttributes(context: Context, attrs: AttributeSet?,config: NCAlertViewConfig) {
        if(attrs != null) {
            // Each field is read with its own default, so a missing attribute resets that field to
            // the default rather than keeping an earlier value.
            context.obtainStyledAttributes(attrs,R.styleable.NCAlertView).apply(){
                config.alertType = getInt(R.styleable.NCAlertView_alertType,TYPE_POSITIVE)
                // Falls back to 14sp expressed in pixels, which keeps textSize in pixels on every
                // path.
                config.textSize = getDimension(R.styleable.NCAlertView_android_textSize, DensityUtils.sp2px(context,14f).toFloat())
                if (hasValue(R.styleable.NCAlertView_android_text)) {
                    config.text = getString(R.styleable.NCAlertView_android_text).toString()
                }
                config.defaultLeftIconType = getInt(R.styleable.NCAlertView_leftDefaultIconType,ICON_NONE)
                config.defaultRightIconType = getInt(R.styleable.NCAlertView_rightDefaultIconType,ICON_NONE)
                if (hasValue(R.styleable.NCAlertView_leftDrawable)) {
                    config.leftDrawable = getDrawable(R.styleable.NCAlertView_leftDrawable)
                }
                if (hasValue(R.styleable.NCAlertView_rightDrawable)) {
                    config.rightDrawable = getDrawable(R.styleable.NCAlertView_rightDrawable)
                }
                config.isTintLeftIcon = getBoolean(R.styleable.NCAlertView_leftTintController, false)
                config.isTintRightIcon = getBoolean(R.styleable.NCAlertView_rightTintController, false)
                config.textViewGravity = getInt(R.styleable.NCAlertView_textViewGravity, GRAVITY_START)
                if (hasValue(R.styleable.NCAlertView_android_drawableStart)) {
                    config.textDrawableLeft = getDrawable(R.styleable.NCAlertView_android_drawableStart)
                }
                if (hasValue(R.styleable.NCAlertView_android_drawableEnd)) {
                    config.textDrawableRight = getDrawable(R.styleable.NCAlertView_android_drawableEnd)
                }

                // Read as a whole pixel size and stored as padding between the text and its
                // compound drawables.
                config.drawablePadding = getDimensionPixelSize(R.styleable.NCAlertView_android_drawablePadding, 0)

                config.textDrawableLeft = getDrawable(R.styleable.NCAlertView_android_drawableStart)
                config.textDrawableRight = getDrawable(R.styleable.NCAlertView_android_drawableEnd)
            }
        }
        // Colours must be set before layout, because setupLayout triggers the lazy child creation
        // that reads textColor for text and tint.
        applyAlertTypeStyle()
        setupLayout()
    }

    private fun setupLayout() {
        background = ValuesUtils.getDrawableById(R.drawable.bg_corner_6)
        // Inside apply, setPadding resolves to this view's own method, since LayoutParams has
        // none. It gives 16dp on the sides and 12dp on top and bottom.
        this.layoutParams = (LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
            gravity = Gravity.CENTER_VERTICAL
            val vertical = DensityUtils.dp2px(context,12f)
            val horizontal = DensityUtils.dp2px(context,16f)
            setPadding(horizontal,vertical,horizontal,vertical)
        }
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // Children are added in the order left icon, text, right icon. An icon view is created
        // only when its slot has a default type or a drawable.
        if (config.defaultLeftIconType != ICON_NONE || config.leftDrawable != null) addView(leftImageView)

        addView(textView)

        if(config.defaultRightIconType != ICON_NONE || config.rightDrawable != null) addView(rightImageView)
    }

    private fun applyAlertTypeStyle() {
        // Any other alertType leaves the background tint untouched and textColor at its green
        // start value.
        when (config.alertType) {
            TYPE_POSITIVE -> {
                backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.positive_type_tint_color))
                textColor = ValuesUtils.getColor(R.color.common_main_green)
            }
            TYPE_SERIOUS -> {
                backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.serious_type_tint_color))
                textColor = ValuesUtils.getColor(R.color.serious_type_text_color)
            }
            TYPE_WARNING -> {
                backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.warning_type_tint_color))
                textColor = ValuesUtils.getColor(R.color.warning_type_text_color)
            }
        }
    }
}
