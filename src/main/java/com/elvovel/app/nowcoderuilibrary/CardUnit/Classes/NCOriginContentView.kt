/*
 * Displays a quoted origin post inside a gray rounded vertical box, with a title line and an
 * optional two-line content line below it. setData stores the config and then, in one posted
 * block, fills both text views. getOriginTitle and getOriginContent read the stored config rather
 * than the passed data. The title line can carry a green clickable author prefix, and both lines
 * get highlight spans applied last. When the title is empty, the content itself moves into the
 * title line in assist color, and the content view is hidden.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutNcOriginContentBinding
import com.elvovel.app.nowcoderuilibrary.widgets.TextViewFixLinkTouchConsume
import unnamed.ConfigBindable
import unnamed.DividerConfig
import unnamed.LineFeedUtils
import unnamed.SpanContentUtils
import unnamed.TextPrefixUtils
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCOriginContentView.NCOriginContentConfig

class NCOriginContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null): LinearLayoutCompat(context, attrs), ConfigBindable<NCOriginContentConfig> {
    /**
     * Non-null by default, so both getters return null only after config has been set to null.
     */
    override var config: NCOriginContentConfig? = NCOriginContentConfig()

    data class NCOriginContentConfig(
        val title: CharSequence = "",
        val content: CharSequence = "",
        val author: String = "",
        val authorCallback: (()->Unit)? = null,
        val highLights: List<String> = listOf(),
        val highLightCallback: ((String) -> Unit)? = null
    ): DividerConfig
    private lateinit var binding: LayoutNcOriginContentBinding
    init {
        orientation = VERTICAL
        // Sets margins of 12, 10, 12 and 0 dp, but a parent that adds this view with its own
        // params replaces them.
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT).apply {
            setMargins(
                DensityUtils.dp2px(context, 12f),
                DensityUtils.dp2px(context, 10f),
                DensityUtils.dp2px(context, 12f),
                0
            )
        }
        background = ValuesUtils.getDrawableById(R.drawable.bg_corner_6)
        // The tint recolors the rounded drawable, so its shape is kept but the color comes from
        // button_tag_gray_bg.
        backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.button_tag_gray_bg))
        setPadding(
            DensityUtils.dp2px(context, 12f),
            DensityUtils.dp2px(context, 10f),
            DensityUtils.dp2px(context, 12f),
            DensityUtils.dp2px(context, 10f)
        )
        // Passing this as root attaches the inflated children directly to this LinearLayoutCompat.
        binding = LayoutNcOriginContentBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun setData(data: NCOriginContentConfig) {
        config = data
        val isTitle = data.title.isNotEmpty()
        // Both text views are updated inside one deferred block, so the title and content are set
        // together after the current call returns.
        binding.tvOriginTitle.post {
            binding.tvOriginTitle.apply {
                // A movement method is required for the author and highlight ClickableSpans to
                // receive taps, and the transparent highlight hides the tap color.
                movementMethod = TextViewFixLinkTouchConsume.LinkTouchMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
                setTextColor(ValuesUtils.getColor(
                    if(isTitle) {R.color.common_title_text} else{R.color.common_assist_text}))
                text = getOriginTitle()
            }
            binding.tvOriginContent.apply {
                // The content line shows only when author, title and content are all non-empty.
                // For example, with title "T", author "A" and content "c", it is shown. With an
                // empty title, the content already appears in the title line, so this view is
                // hidden.
                if (data.author.isEmpty() || !isTitle || data.content.isEmpty()) {
                    visibility = GONE
                } else {
                    text = getOriginContent()
                    visibility = VISIBLE
                }
            }
        }
    }

    private fun getOriginContent(): CharSequence? {
        config?:return null
        val data = config!!
        var content: CharSequence = data.content
        // The text is fitted against tvOriginContent with a line argument of 2 before the
        // highlight spans are added, so the spans apply to the already-fitted text.
        content = LineFeedUtils.getEndExpandText(content,"", binding.tvOriginContent, false, 2, null)
        content = SpanContentUtils.getSubjectSpanContent(content, data.highLights, data.highLightCallback)
        return content
    }

    private fun getOriginTitle(): CharSequence? {
        config?:return null
        val data = config!!
        val isTitle = data.title.isNotEmpty()
        // An empty title falls back to the content, which then gets 2 lines instead of 1. With
        // author "A", the prefix becomes "A：", and it is joined to the text with "…" as the
        // ellipsis.
        var content: CharSequence = if (isTitle) data.title else data.content
        // With no author, no prefix is added and no highlight spans are applied.
        if (data.author.isEmpty()) { return content }
        val prefix = data.author + "："
        val lines = if(isTitle) 1 else 2

        content = TextPrefixUtils.getTextWithPrefix(content, prefix, binding.tvOriginTitle, lines, "…",
            object : ClickableSpan(){
                override fun onClick(widget: View) {
                    // The config is read at click time, so the callback is taken from the latest
                    // config that was set.
                    config?.authorCallback?.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ValuesUtils.getColor(R.color.common_green_text)
                    ds.isUnderlineText = false
                }
            })

        content = SpanContentUtils.getSubjectSpanContent(content, data.highLights, data.highLightCallback)
        return content
    }
}
