/*
 * Shows a card with an optional title and content. It shows either a row of tappable options or,
 * once one has been chosen, the chosen option's text. setData decides between the two by
 * selectedId, where 0 means nothing is chosen yet. The option row is rebuilt from scratch on each
 * bind using the two private factories, which make equal-width labels separated by 1dp dividers.
 * Tapping a label hands that option's router string to the UrlDispatcherService found through
 * ARouter.
 */
package com.elvovel.app.messageKit.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.messageKit.R
import com.elvovel.app.messageKit.databinding.LayoutChatOptionCardBinding
import com.elvovel.app.messageKit.entity.MsgSingleOption
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.alibaba.android.arouter.launcher.ARouter

class ChatOptionCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    /**
     * Inflated with this as the parent, so the card's layout lives directly inside this
     * LinearLayoutCompat.
     */
    var mBinding: LayoutChatOptionCardBinding = LayoutChatOptionCardBinding.inflate(LayoutInflater.from(context), this)

    private fun createDivider(context: Context): View {
        return View(context).apply {
            layoutParams = LinearLayout.LayoutParams(DensityUtils.dp2px(1f, context), ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor(ValuesUtils.getColor(R.color.np_chat_card_divider))
        }
    }

    /**
     * Width 0 with weight 1 makes all labels share the row equally; three options each get a third
     * of the space left after the two dividers.
     */
    private fun createOptionView(context: Context, text: String?, textColor: Int): TextView {
        return TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            gravity = Gravity.CENTER
            setTextColor(textColor)
            textSize = 16f
            this.text = text
        }
    }

    /**
     * A null or empty title or content hides its view; content defaults to an empty string and is
     * hidden unless given.
     */
    fun setData(title: String? = null, content: String? = "", options: List<MsgSingleOption>?, selectedId: Int) {
        with(mBinding) {
            tvOptionTitle.text = title
            tvOptionTitle.isVisible = !title.isNullOrEmpty()

            tvOptionContent.text = content
            tvOptionContent.isVisible = !content.isNullOrEmpty()

            // Exactly one of the selector row and the selected-text view is visible, chosen by
            // selectedId == 0.
            llSelectorContainer.isVisible = selectedId == 0
            tvHasSelected.isVisible = !llSelectorContainer.isVisible

            if (selectedId == 0) {
                // Clearing first keeps a re-bound card from piling up old options and dividers.
                llSelectorContainer.removeAllViews()
                options?.forEach { option ->
                    with(llSelectorContainer) {
                        // A divider goes before every option except the first, so n options yield
                        // 2n - 1 children.
                        if (childCount != 0) {
                            addView(createDivider(context))
                        }
                        // A missing textColor, or one Color.parseColor does not accept, falls back
                        // to black.
                        val parsedColor = option.textColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
                        val optionView = createOptionView(context = context, text = option.text, textColor = parsedColor ?: Color.BLACK)
                        optionView.setOnClickListener {
                            // The safe call skips the click silently if no UrlDispatcherService is
                            // registered.
                            ARouter.getInstance().navigation(UrlDispatcherService::class.java)?.openUrl(it.context, option.router)
                        }
                        addView(optionView)
                    }
                }
            } else {
                // If no option id matches selectedId, tvHasSelected keeps its previous text. If
                // several match, the last one wins.
                options?.forEach { option ->
                    if (selectedId == option.id) {
                        tvHasSelected.text = option.selectedText
                    }
                }
            }
        }
    }

}
