/*
 * A ConstraintLayout card for one chat message, padded 16dp on every side; setData picks its
 * background and start margin by sender.
 */
package com.elvovel.app.aiCopilot.common.chat.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvovel.app.aiCopilot.R
import com.elvovel.app.aiCopilot.common.entity.AIUIConfig
import com.elvovel.app.florida.commonlib.utils.DensityUtils

class AIChatMsgCardView @JvmOverloads constructor(
    context: Context, @Suppress("unused") attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        val padding = DensityUtils.dp2px(16f, context)
        setPadding(padding, padding, padding, padding)
    }

    fun setData(isSelf: Boolean, config: AIUIConfig?) {
        setBackgroundResource(if (isSelf) {
            // A null config or an id of 0 or less falls back to the bundled drawable, e.g.
            // selfCardBg = 0 gives bg_ai_chat_msg_card_mine_t2.
            val selfCardBg = config?.selfCardBg ?: 0
            if (selfCardBg > 0) selfCardBg else R.drawable.bg_ai_chat_msg_card_mine_t2
        } else {
            val remoteCardBg = config?.remoteCardBg ?: 0
            if (remoteCardBg > 0) remoteCardBg else R.drawable.bg_ai_chat_msg_card_remote
        })
        // The cast requires existing MarginLayoutParams, so call this after the card is attached;
        // own messages get a 50dp start indent.
        layoutParams = (layoutParams as MarginLayoutParams).apply {
            marginStart = if (isSelf) DensityUtils.dp2px(50f, context) else 0
        }
    }
}
