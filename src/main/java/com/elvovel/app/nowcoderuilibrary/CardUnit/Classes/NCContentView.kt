/*
 * Shows one block of text styled as either a title or body text. setData picks the color, weight,
 * line height and padding from the config type. It builds the text from HTML or from content with
 * icons on both ends, trims leading and trailing newlines and spaces, and stores the result in
 * text. On each layout, when endExpandText is set and the laid-out lines reach maxLines, onLayout
 * swaps in a shortened version ending with that suffix, built from the stored text.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutNcContentViewBinding
import com.elvovel.app.nowcoderuilibrary.widgets.TextViewFixLinkTouchConsume
import unnamed.ConfigBindable
import unnamed.DividerConfig
import unnamed.HtmlCompat
import unnamed.LineFeedUtils

/**
 * @Description 这是"文本"的item布局。有大有小，也有颜色。
 *
 */
class NCContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ConfigBindable<NCContentView.NCContentViewConfig> {

    /**
     * Holds the trimmed text from the last setData. onLayout folds from this value rather than
     * from the TextView's current text, so repeated layouts always start from the full text.
     */
    private var text: CharSequence = ""

    private var binding: LayoutNcContentViewBinding
    override var config: NCContentViewConfig? = null

    init {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        binding = LayoutNcContentViewBinding.inflate(LayoutInflater.from(context), this)

        config = NCContentViewConfig()
    }

    fun getDrawableSpannedCharSequence(
        content: CharSequence,
        startDrawableList: ArrayList<Drawable>?,
        endDrawableList: ArrayList<Drawable>?,
        tv: TextView
    ): CharSequence {
        @Suppress("NAME_SHADOWING")
        val startDrawableList = startDrawableList ?: arrayListOf()
        @Suppress("NAME_SHADOWING")
        val endDrawableList = endDrawableList ?: arrayListOf()
        // Icons use 88% of the TextView's line height. For example, a 36px line height gives (36 *
        // 0.88).toInt() = 31. Null lists are treated as empty.
        val lineFeed = (tv.lineHeight * 0.88).toInt()
        return HtmlCompat.appendIcon(
            content,
            startDrawableList,
            endDrawableList,
            lineFeed
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (config?.endExpandText != null) {
            // Before the TextView has a layout the count falls back to 0, so nothing folds unless
            // maxLines is 0 or less. With maxLines 2 and a 2-line layout, the text is replaced.
            if (binding.tvNcContentView.layout?.lineCount ?: 0 >= config!!.maxLines) {
                binding.tvNcContentView.text = LineFeedUtils.getEndExpandText(
                    text,
                    config!!.endExpandText!!,
                    binding.tvNcContentView,
                    false,
                    config!!.maxLines,
                    null,
                    config!!.endExpandTextColor
                )
            }
        }
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun setData(config: NCContentViewConfig) {
        this.config = config
        // Only a SpannableString holding at least one ClickableSpan sets the link movement method
        // and a transparent highlight. Otherwise the movement method from any earlier bind is left
        // in place.
        if (config.content is SpannableString && config.content.getSpans(
                0,
                config.content.length,
                ClickableSpan::class.java
            ).isNotEmpty()
        ) {
            binding.tvNcContentView.movementMethod =
                TextViewFixLinkTouchConsume.TouchLinkMovementMethod.getInstance()
            binding.tvNcContentView.highlightColor = Color.TRANSPARENT
        }
        binding.tvNcContentView.textSize = config.textSize
        // A null type matches neither branch, so color, bold, line height and padding keep
        // whatever an earlier bind set.
        when (config.type) {
            NCContentViewConfig.NCContentViewTypeEnum.TITLE -> {
                // The default color applies only when config.color is null. A given color is set
                // after this block.
                if (config.color == null) {
                    val color = ResourcesCompat.getColor(
                        context.resources,
                        R.color.common_title_text, null
                    )
                    binding.tvNcContentView.setTextColor(color)
                }
                // Each branch sets fake bold explicitly, so a view rebound from TITLE to CONTENT
                // loses the bold.
                binding.tvNcContentView.paint.isFakeBoldText = true
                // The getter returns pixels, while the value set above is in sp. At density 2,
                // 16sp becomes 32px, which gives a 48px line height.
                binding.tvNcContentView.lineHeight = (binding.tvNcContentView.textSize * 1.5).toInt()
                // Titles get 5dp of bottom padding; content rows get none.
                setPadding(
                    DensityUtils.dp2px(context, 12f),
                    0,
                    DensityUtils.dp2px(context, 12f),
                    DensityUtils.dp2px(context, 5f)
                )
            }

            NCContentViewConfig.NCContentViewTypeEnum.CONTENT -> {
                if (config.color == null) {
                    val color = ResourcesCompat.getColor(
                        context.resources,
                        R.color.common_assist_text, null
                    )
                    binding.tvNcContentView.setTextColor(color)
                }
                binding.tvNcContentView.paint.isFakeBoldText = false
                binding.tvNcContentView.lineHeight = (binding.tvNcContentView.textSize * 1.5).toInt()
                setPadding(DensityUtils.dp2px(context, 12f), 0, DensityUtils.dp2px(context, 12f), 0)
            }

            else -> {}
        }
        if (config.color != null) {
            binding.tvNcContentView.setTextColor(config.color)
        }
        binding.tvNcContentView.maxLines = config.maxLines
        // A non-null charSequence wins. Its string form is parsed as HTML, so its own spans and
        // both drawable lists are dropped.
        val content = if (config.charSequence != null) {
            Html.fromHtml(config.charSequence.toString())
        } else {
            getDrawableSpannedCharSequence(
                config.content,
                config.drawablesStart,
                config.drawablesEnd,
                binding.tvNcContentView
            )
        }
        // The trim runs in two phases. While notEmpty is false, start skips leading '\n' and ' '.
        // After the first other character, end moves back past trailing ones. For example, "\n hi
        // \n" gives start 2, end 3 and the text "hi". All-blank content ends with start past end
        // and yields an empty text. Tabs are not trimmed.
        var start = 0
        var end = content.length - 1
        var notEmpty = false
        while (start <= end) {
            val startChar = content[if (!notEmpty) start else end]
            val startIsFalse = startChar == '\n' || startChar == ' '
            if (!notEmpty) {
                if (!startIsFalse) notEmpty = true else start++
            } else {
                if (!startIsFalse) break else end--
            }
        }
        text = content.subSequence(start, end + 1)
        binding.tvNcContentView.text = text
        // Blank content hides the TextView instead of leaving an empty line.
        binding.tvNcContentView.isVisible = text.isNotEmpty()
    }

    /**
     * @property content CharSequence 主要的内容
     * @property maxLines Int 最大显示行数
     * @property color Int? 文字颜色
     * @property textSize Float 文字大小，单位sp
     * @property endExpandText String? 折叠后文本结尾语，如：... ，全文
     * @property drawablesStart ArrayList<Drawable>
     * @property drawablesEnd ArrayList<Drawable>
     * @property endExpandTextColor Int? 折叠后结尾语文字颜色
     * @property type NCContentViewTypeEnum? 内容类型，如：title，content
     */
    data class NCContentViewConfig(
        // 非空时按HTML解析显示，优先于content
        val charSequence: CharSequence? = null,
        val type: NCContentViewTypeEnum? = NCContentViewTypeEnum.CONTENT,
        val content: CharSequence = "",
        val maxLines: Int = 2,
        val color: Int? = null,
        val textSize: Float = 16f,
        val endExpandText: String? = null,
        val drawablesStart: ArrayList<Drawable> = arrayListOf(),
        val drawablesEnd: ArrayList<Drawable> = arrayListOf(),
        val endExpandTextColor: Int? = null
    ): DividerConfig {
        enum class NCContentViewTypeEnum {
            TITLE,
            CONTENT
        }
    }

}
