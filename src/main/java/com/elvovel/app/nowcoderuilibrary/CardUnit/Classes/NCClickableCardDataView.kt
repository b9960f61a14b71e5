/*
 * Shows up to three icon-and-count cells in a horizontal row, one optional item per cell from the
 * config. setData stores the config and binds each present item through bindItem. bindItem loads
 * the icon with Glide, writes the shortened count and wires an optional click callback. update1–3
 * change the stored item in place and rebind only their own cell, so they do nothing until setData
 * has supplied that item. The third cell is the like cell: only it gets liked and unliked text
 * colours and a pop animation on its icon.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutNcClickableCardDataViewBinding
import unnamed.ConfigBindable
import unnamed.DividerConfig
import com.bumptech.glide.load.engine.DiskCacheStrategy

class NCClickableCardDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs), ConfigBindable<NCClickableCardDataView.NCClickableCardDataViewConfig> {

    /**
     * Holds the running like animation of the third icon so a new start or a reset can cancel it
     * first; null when idle.
     */
    private var animator: ValueAnimator? = null

    /**
     * Each slot is optional; a null slot is skipped by setData and by its update method, leaving
     * that cell as it was last bound.
     */
    data class NCClickableCardDataViewConfig(
        var item1: NCClickableCardDataViewItemInfo? = null,
        var item2: NCClickableCardDataViewItemInfo? = null,
        var item3: NCClickableCardDataViewItemInfo? = null,
    ) : DividerConfig

    /**
     * Mutable state for one cell: count and icon are overwritten in place by the update methods,
     * while liked and the two colours are read only for the third cell.
     */
    data class NCClickableCardDataViewItemInfo(
        var count: Int = 0,
        var icon: Any,
        val isLikeType: Boolean = false,
        var liked: Boolean = false,
        var unselectColor: Int? = null,
        var selectColor: Int? = null,
        val clickCallback: (() -> Unit)? = null
    ){
        /**
         * Empty for zero so the cell shows only its icon; any other value goes through countToStr.
         */
        val countStr: String
            get() {
                return when {
                    count == 0 -> ""
                    else -> countToStr(count)
                }
            }

        /**
         * Values below 1000, negatives included, are printed as they are; larger ones are shown in
         * thousands with one truncated decimal.
         */
        private fun countToStr(count: Int): String {
            if (count < 1000) {
                return count.toString()
            }
            else {
                // 以 k 为单位，截断保留一位小数
                val integer = (count/100).toString()
                // Putting a dot before the last digit left after dividing by 100 gives, for
                // example, 1234 → "12" → "1.2k", 1000 → "1.0k" and 12345 → "123" → "12.3k".
                return "${integer.substring(0, integer.length - 1)}.${integer.last()}k"
            }
        }
    }

    /**
     * Starts as an empty config so update calls made before setData find no items and change
     * nothing.
     */
    override var config: NCClickableCardDataViewConfig? = NCClickableCardDataViewConfig()

    private val binding : LayoutNcClickableCardDataViewBinding


    init {
        this.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        DensityUtils.dp2px(12f, context).let {
            this.setPadding(0, it, 0, it)
        }
        this.orientation = HORIZONTAL
        // Turns off baseline alignment so the cells are not shifted to line up their text
        // baselines.
        this.isBaselineAligned = false
        binding = LayoutNcClickableCardDataViewBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun startAnimation() {
        animator?.cancel()

        // Given one value, the animator runs from 0 to 0.2 over 500 ms; updateScale maps each
        // frame to scale and rotation.
        animator = ValueAnimator.ofFloat(0.2f).apply {
            duration = 500
            addUpdateListener { updateScale(it) }
            start()
        }
    }

    /**
     * Turns the 0–0.2 value into a grow-then-shrink with a tilt: at 0 the scale is 1 and rotation
     * 0, at 0.1 it is 1.3 and -5 degrees, and at 0.2 it is back to 1 and 0.
     */
    private fun updateScale(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Float

        if (value <= 0.1) {
            binding.ivItem3.scaleX = 1f + 3f * value
            binding.ivItem3.scaleY = 1f + 3f * value
            binding.ivItem3.rotation = -(value / 0.1f) * 5f
        } else {
            // Mirrors the first half, so both branches give 1.3 at 0.1; for example 0.15 gives 1.6
            // - 0.45 = 1.15.
            binding.ivItem3.scaleX = 1.6f - 3f * value
            binding.ivItem3.scaleY = 1.6f - 3f * value
            binding.ivItem3.rotation = -((0.2f - value) / 0.1f) * 5f
        }
    }

    /**
     * Cancel alone would leave the last frame's scale and rotation on the icon, so they are forced
     * back to rest.
     */
    private fun resetAnimation() {
        animator?.cancel()
        animator = null
        binding.ivItem3.scaleX = 1f
        binding.ivItem3.scaleY = 1f
        binding.ivItem3.rotation = 0f
    }

    private fun bindItem(
        frame: FrameLayout,
        icon: ImageView,
        text: TextView,
        itemData: NCClickableCardDataViewItemInfo
    ) {
        Glide.with(icon)
            .load(itemData.icon)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(icon)
        text.text = itemData.countStr
        // Only items with a callback make the cell clickable; otherwise the frame is set neither
        // clickable nor long-clickable.
        if (itemData.clickCallback != null) {
            frame.isClickable = true
            frame.setOnClickListener {
                onItemClick(itemData, it)
            }
        } else {
            frame.isClickable = false
            frame.isLongClickable = false
        }
    }

    /**
     * Passes the clicked view to ViewClickInjector.viewOnClick before running the item's callback.
     */
    private fun onItemClick(itemData: NCClickableCardDataViewItemInfo, it: View) {
        ViewClickInjector.viewOnClick(null, it)
        itemData.clickCallback?.invoke()
    }

    /**
     * Picks the item's own select or unselect colour when set, and a library colour resource
     * otherwise.
     */
    private fun updateLikeColor(itemData: NCClickableCardDataViewItemInfo) {
        if (itemData.liked) {
            binding.tvItem3.setTextColor(
                itemData.selectColor
                    ?: ResourcesCompat.getColor(context.resources, R.color.clickable_card_liked_text, null)
            )
        } else {
            binding.tvItem3.setTextColor(
                itemData.unselectColor
                    ?: ResourcesCompat.getColor(context.resources, R.color.common_assist_text, null)
            )
        }
    }

    /**
     * Resets the like animation so a reused view does not keep animating or show a scaled icon.
     */
    override fun onRecycle() {
        super.onRecycle()
        resetAnimation()
    }

    /**
     * Count defaults to 0, so a call without it clears the shown number; a null icon keeps the
     * current one.
     */
    fun update1(count: Int = 0, icon: Any? = null) {
        config?.let {
            it.item1?.let { itemData ->
                itemData.count = count
                if (icon != null) {
                    itemData.icon = icon
                }
                bindItem(binding.flNCClickableCardDataViewItem1, binding.ivItem1, binding.tvItem1, itemData)
            }
        }
    }

    fun update2(count: Int = 0, icon: Any? = null) {
        config?.let {
            it.item2?.let { itemData ->
                itemData.count = count
                if (icon != null) {
                    itemData.icon = icon
                }
                bindItem(binding.flNCClickableCardDataViewItem2, binding.ivItem2, binding.tvItem2, itemData)
            }
        }
    }

    /**
     * Liked is overwritten too and defaults to false; after rebinding and recolouring, the icon
     * either plays the like animation or is reset.
     */
    fun update3(count: Int = 0, icon: Any? = null, liked: Boolean = false) {
        config?.let {
            it.item3?.let { itemData ->
                itemData.count = count
                if (icon != null) {
                    itemData.icon = icon
                }
                itemData.liked = liked
                bindItem(binding.flNCClickableCardDataViewItem3, binding.ivItem3, binding.tvItem3, itemData)
                updateLikeColor(itemData)
                if (itemData.liked) {
                    startAnimation()
                } else {
                    resetAnimation()
                }
            }
        }
    }

    /**
     * Unlike update3, this recolours the third cell but never starts its animation.
     */
    override fun setData(config: NCClickableCardDataViewConfig) {
        this.config = config
        config.item1?.let {
            bindItem(binding.flNCClickableCardDataViewItem1, binding.ivItem1, binding.tvItem1, it)
        }
        config.item2?.let {
            bindItem(binding.flNCClickableCardDataViewItem2, binding.ivItem2, binding.tvItem2, it)
        }
        config.item3?.let {
            bindItem(binding.flNCClickableCardDataViewItem3, binding.ivItem3, binding.tvItem3, it)
            updateLikeColor(it)
        }
    }


}
