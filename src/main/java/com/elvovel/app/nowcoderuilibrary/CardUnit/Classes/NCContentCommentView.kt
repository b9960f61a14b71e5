/*
 * Shows a single line of text, "nickname：comment", inside a card that can use one of two layouts.
 * setData stores the config and picks a layout from showStyle. It points textView at that layout's
 * text view, shows that layout's container and hides the other. It then builds the styled text
 * through renderComment, applyText and createContentCommentSS. Until setData has run, textView is
 * null, so the null-safe writes to it do nothing. Clicks on the whole card go to
 * config.clickCallback when one is given.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutContentCommentBinding
import com.elvovel.app.nowcoderuilibrary.entity.NCRouterImageURL

import unnamed.ConfigBindable
import unnamed.DividerConfig
import unnamed.NcDrawableSpan

/**
 * 内容卡片、小标题、评论卡片
 */
class NCContentCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
): FrameLayout(
    context,
    attrs,
), ConfigBindable<NCContentCommentView.NCContentCommentConfig> {
    /**
     * Starts as a default config and is replaced on every setData call.
     */
    override var config: NCContentCommentConfig? = NCContentCommentConfig()

    /**
     * Holds whichever of binding.comment or binding.commentV2 the last setData call chose. It is
     * null before the first bind.
     */
    private var textView: TextView? = null

    /**
     *内容小标题、评论卡片类型
     *@property header:String 前缀标题（默认为空）
     *@property nickname:String 用户昵称
     *@property comment:comment 卡片文本内容
     *@property hasImage:Boolean 内容中是否带图
     */
    data class NCContentCommentConfig (
        val header: String = "",

        val nickname: String? = "",

        val comment: CharSequence = "",

        val hasImage: Boolean = false,

        val cardActivityIconInContent: NCRouterImageURL? = null,

        val showStyle: Int = 0,

        val clickCallback: (() -> Unit)? = null,
    ) : DividerConfig


    private val binding: LayoutContentCommentBinding

    //载入 layout
    init {
        // Layout params are set before inflating: full width, height that wraps its content, 12dp
        // margins on the left and right, and no top or bottom margin.
        layoutParams = createViewSize()
        binding = LayoutContentCommentBinding.inflate(
            LayoutInflater.from(context),
            this,
        )
    }

    //设置间距
    private fun createViewSize() = MarginLayoutParams(
        MarginLayoutParams.MATCH_PARENT,
        MarginLayoutParams.WRAP_CONTENT,
    ).apply {
        setMargins(
            DensityUtils.dp2px(context, 12f),
            DensityUtils.dp2px(context, 0f),
            DensityUtils.dp2px(context, 12f),
            0,
        )
    }

    /**
     * 创建一个包含可选内容图标、昵称和评论内容的组合文本
     * @param contentDrawable 一个可选的图标，用于显示在文本的开始位置
     * @return SpannableStringBuilder 构建的文本，包含昵称、冒号和评论内容，并带有颜色样式
     */
    private fun createContentCommentSS(
        contentDrawable: Drawable?,
        config: NCContentCommentConfig,
    ): CharSequence {
        // 创建一个可以动态修改的文本构造器
        val finalText = SpannableStringBuilder()

        // 昵称超过6个字符时截取前5个字符并追加省略号
        val nickname = (config.nickname ?: "").let {
            // Example: "ABCDEFG" has 7 characters and becomes "ABCDE…", which is 6 long. A
            // nickname of exactly 6 is kept as it is. Length counts UTF-16 units, so some emoji
            // count as two.
            if (it.length > 6) {
                it.substring(0, 5) + "…"
            } else {
                it
            }
        }

        // 如果有图标，则先添加图标占位符的空格
        if (contentDrawable != null) {
            // Two spaces are added, but the drawable span set later covers only index 0 to 1. The
            // second space stays as a gap before the nickname.
            finalText.append("  ")
        }

        // 记录昵称文本的起始位置，追加昵称文本，并记录结束位置
        var nicknameIndex = finalText.length
        // With an icon, the nickname starts at index 2; without one, it starts at 0. Example:
        // "Tom" with no icon spans 0 to 3, and the colon sits at index 3.
        finalText.append(nickname)
        val nicknameEndIndex = finalText.length

        // 在昵称后追加冒号
        finalText.append("：")

        // 追加评论内容
        finalText.append(config.comment)

        // 获取昵称文本的颜色
        val textColor = ValuesUtils.getColor(R.color.common_assist_text)

        // 为昵称添加颜色样式
        finalText.setSpan(
            ForegroundColorSpan(textColor),
            nicknameIndex,
            nicknameEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )

        // 如果有图标，则为图标占位符添加图标样式
        if (contentDrawable != null) {
            // Replaces the first placeholder space with the drawable.
            finalText.setSpan(
                NcDrawableSpan(contentDrawable),
                0,
                1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }

        // The builder is returned as a CharSequence, so the nickname colour and any icon span
        // reach the TextView.
        return finalText
    }

    /**
     * 内容卡片、小标题、评论卡片渲染
     * 根据提供的配置对象来渲染评论文本
     * @param config NCContentCommentConfig 包含卡片所有必要信息的配置对象
     */
    private fun renderComment(config: NCContentCommentConfig) {
        // 应用评论文本
        applyText(config)
    }

    /**
     * 将生成的评论文本设置到当前文本视图
     * @param config NCContentCommentConfig 包含昵称与评论内容的配置对象
     */
    private fun applyText(config: NCContentCommentConfig) {
        // 调用createContentCommentSS函数生成格式化的评论内容文本
        textView?.text = createContentCommentSS(null, config)
    }

    /**
     * 定义一个名为onContentClick的函数，该函数接收一个NCContentCommentConfig配置对象和一个View视图对象作为参数。
     * @param config NCContentCommentConfig 配置对象，包含点击事件的回调函数。
     * @param view View 事件触发的视图对象。
     */
    private fun onContentClick(config: NCContentCommentConfig, view: View) {
        // 调用配置对象中的clickCallback点击回调函数。
        config.clickCallback?.invoke()
    }

    override fun onRecycle() {
        super.onRecycle()
    }

    override fun setData(config: NCContentCommentConfig) {
        this.config = config
        // Only showStyle 1 selects the first layout. Every other value, including the default 0,
        // selects the V2 layout.
        if (config.showStyle == 1) {
            textView = binding.comment
            binding.commentLayout.visibility = VISIBLE
            binding.commentLayoutV2.visibility = GONE
        } else {
            textView = binding.commentV2
            binding.commentLayout.visibility = GONE
            binding.commentLayoutV2.visibility = VISIBLE
        }
        // 设置文本视图最多显示的行数
        textView?.maxLines = 1
        // An empty comment skips rendering and clears the chosen text view, so no text from an
        // earlier bind remains.
        if (config.comment.isNotEmpty()) {
            renderComment(config)
        } else {
            textView?.text = ""
        }
        // A card with no callback is made non-clickable, so taps are not reported.
        if (config.clickCallback == null ) {
            isClickable = false
            isLongClickable = false
        } else {
            isClickable = true
            // setOnClickListener also makes the view clickable. The listener captures this config,
            // so a later bind replaces it with that bind's config.
            setOnClickListener {
                onContentClick(config, it)
            }
        }
    }

}
