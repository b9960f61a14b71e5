/*
 * Builds a 44dp toolbar row from an inflated layout that holds a title text view, a left container
 * (llNavigation) and a right container (llAction). Callers pass lists of ToolbarOption subclasses:
 * icon options become padded square ImageViews loaded through Glide and tinted with the current
 * title colour, and text options become centred TextViews. Each created view is stored in a map
 * keyed by its tag, and the tag is also recorded in a per-side set, so views can be looked up by
 * tag and one side can be replaced without touching the other. A click on any option reaches the
 * shared onOptionClick callback together with that option's tag.
 */
package com.elvovel.app.nowcoderuilibrary.toolbar.classes

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutNcCommonToolbarBinding

class NCCommonSimpleToolbar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    /**
     * The setter is renamed for the JVM because the default name setTitle(String) would clash with
     * the explicit setTitle method below; the same clash explains the renames on titleView and
     * titleStyle.
     */
    var title: String
        get() = binding.tvTitle.text.toString()
        @JvmName("setTitleText") set(value) = setTitle(value)
    val titleView: TextView
        @JvmName("titleView") get() = binding.tvTitle
    var titleStyle: Typeface
        @JvmName("titleStyle") get() = binding.tvTitle.typeface
        @JvmName("titleStyle") set(value) = setTitleStyle(value)
    /**
     * Maps each tag to its view. When two options share a tag, the later one overwrites the map
     * entry, and the earlier view stays in the layout but can no longer be found by tag.
     */
    private val optionViewHolder: MutableMap<String, View> by lazy {
        mutableMapOf()
    }
    private val leftOptionTags: MutableSet<String> by lazy {
        mutableSetOf()
    }
    private val rightOptionTags: MutableSet<String> by lazy {
        mutableSetOf()
    }

    /**
     * Empties the container before adding views, so a null list leaves that side blank. Each
     * option's tag goes into both the shared map and the given side's set.
     */
    private fun addOptions(parentLayout: LinearLayout, options: List<ToolbarOption>? = null, tags: MutableSet<String>) {
        with(parentLayout) {
            removeAllViews()
            resetLayout(this)
            options?.forEach {
                val iconView = createOptionView(it)
                optionViewHolder[it.tag] = iconView
                tags.add(it.tag)
                addView(iconView)
            }
        }
    }
    private fun resetLayout(parentLayout: LinearLayout) {
    }
    private lateinit var binding: LayoutNcCommonToolbarBinding

    /**
     * Colours are resolved once here, at construction.
     */
    private val defaultTitleColor: Int = ValuesUtils.getColor(R.color.common_title_text, context)

    private val backgroundColor: Int = ValuesUtils.getColor(R.color.common_white_bg, context)

    /**
     * With the defaults, 44dp minus two 10dp paddings leaves a 24dp drawing area for the icon.
     */
    private var iconSizePx = DensityUtils.dp2px(context, 44f)

    private var iconPaddingPx = DensityUtils.dp2px(context, 10f)

    /**
     * Remembered so that icons created later get the same tint as the title.
     */
    private var tintColor = defaultTitleColor

    /**
     * Listeners read this field when a click happens, so every existing option view uses the
     * callback passed most recently to setIcons.
     */
    private var onOptionClick: ((String, View) -> Unit)? = null

    private var optionCount: Int = 0

    init {
        // A parent that adds this view with its own layout params replaces these.
        this.layoutParams = ViewGroup.MarginLayoutParams(
            LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(context, 44f)
        )
        this.setPadding(DensityUtils.dp2px(context, 2f), 0, 0, DensityUtils.dp2px(context, 2f))
        // Inflating with this view as root attaches the layout's views directly to this
        // ConstraintLayout. This must happen before setTitleColor, which reads binding.
        binding = LayoutNcCommonToolbarBinding.inflate(LayoutInflater.from(context), this)
        setTitleColor(tintColor)
        // On API 29 and later the title uses weight 500 created from the bold typeface; older
        // versions use plain bold.
        val typeface: Typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Typeface.create(Typeface.DEFAULT_BOLD, 500, false)
        } else {
            Typeface.DEFAULT_BOLD
        }
        setTitleStyle(typeface)
    }

    /**
     * Returns null when the tag is null or unknown, or when the view found is a text option.
     */
    fun getOptionIconViewByTag(tag: String?) : ImageView? {
        return tag?.let { optionViewHolder[it] } as? ImageView
    }

    fun getOptionTextViewByTag(tag: String?) : TextView? {
        return tag?.let { optionViewHolder[it] } as? TextView
    }

    /**
     * Changes only views created afterwards, so call it before setIcons or the update methods.
     */
    fun setIconSize(iconSizeDp: Float = 44f, paddingDp: Float = 10f) {
        iconSizePx = DensityUtils.dp2px(context, iconSizeDp)
        iconPaddingPx = DensityUtils.dp2px(context, paddingDp)
    }

    fun setTitle(text: String) {
        binding.tvTitle.text = text
    }

    fun getTitleView(): TextView {
        return binding.tvTitle
    }

    /**
     * Retints the ImageViews already present on both sides. Text options keep the colour they were
     * created with.
     */
    fun setTitleColor(@ColorInt color: Int) {
        this.tintColor = color
        binding.tvTitle.setTextColor(color)
        with(binding.llNavigation) {
            for (index in 0 until childCount) {
                val iconView = getChildAt(index) as? ImageView
                iconView?.setImageTintList(ColorStateList.valueOf(tintColor))
            }
        }
        with(binding.llAction) {
            for (index in 0 until childCount) {
                val iconView = getChildAt(index) as? ImageView
                iconView?.setImageTintList(ColorStateList.valueOf(tintColor))
            }
        }
    }

    fun setTitleStyle(style: Typeface) {
        binding.tvTitle.typeface = style
    }

    fun setIcons(
        leftIcons: List<ToolbarOption>? = null,
        rightIcons: List<ToolbarOption>? = null,
        onClick: ((tag: String, view: View) -> Unit)? = null
    ) {
        this.onOptionClick = onClick
        optionCount = maxOf(leftIcons?.size ?: 0, rightIcons?.size ?: 0)
        // All tags from earlier calls stop resolving, because the map and both sets are cleared
        // before both sides are rebuilt.
        optionViewHolder.clear()
        leftOptionTags.clear()
        rightOptionTags.clear()

        addOptions(binding.llNavigation, leftIcons, leftOptionTags)
        addOptions(binding.llAction, rightIcons, rightOptionTags)
    }
    /**
     * Removes only the map entries whose tags were recorded for the left side, so lookups for
     * right-side options still work. The click callback is left unchanged.
     */
    fun updateLeftIcon(leftIcons: List<ToolbarOption>? = null) {
        leftOptionTags.forEach {
            optionViewHolder.remove(it)
        }
        leftOptionTags.clear()
        optionCount = maxOf(leftIcons?.size ?: 0, optionCount)
        resetLayout(binding.llAction)
        addOptions(binding.llNavigation, leftIcons, leftOptionTags)
    }
    fun updateRightIcon(rightIcons: List<ToolbarOption>? = null) {
        rightOptionTags.forEach {
            optionViewHolder.remove(it)
        }
        rightOptionTags.clear()
        optionCount = maxOf(rightIcons?.size ?: 0, optionCount)
        resetLayout(binding.llNavigation)
        addOptions(binding.llAction, rightIcons, rightOptionTags)
    }

    /**
     * A plain ToolbarOption produces an empty TextView with no text, padding or click listener.
     */
    private fun createOptionView(icon: ToolbarOption): View {
        return when (icon) {
            is IconOption -> createIconView(icon)
            is TextOption -> createTextView(icon)

            else -> {
                createTextView(null)
            }
        }
    }

    private fun createIconView(icon: IconOption?): ImageView {
        val iconView = ImageView(context)
        iconView.layoutParams = LinearLayout.LayoutParams(iconSizePx, iconSizePx)
        iconView.setPadding(iconPaddingPx, iconPaddingPx, iconPaddingPx, iconPaddingPx)
        icon?.let {
            // If any step throws, the steps after it are skipped, so the view may end up without a
            // tint or a click listener.
            try {
                Glide.with(iconView).load(icon.icon).into(iconView)
                iconView.imageTintList = ColorStateList.valueOf(tintColor)
                iconView.setOnClickListener {
                    // The click-tracking injector is notified before the caller's callback runs.
                    ViewClickInjector.viewOnClick(null, it)
                    onOptionClick?.invoke(icon.tag, it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return iconView
    }

    private fun createTextView(option: TextOption?): TextView {
        val textView = TextView(context)
        // The height equals the icon size so that text options line up with icon options, while
        // the width follows the text.
        textView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, iconSizePx)
        option?.let {
            textView.text = StringUtil.check(it.text)
            textView.setPadding(
                DensityUtils.dp2px(12f, textView.context), 0,
                DensityUtils.dp2px(12f, textView.context), 0
            )
            textView.gravity = Gravity.CENTER
            textView.setTextSize(14f)
            // Zero selects the library's default content colour. A fully transparent colour
            // therefore cannot be chosen.
            if (option.textColor != 0) {
                textView.setTextColor(option.textColor)
            } else {
                textView.setTextColor(ValuesUtils.getColor(R.color.common_content_text))
            }
            textView.setOnClickListener {
                ViewClickInjector.viewOnClick(null, it)
                onOptionClick?.invoke(option.tag, it)
            }
        }
        return textView
    }

    /**
     * With the defaults, textColor 0 falls back to the default colour when the view is built.
     */
    open class TextOption(
        var text: String = "",
        @ColorInt var textColor: Int = 0x0,
        tag: String = ""
    ) : ToolbarOption(tag)

    /**
     * tag: 在触发点击事件的时候用于分辨是点击的哪个icon
     */
    open class IconOption @JvmOverloads constructor(@DrawableRes var icon: Int = 0, tag: String = "") : ToolbarOption(tag)

    /** An icon option under the name most pages use: ToolbarIcon(iconRes, tag). */
    class ToolbarIcon @JvmOverloads constructor(@DrawableRes iconRes: Int = 0, tag: String = "") : IconOption(iconRes, tag)

    /** Icon and text options under the names other pages use: IconAction/ToolbarAction(iconRes, tag), TextAction(text, name). */
    class IconAction @JvmOverloads constructor(@DrawableRes iconRes: Int = 0, tag: String = "") : IconOption(iconRes, tag)

    /**
     * Like the aliases above, this adds no behaviour and passes its resource id and tag straight
     * to IconOption.
     */
    class ToolbarAction @JvmOverloads constructor(@DrawableRes iconRes: Int = 0, tag: String = "") : IconOption(iconRes, tag)

    class IconItem @JvmOverloads constructor(@DrawableRes iconRes: Int = 0, tag: String = "") : IconOption(iconRes, tag)

    class NCItem @JvmOverloads constructor(@DrawableRes icon: Int = 0, tag: String = "") : IconOption(icon, tag)

    class Icon @JvmOverloads constructor(@DrawableRes resId: Int = 0, tag: String = "") : IconOption(resId, tag)

    /**
     * The second argument, name, becomes the option's tag.
     */
    class TextAction @JvmOverloads constructor(text: String = "", name: String = "") : TextOption(text, tag = name)

    /**
     * Tags are the keys of the view map and the value handed to the click callback, so each option
     * needs a distinct tag to be told apart.
     */
    open class ToolbarOption(
        var tag: String = ""
    )
}
