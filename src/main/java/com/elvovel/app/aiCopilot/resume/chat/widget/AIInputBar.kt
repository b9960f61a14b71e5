package com.elvovel.app.aiCopilot.resume.chat.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * The input row of the AI chats: a text field and a send button. While the AI is answering the
 * button pauses the answer instead (when sending is disabled meanwhile).
 */
class AIInputBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val editText = EditText(context)
    private val sendBtn = TextView(context)

    var onSendListener: ((String) -> Unit)? = null
    var onPauseAIRespListener: (() -> Unit)? = null

    private var aiAnswering = false
    private var disableSendWhileAIAnswering = false
    private var speechEnable = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        editText.hint = "输入你的问题"
        // Width 0 with weight 1 gives the field all of the width the send button leaves free.
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        sendBtn.gravity = Gravity.CENTER
        addView(sendBtn, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        sendBtn.setOnClickListener { onSendClick() }
        updateSendText()
    }

    private fun onSendClick() {
        // Both flags must be set for a click to pause the answer; the typed text is then kept as
        // it is.
        if (aiAnswering && disableSendWhileAIAnswering) {
            onPauseAIRespListener?.invoke()
            return
        }
        // Input is trimmed, so whitespace-only input sends nothing and the field is left
        // untouched.
        val text = editText.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return
        // The field is cleared before the listener runs, and the listener receives the trimmed
        // text.
        editText.setText("")
        onSendListener?.invoke(text)
    }

    /**
     * The JvmName avoids a JVM signature clash with the generated setter of the onSendListener
     * property.
     */
    @JvmName("setOnSendListenerFn")
    fun setOnSendListener(listener: (String) -> Unit) {
        onSendListener = listener
    }

    fun setAIAnswering(answering: Boolean) {
        aiAnswering = answering
        updateSendText()
    }

    fun setDisableSendWhileAIAnswering(disable: Boolean) {
        disableSendWhileAIAnswering = disable
        updateSendText()
    }

    /**
     * Whether voice input is offered; kept for the pages that configure it.
     */
    fun setSpeechEnable(enable: Boolean) {
        speechEnable = enable
    }

    fun setMaxLimit(max: Int) {
        // This replaces every filter on the field, including any set before.
        editText.filters = arrayOf(InputFilter.LengthFilter(max))
    }

    fun setText(text: String?) {
        editText.setText(text)
        // Moves the cursor to the end; a null text gives position 0.
        editText.setSelection(editText.text?.length ?: 0)
    }

    fun updateSendBtnStyle(@DrawableRes background: Int) {
        sendBtn.setBackgroundResource(background)
    }

    private fun updateSendText() {
        // The label follows the same condition as onSendClick, so keep the two in step.
        sendBtn.text = if (aiAnswering && disableSendWhileAIAnswering) "暂停" else "发送"
    }
}
