/*
 * A capsule-shaped segmented switch: one equal-width text button per OptionItem sits in a
 * horizontal container, and a white rounded view drawn behind it slides to the selected slot.
 * setOptionData must be called first; it rebuilds the buttons and resets the layout flag, and
 * onLayout then places the highlight once the width is known. Taps and selectOption move
 * selectedIndex, restyle the buttons, animate the highlight and report the index and identifier
 * through onOptionChanged. setDefaultSelected moves the selection without reporting it.
 */
package com.elvovel.app.florida.modules.bigSearch.view.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils

class NCHotNewOptionSwitchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    data class OptionItem(
        val title: String = "",
        val identifier: String = ""
    )

    private val optionItems = mutableListOf<OptionItem>()
    /**
     * Kept in step with optionItems by index, so a button's position equals its option's index.
     */
    private val optionButtons = mutableListOf<TextView>()
    private val selectedBackgroundView by lazy {
        FrameLayout(context).apply {
            setBackgroundColor(getColorCompat(R.color.common_white_bg))
        }
    }
    private val buttonContainer by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }
    }
    
    /**
     * Called with the new index and that option's identifier, only from a tap or selectOption,
     * never from setDefaultSelected or setOptionData.
     */
    var onOptionChanged: kotlin.Function2<Int, String, Unit>? = null
    private var selectedIndex: Int = 0

    companion object {
        private const val ANIMATION_DURATION = 250L
        private const val PADDING_DP = 2f
        private const val HEIGHT_DP = 30f
        private const val TEXT_SIZE_SELECTED = 14f
        private const val TEXT_SIZE_NORMAL = 12f
    }

    init {
        setupView()
    }

    private fun setupView() {
        setBackgroundColor(getColorCompat(com.elvovel.app.picture.R.color.common_page_gray_bg))
        
        val padding = DensityUtils.dp2px(context, PADDING_DP)
        
        // 设置按钮容器
        buttonContainer.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            setMargins(padding, padding, padding, padding)
        }
        addView(buttonContainer)
        
        // 设置选中背景
        selectedBackgroundView.layoutParams = LayoutParams(0, 0).apply {
            setMargins(padding, padding, padding, padding)
        }
        // Added at child index 0 so it is drawn beneath the button container and the text stays
        // visible over the highlight.
        addView(selectedBackgroundView, 0)
    }

    private fun createRoundRectDrawable(color: Int, cornerRadius: Float): GradientDrawable {
        return GradientDrawable().apply {
            setColor(color)
            setCornerRadius(cornerRadius)
        }
    }

    private fun getColorCompat(colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    private fun createButtons() {
        optionItems.forEachIndexed { index, optionItem ->
            TextView(context).apply {
                text = optionItem.title
                textSize = TEXT_SIZE_NORMAL
                setTypeface(typeface, Typeface.NORMAL)
                setTextColor(getColorCompat(2131099766))
                gravity = Gravity.CENTER
                // Zero width with weight 1 gives every button an equal share, which matches the
                // buttonWidth that the highlight position assumes.
                layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                tag = index
                setOnClickListener {
                    handleOptionTap(index)
                }
            }.also { buttonContainer.addView(it) }
                .also { optionButtons.add(it) }
        }
    }

    private fun handleOptionTap(index: Int) {
        // Tapping the option that is already selected changes nothing and fires no callback.
        if (index != selectedIndex) {
            selectedIndex = index
            updateSelectedState(true)
            optionItems.getOrNull(index)?.let { optionItem ->
                onOptionChanged?.invoke(index, optionItem.identifier)
            }
        }
    }

    private var hasInitializedLayout = false

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        
        val actualHeight = height
        // Half the height gives fully round ends; for example, a 90 px tall bar gets a 45 px
        // radius.
        val cornerRadius = actualHeight / 2f
        
        // 更新背景圆角
        background = createRoundRectDrawable(
            getColorCompat(com.elvovel.app.picture.R.color.common_page_gray_bg), 
            cornerRadius
        )
        
        // 更新选中背景圆角
        val selectedHeight = selectedBackgroundView.height
        // The highlight is still zero-sized until it has first been positioned, so its drawable is
        // only set once it has a height.
        if (selectedHeight > 0) {
            selectedBackgroundView.background = createRoundRectDrawable(
                getColorCompat(R.color.common_white_bg),
                selectedHeight / 2f
            )
        }
        
        // Runs only once per data set, on the first layout with options and a non-zero width,
        // placing the highlight without animation; setOptionData clears the flag.
        if (!hasInitializedLayout && optionItems.isNotEmpty() && width > 0) {
            hasInitializedLayout = true
            updateSelectedBackgroundPosition(false)
        }
    }

    private fun updateSelectedBackgroundPosition(animate: Boolean) {
        if (optionItems.isEmpty() || width == 0) return
        
        val padding = DensityUtils.dp2px(context, PADDING_DP)
        // Integer division: with width 600 and padding 6, three options give (600 - 12) / 3 = 196,
        // and index 2 lands at left 6 + 2 * 196 = 398.
        val buttonWidth = (width - padding * 2) / optionItems.size
        val targetLeft = padding + selectedIndex * buttonWidth
        val params = selectedBackgroundView.layoutParams as LayoutParams
        
        if (animate) {
            // The animated branch tweens left margin and width from their current values and
            // leaves the height set by an earlier non-animated pass unchanged.
            val startLeft = params.leftMargin
            val startWidth = params.width
            
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = ANIMATION_DURATION
                addUpdateListener { animator ->
                    val progress = animator.animatedValue as Float
                    params.leftMargin = (startLeft + (targetLeft - startLeft) * progress).toInt()
                    params.width = (startWidth + (buttonWidth - startWidth) * progress).toInt()
                    // Reassigning the params on each frame requests a new layout, which is what
                    // moves the highlight.
                    selectedBackgroundView.layoutParams = params
                }
                start()
            }
        } else {
            params.leftMargin = targetLeft
            params.width = buttonWidth
            params.height = height - padding * 2
            selectedBackgroundView.layoutParams = params
        }
    }

    private fun updateSelectedState(animate: Boolean) {
        if (optionItems.isEmpty()) return
        
        updateSelectedBackgroundPosition(animate)
        
        optionButtons.forEachIndexed { index, button ->
            val isSelected = index == selectedIndex
            button.setTextColor(
                getColorCompat(
                    if (isSelected) com.elvovel.app.picture.R.color.common_title_text else 2131099766
                )
            )
            button.textSize = if (isSelected) TEXT_SIZE_SELECTED else TEXT_SIZE_NORMAL
            button.setTypeface(
                button.typeface, 
                if (isSelected) Typeface.BOLD else Typeface.NORMAL
            )
        }
    }

    fun selectOption(index: Int, animated: Boolean = true) {
        // Out-of-range indexes and the current index are ignored; unlike setDefaultSelected, this
        // reports the change and animates by default.
        if (index in 0 until optionItems.size && index != selectedIndex) {
            selectedIndex = index
            updateSelectedState(animated)
            optionItems.getOrNull(index)?.let { optionItem ->
                onOptionChanged?.invoke(index, optionItem.identifier)
            }
        }
    }

    fun setDefaultSelected(index: Int, animated: Boolean = false) {
        if (index in 0 until optionItems.size) {
            selectedIndex = index
            updateSelectedState(animated)
        }
    }

    fun setOptionData(items: List<OptionItem>) {
        // An empty list is ignored, so the previous options and buttons stay in place.
        if (items.isEmpty()) return
        
        optionItems.clear()
        optionItems.addAll(items)
        // Keeps the current selection if it still fits; for example, index 3 with a new two-item
        // list falls back to 0.
        if (selectedIndex !in items.indices) selectedIndex = 0
        
        // 清除旧按钮
        optionButtons.forEach { buttonContainer.removeView(it) }
        optionButtons.clear()
        
        // 重新设置初始化标记
        hasInitializedLayout = false
        
        createButtons()
        // Text styling is applied at once, but if the bar has no width yet the highlight
        // positioning returns early and waits for onLayout.
        updateSelectedState(false)
    }
}
