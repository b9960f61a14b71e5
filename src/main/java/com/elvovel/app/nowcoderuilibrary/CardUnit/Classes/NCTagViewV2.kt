/*
 * Draws one tag: an optional leading icon, a main text, and an optional divider with trailing
 * extra text, all driven by an NCTabViewV2Config passed to setData. The init block fixes the tag's
 * size, margins, padding, gravity and background, then inflates the child views into this layout.
 * setData stores the config and updates every child from it, so a reused view shows only the
 * latest config. The icon is resolved in a coroutine on ApplicationScope, and the result is
 * applied only while config still refers to the same instance. The click listener is set again or
 * cleared on every bind.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutNcTagViewV2Binding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApplicationScope
import unnamed.BitmapUtils
import unnamed.ConfigBindable
import unnamed.DividerConfig
import unnamed.Recyclable
import unnamed.TagItem

/**
 * 通用标签View
 */
class NCTagViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs),ConfigBindable<NCTagViewV2.NCTabViewV2Config>,Recyclable, TagItem{
    /**
     * Starts as an all-default config. setData replaces it, and the coroutine's stale check
     * compares against this field.
     */
    override var config: NCTabViewV2Config? = NCTabViewV2Config()

    private val binding : LayoutNcTagViewV2Binding
    init {
        orientation = HORIZONTAL
        layoutParams = MarginLayoutParams(
            LayoutParams.WRAP_CONTENT,
            DensityUtils.dp2px(24f,context)
        ).apply {
            setMargins(
                0,
                DensityUtils.dp2px(8f,context),
                DensityUtils.dp2px(8f,context),
                0)
        }
        setPadding(
            DensityUtils.dp2px(8f,context),
            0,
            DensityUtils.dp2px(8f,context),
            0)
        gravity = Gravity.CENTER_VERTICAL
        background = ValuesUtils.getDrawableById(R.drawable.bg_nc_tag_view_v2)
        // The two-argument binding inflate adds the layout's children straight into this
        // LinearLayout, so they follow the horizontal orientation, padding and centre gravity set
        // above.
        binding = LayoutNcTagViewV2Binding.inflate(LayoutInflater.from(context),this)
    }

    /**
     * The super<ConfigBindable> qualifier selects ConfigBindable's implementation of onRecycle.
     */
    override fun onRecycle() {
        super<ConfigBindable>.onRecycle()
    }

    override fun setData(config: NCTabViewV2Config) {
        this.config = config
        // The bitmap is loaded off the main thread and the icon is changed back on
        // Dispatchers.Main. A load whose config has since been replaced by a rebind is not
        // applied.
        ApplicationScope.launch {
            // The icon is requested at 14dp by 14dp. drawableStart is typed Any, so whatever
            // source the config holds is passed through unchanged.
            val bitmap = BitmapUtils.getBitmapByPath(
                config.drawableStart,
                context,
                DensityUtils.dp2px(context,14f),
                DensityUtils.dp2px(context,14f)
            )
            if (bitmap !=null){
                val drawable = BitmapDrawable(context.resources,bitmap)
                withContext(Dispatchers.Main){
                    // The check compares by identity, not equality. If config A is bound and then
                    // an equal config A2 is bound, A's result is still dropped because A2 is a
                    // different instance.
                    if (this@NCTagViewV2.config !== config) return@withContext
                    binding.ivStart.setImageDrawable(drawable)
                    binding.ivStart.visibility = View.VISIBLE
                }
            }else{
                withContext(Dispatchers.Main){
                    if (this@NCTagViewV2.config !== config) return@withContext
                    // A null bitmap hides the icon, so the slot takes no space in the row.
                    binding.ivStart.visibility = View.GONE
                }
            }
        }
        // Text and colours are set synchronously, so they update before the icon's coroutine
        // completes.
        binding.tvContent.text = config.content
        // A null contentColor resets the text to common_content_text on every bind, so a reused
        // view does not keep an earlier custom colour.
        if (config.contentColor != null){
            binding.tvContent.setTextColor(config.contentColor!!)
        }else{
            binding.tvContent.setTextColor(ValuesUtils.getColor(R.color.common_content_text))
        }
        // An empty endExtraText hides both the divider and tvExtra. tvExtra keeps its old text and
        // colour, but they are not visible.
        if (config.endExtraText.isNotEmpty()){
            binding.tvExtra.text  = config.endExtraText
            if (config.exdExtraTextColor !=null ){
                binding.tvExtra.setTextColor(config.exdExtraTextColor!!)
            }else{
                binding.tvExtra.setTextColor(ValuesUtils.getColor(R.color.common_green_text))
            }
            binding.viewCenterDivider.visibility = View.VISIBLE
            binding.tvExtra.visibility = View.VISIBLE
        }else{
            binding.viewCenterDivider.visibility = View.GONE
            binding.tvExtra.visibility = View.GONE
        }
        // With no callback the listener is cleared and the view is not clickable, so a recycled
        // view never keeps the previous config's click handler and taps reach the enclosing card.
        if (config.clickCallback!=null){
            // The lambda captures this bind's config. setOnClickListener also makes the view
            // clickable, which undoes isClickable = false from an earlier bind with no callback.
            setOnClickListener { onTagClick(config.clickCallback!!,it) }
        }else{
            setOnClickListener(null)
            isClickable = false
        }
    }

    private fun onTagClick(callback: () -> Unit,view: View){
        // The GrowingIO click injector is called with the tapped view before the caller's callback
        // runs.
        ViewClickInjector.viewOnClick(null,view)
        callback.invoke()
    }



    /**
     * Because this is a data class, two configs with the same values compare equal, which is why
     * setData's stale-load check uses identity instead.
     */
    data class NCTabViewV2Config(
        val drawableStart : Any = "",
        val content : String = "",
        val contentColor: Int? =null,
        val endExtraText: String = "",
        val exdExtraTextColor: Int? = null,
        val clickCallback: (() -> Unit)? = null
    ): DividerConfig
}
