/*
 * Provides the chat screen's bottom input bar: a text field with a send button and an image button
 * that swap places as the text fills or empties, plus an emoji panel and a common-phrases panel
 * that take the soft keyboard's place. A global layout listener measures the keyboard as the drop
 * in visible window height, stores it in shared preferences and sizes the panel container to
 * match, so a panel fills the same space as the keyboard. When switching between keyboard and
 * panel, the host content view is pinned to its pixel height and released back to weight 1 after
 * 200 ms, matching the 200 ms animations. init must be called with that content view and the
 * CommonWordsView proxy, which supplies phrase data and does the sending; until then those actions
 * do nothing.
 */
package com.elvovel.app.nowpick.biz.message.chat.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.KeyboardUtil
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.emoji.bean.InputButtonTypeEnum
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.message.bean.CommonWordsMessageVo
import com.elvovel.app.nowpick.biz.message.chat.editcommonwords.AddCommonWordsActivity
import com.elvovel.app.nowpick.biz.message.chat.editcommonwords.ManageWordsActivity
import com.elvovel.app.nowpick.biz.message.chat.view.enumvalue.MsgTypeEnum
import com.elvovel.app.nowpick.databinding.LayoutChatBottomBinding
import com.elvovel.app.nowpick.databinding.LayoutChatCommonWordsBinding
import unnamed.CommonWordsView
import com.elvovel.app.florida.models.beans.chat.Emojicon
import unnamed.OnFaceSelectedListener

class ChatBottomLayout : FrameLayout {

    companion object {
        /**
         * Key under which the measured keyboard height in pixels is stored; init reads it back
         * with a default of 0.
         */
        const val keyboardHeightKey = "key_soft_keyboard_height"
        /**
         * Name of the preferences store, used both by the write in the layout listener and by the
         * read in init.
         */
        const val keyboardCacheKey = "key_soft_keyboard_cache"
    }

    private var binding: LayoutChatBottomBinding? = null
    private var commonWordsBinding: LayoutChatCommonWordsBinding? = null
    private var proxy: CommonWordsView? = null

    var commonWordsList: List<CommonWordsMessageVo>? = null
    /**
     * True while the send button is widened and the image button collapsed, so the text watcher
     * acts only when the text switches between empty and non-empty.
     */
    private var sendMode = false
    /**
     * Set by init; its layout params must be LinearLayout.LayoutParams, or the casts in
     * fixPanelHeight and the deferred runnable throw.
     */
    private var contentView: View? = null

    /**
     * Keyboard height in pixels, from preferences or from measurement; 0 means unknown, so the
     * panel keeps its XML height and collapses without animation.
     */
    private var keyboardHeight = 0
    /**
     * Visible-frame height seen on the first layout pass, used as the keyboard-closed baseline for
     * every later measurement.
     */
    private var initialHeight = 0
    /**
     * Refreshed on every layout pass; opening a panel pins the content height before hiding the
     * keyboard only when this is true.
     */
    private var keyboardShown = false

    constructor(context: Context) : super(context) {
        initViews()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
            attrs,
            defStyleAttr) {
        initViews()
    }

    /**
     * The view's context must be an Activity or the cast throws. Example: the baseline is 2200 px
     * and an open keyboard leaves 1400 px, so 800 is saved, stored in the field and applied to the
     * panel; back at 2200 the difference is 0, nothing is saved and keyboardShown becomes false.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // 其他窗口可见化的内容区域，包括状态栏
        val r = Rect()
        // 当前activity的DecorView整个窗口的大小
        (this.context as Activity).window.decorView.getWindowVisibleDisplayFrame(r)
        val height = r.height()
        if (initialHeight == 0) {
            initialHeight = height
        } else if (initialHeight != height) {
            val keyboardHeight = initialHeight - height
            // Saves only positive heights that differ from the known one, so repeated layout
            // passes with the keyboard open don't rewrite preferences.
            if (keyboardHeight != this.keyboardHeight && keyboardHeight > 0) {
                SPUtils.putData(keyboardHeightKey, keyboardHeight, keyboardCacheKey)
                this.keyboardHeight = keyboardHeight
                applySavedKeyboardHeight()
            }
        }
        // Computed outside the branch, so the first pass, where height equals the baseline, also
        // sets keyboardShown to false.
        val keyboardHeight = initialHeight - height
        keyboardShown = keyboardHeight > 0
    }
    /**
     * Posted by scheduleLayoutReset; it undoes fixPanelHeight by returning the content view to
     * weight-based height once the keyboard or panel has settled.
     */
    private val deferredLayoutRunnable = Runnable {
        // 让内容区域重新按权重占满剩余空间
        if (contentView != null) {
            val frameParams =
                contentView!!.layoutParams as LinearLayout.LayoutParams
            frameParams.height = 0
            frameParams.weight = 1.0f
        }
    }
    /**
     * Non-null only from the moment collapsePanel starts it until its end callback, and used to
     * skip starting a second collapse.
     */
    private var animator: ValueAnimator? = null

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        val inflater = LayoutInflater.from(this.context)
        binding = LayoutChatBottomBinding.inflate(inflater, this, true)

        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        // Touching the field switches from any panel back to the keyboard; returning false leaves
        // the touch to the EditText, so focus and cursor handling still work.
        binding?.input?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 从显示和高度上兼容键盘和面板切换
                switchToKeyboard()
            }
            false
        }
        binding?.send?.setOnClickListener {
            sendInputText()
        }

        binding?.input?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Acts only when the text's emptiness disagrees with sendMode: the first typed
                // character switches to send mode, a second one changes nothing, and clearing the
                // field switches back.
                if (!sendMode && s.isNotEmpty()
                    || sendMode && s.isEmpty()) {
                    val transitionSet = TransitionSet()
                    val changeBounds = ChangeBounds().apply {
                        duration = 200
                    }
                    transitionSet.addTransition(changeBounds)
                    // ChangeBounds over 200 ms animates the width swap between the send and image
                    // buttons within the bar.
                    TransitionManager.beginDelayedTransition(binding!!.root, transitionSet)

                    val sendButtonParam = binding!!.send.layoutParams
                    val useImageBtnParam = binding!!.useImg.layoutParams
                    if (s.isNotEmpty()) {
                        sendMode = true
                        // The send button becomes 60 dp wide and the image button 0, so only one
                        // of the two takes space.
                        sendButtonParam.width =
                            DensityUtils.dp2px(context, 60f)
                        useImageBtnParam.width = 0
                        binding!!.send.text =
                            context.getString(R.string.session_chat_send)
                    } else {
                        sendMode = false
                        sendButtonParam.width = 0
                        useImageBtnParam.width =
                            DensityUtils.dp2px(context, 40f)
                        binding!!.send.text = ""
                    }
                    binding!!.send.layoutParams = sendButtonParam
                    binding!!.useImg.layoutParams = useImageBtnParam
                }
            }
        })
        binding?.useEmoji?.setOnClickListener {
            showEmojiPanel()
        }
        // Phrases are loaded from the proxy on first use; if the proxy is absent or returns null,
        // the panel stays closed and the next tap tries again.
        binding?.useWord?.setOnClickListener {
            if (commonWordsList == null) {
                commonWordsList = proxy?.getCommonWordsData()
                if (commonWordsList != null) {
                    populateCommonWords()
                    showCommonWordsPanel()
                }
            } else {
                showCommonWordsPanel()
            }
        }
        binding?.useImg?.setOnClickListener {
            proxy?.startImageSelect()
        }
        binding?.emojiPanel?.setOnOperationListener(object : OnFaceSelectedListener {
            override fun selectedFace(emoji: NowcoderEmoji?) {
                // Sticker emoji are sent at once through the proxy as a message, and only when
                // both name and url are present.
                if (proxy == null ||
                    emoji == null || emoji.name == null || emoji.url == null
                ) {
                    return
                }
                proxy!!.sendEmoji(emoji.name!!, emoji.url!!)
            }

            override fun send(text: String?) {
            }

            override fun selectedBackSpace(mq: Emojicon?) {
                // 处理删除键
                val mEditText = binding?.input ?: return
                // A DEL key down/up pair is fed to the EditText, so the panel's backspace deletes
                // exactly as the hardware key does: one character or the current selection.
                val keyDownEvent = KeyEvent(
                    KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_DEL
                )
                val keyUpEvent = KeyEvent(
                    KeyEvent.ACTION_UP,
                    KeyEvent.KEYCODE_DEL
                )
                mEditText.onKeyDown(KeyEvent.KEYCODE_DEL, keyDownEvent)
                mEditText.onKeyUp(KeyEvent.KEYCODE_DEL, keyUpEvent)
            }

            override fun selectInputBtn(buttonTypeEnum: InputButtonTypeEnum?) {
            }

            override fun selectedEmoji(mq: Emojicon?) {
                // 处理表情的字符串
                val mEditText = binding?.input ?: return
                mEditText.requestFocus()
                val editable = mEditText.text
                val selectionStart = mEditText.selectionStart
                val selectionEnd = mEditText.selectionEnd
                // The selection bounds are ordered and clamped to 0 because they can be reversed
                // or -1. For example, start 5 and end 2 replace range 2..5 with the emoji text,
                // and a plain cursor at 3 inserts at 3.
                val start = minOf(selectionStart, selectionEnd).coerceAtLeast(0)
                editable.replace(start, maxOf(selectionStart, selectionEnd).coerceAtLeast(0), mq?.value)
            }

            override fun selectedFunction(function: Int) {
            }


        })
        binding?.llAddCommonWords?.setOnClickListener {
            AddCommonWordsActivity.launch(context, 2)
            needOpenCommonWords = true
        }
        binding?.llManageWords?.setOnClickListener {
            context.startActivity(Intent(context, ManageWordsActivity::class.java))
            needOpenCommonWords = true
        }
    }

    /**
     * Set when the add or manage screen is opened from the phrases panel; nothing in this class
     * reads or resets it.
     */
    var needOpenCommonWords: Boolean = false

    private fun sendInputText() {
        val messageText = binding?.input?.text.toString()
        if (TextUtils.isEmpty(messageText)) {
            return
        }
        // The field is cleared only when the proxy reports success, so a failed or unhandled send
        // keeps the text.
        if (proxy?.sendMessage(messageText, MsgTypeEnum.TEXT) == true) {
            binding?.input?.setText("")
        }
    }

    /**
     * 打开键盘
     */
    private fun showInputKeyboard() {
        binding?.input?.run {
            // Focus and cursor-to-end are applied only when the field isn't already focused, so an
            // existing cursor position survives.
            if (!this.isFocused) {
                this.requestFocus()
                this.setSelection(this.text.length)
            }
            KeyboardUtil.showKeyboard(this)
        }
    }

    /**
     * 显示常用语
     */
    private fun showCommonWordsPanel() {
        // 已有面板显示时：本面板已显示则切回键盘，否则切换到本面板
        val isOtherPanelOpen = isAnyPanelVisible()

        // Toggle: if this panel is already showing, the tap returns to the keyboard; if the emoji
        // panel is showing, the two swap in place while the container stays open.
        if (isOtherPanelOpen) {
            if (binding?.commonWordsPanel?.visibility == View.VISIBLE) {
                switchToKeyboard()
                return
            }
            fixPanelHeight()
            binding?.panel?.visibility = View.VISIBLE
            binding?.commonWordsPanel?.visibility = View.VISIBLE
            binding?.emojiPanel?.visibility = View.GONE
            // While its panel is open, the phrases button shows a keyboard icon, marking that the
            // next tap goes back to typing.
            binding?.useWord?.setImageResource(R.drawable.icon_chat_choose_keyboard)
            binding?.useEmoji?.setImageResource(R.drawable.icon_chat_np_emoji)
            scheduleLayoutReset()
        } else {
            // The content is pinned only if the keyboard is up, because hiding it would otherwise
            // let the content grow for a moment before the panel fills the same space.
            if (keyboardShown) {
                fixPanelHeight()
            }
            hideSoftKeyboard()
            binding?.panel?.visibility = View.VISIBLE
            binding?.commonWordsPanel?.visibility = View.VISIBLE
            binding?.emojiPanel?.visibility = View.GONE

            // 切换图标
            binding?.useWord?.setImageResource(R.drawable.icon_chat_choose_keyboard)
            binding?.useEmoji?.setImageResource(R.drawable.icon_chat_np_emoji)
            scheduleLayoutReset()
        }
    }

    private fun showEmojiPanel() {
        // 已有面板显示时：本面板已显示则切回键盘，否则切换到本面板
        val isOtherPanelOpen = isAnyPanelVisible()

        // Same flow as showCommonWordsPanel with the roles reversed: the emoji button takes the
        // keyboard icon and the phrases icon is reset.
        if (isOtherPanelOpen) {
            if (binding?.emojiPanel?.visibility == View.VISIBLE) {
                switchToKeyboard()
                return
            }
            fixPanelHeight()
            binding?.panel?.visibility = View.VISIBLE
            binding?.emojiPanel?.visibility = View.VISIBLE
            binding?.commonWordsPanel?.visibility = View.GONE
            binding?.useWord?.setImageResource(R.drawable.icon_chat_in_common_use)
            binding?.useEmoji?.setImageResource(R.drawable.icon_chat_choose_keyboard)
            scheduleLayoutReset()
        } else {
            if (keyboardShown) {
                fixPanelHeight()
            }
            hideSoftKeyboard()
            binding?.panel?.visibility = View.VISIBLE
            binding?.emojiPanel?.visibility = View.VISIBLE
            binding?.commonWordsPanel?.visibility = View.GONE

            // 切换图标
            binding?.useWord?.setImageResource(R.drawable.icon_chat_in_common_use)
            binding?.useEmoji?.setImageResource(R.drawable.icon_chat_choose_keyboard)
            scheduleLayoutReset()
        }
    }

    /**
     * Freezes the content view at its current pixel height with weight 0, so the handover of space
     * between keyboard and panel doesn't resize it; the deferred runnable restores weight 1.
     */
    private fun fixPanelHeight() {
        if (contentView != null) {
            val frameParams =
                contentView!!.layoutParams as LinearLayout.LayoutParams
            frameParams.height = contentView!!.height
            frameParams.weight = 0f
        }
    }

    private fun switchToKeyboard() {
        // Pins the content only when something already fills the bottom space; from a fully closed
        // state the keyboard pushes the content as usual.
        if (isAnyPanelVisible() || keyboardShown) {
            fixPanelHeight()
        }
        showInputKeyboard()
        // The keyboard is requested before the panel collapses, so the panel shrinks while the
        // keyboard rises into the same space.
        collapsePanel()
        binding?.emojiPanel?.visibility = View.GONE
        binding?.commonWordsPanel?.visibility = View.GONE

        // 切换图标
        binding?.useWord?.setImageResource(R.drawable.icon_chat_in_common_use)
        binding?.useEmoji?.setImageResource(R.drawable.icon_chat_np_emoji)
        scheduleLayoutReset()
    }

    private fun scheduleLayoutReset() {
        // The 200 ms delay matches the collapse animation and the button transition; each call
        // queues another run, and onDetachedFromWindow removes all pending ones.
        handler.postDelayed(deferredLayoutRunnable, 200)
    }

    /**
     * True only when the container and at least one of its two panels are visible, so an open
     * container with both panels gone counts as closed.
     */
    private fun isAnyPanelVisible(): Boolean {
        return binding?.panel?.visibility == View.VISIBLE &&
                (binding?.commonWordsPanel?.visibility == View.VISIBLE || binding?.emojiPanel?.visibility == View.VISIBLE)
    }

    /**
     * Makes the panel exactly as tall as the keyboard; with a height of 0 the XML height is left
     * as it is.
     */
    private fun applySavedKeyboardHeight() {
        if (keyboardHeight > 0) {
            val layoutParams = binding?.panel?.layoutParams
            layoutParams?.height = keyboardHeight
            binding?.panel?.layoutParams = layoutParams
        }
    }

    private fun hideSoftKeyboard() {
        binding?.input?.run {
            KeyboardUtil.hideKeyboard(this)
        }
    }

    /**
     * 折叠面板
     */
    private fun collapsePanel() {
        if (binding?.panel?.visibility == View.VISIBLE && keyboardHeight > 0) {
            // While a collapse is running, further calls do nothing rather than restart it.
            if (animator == null) {
                // 关闭动画
                animator = ValueAnimator.ofInt(keyboardHeight, 0).apply {
                    this.duration = 200
                    this.addUpdateListener { animation ->
                        val layoutParams = binding?.panel?.layoutParams
                        layoutParams?.height = animation.animatedValue as Int
                        binding?.panel?.layoutParams = layoutParams
                    }
                }
                animator?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // After shrinking, the container is hidden and its height restored, so the
                        // next panel opens at full keyboard height; clearing animator allows the
                        // next collapse.
                        binding?.panel?.visibility = View.GONE
                        applySavedKeyboardHeight()
                        animator = null
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                animator?.start()
            }
        } else {
            binding?.panel?.visibility = View.GONE
        }
    }

    /**
     * Loads the stored height so that a panel can match the keyboard before the keyboard has been
     * measured in this session.
     */
    fun init(contentView: View, proxy: CommonWordsView) {
        this.contentView = contentView
        this.proxy = proxy
        keyboardHeight = SPUtils.getSP(keyboardCacheKey)
            .getInt(keyboardHeightKey, 0)
        applySavedKeyboardHeight()
    }

    override fun onDetachedFromWindow() {
        // On Android, cancelling also runs onAnimationEnd, so the panel is hidden and animator is
        // cleared.
        if (animator != null) animator?.cancel()
        if (binding != null) {
            TransitionManager.endTransitions(binding!!.root)
        }
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        handler.removeCallbacks(deferredLayoutRunnable)
        super.onDetachedFromWindow()
    }

    fun clearInputFocus() {
        binding?.input?.run {
            // clearFocus is called on the whole layout, not on the input; the run block only
            // checks that the input exists.
            this@ChatBottomLayout.clearFocus()
        }
    }

    /**
     * Closes everything without pinning the content view or scheduling a reset, so the content
     * resizes at once.
     */
    fun hidePanel() {
        collapsePanel()
        binding?.emojiPanel?.visibility = View.GONE
        binding?.commonWordsPanel?.visibility = View.GONE

        binding?.useWord?.setImageResource(R.drawable.icon_chat_in_common_use)
        binding?.useEmoji?.setImageResource(R.drawable.icon_chat_np_emoji)
        hideSoftKeyboard()
    }

    fun openCommonWords() {
        if (commonWordsList == null) {
            commonWordsList = proxy?.getCommonWordsData()
            if (commonWordsList != null) {
                populateCommonWords()
                showCommonWordsPanel()
            }
        } else {
            showCommonWordsPanel()
        }
    }

    fun updateCommonWords() {
        // Old rows are removed first because populateCommonWords only appends.
        binding?.commonWordsGroup?.removeAllViews()
        populateCommonWords()
    }

    private fun populateCommonWords() {
        // Always fetches the list again from the proxy and replaces the field, then inflates one
        // row per phrase; commonWordsBinding ends up holding only the last row.
        commonWordsList = proxy?.getCommonWordsData()
        if (commonWordsList != null) {
            commonWordsList!!.forEach { words ->
                commonWordsBinding = LayoutChatCommonWordsBinding.inflate(
                    LayoutInflater.from(context),
                    binding?.commonWordsGroup,
                    true
                )
                commonWordsBinding?.commonText?.text = words.content
                commonWordsBinding?.root?.setOnClickListener {
                    // Tapping a row replaces the input text and puts the cursor at its end; the
                    // text watcher then switches to send mode if the phrase isn't empty.
                    binding?.input?.setText(words.content)
                    binding?.input?.setSelection(words.content.length)
                }
            }
        }
    }
}
