/*
 * Builds a chat input bar whose emoji panel takes the place of the soft keyboard at the same
 * height. A global layout listener measures the keyboard by comparing the window's visible height
 * with the first height it saw, caches the result in shared preferences and sizes the panel to it.
 * Swapping keyboard and panel pins the content view above at its pixel height, then frees it 200
 * ms later so the list does not jump. init must supply that content view and the ChatProxy, which
 * takes sent text, emoji and image requests.
 */
package com.elvovel.app.florida.modules.chat.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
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
import androidx.core.view.isVisible
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.KeyboardUtil
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.databinding.LayoutNcChatBottomBinding
import com.elvovel.app.nc_core.emoji.bean.InputButtonTypeEnum
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji
import com.elvovel.app.nowpick.biz.message.chat.view.enumvalue.MsgTypeEnum
import unnamed.ChatProxy
import unnamed.EmojiData
import unnamed.OnFaceSelectedListener

class NCChatBottomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Shared preferences file name; the next constant is the key for the cached keyboard
         * height in pixels inside it.
         */
        const val KEY_SOFT_KEYBOARD_CACHE = "key_soft_keyboard_cache"
        const val KEY_SOFT_KEYBOARD_HEIGHT = "key_soft_keyboard_height"
    }

    private var contentView: View? = null
    private var mBinding: LayoutNcChatBottomBinding? = null
    private var mProxy: ChatProxy? = null

    var needOpenCommonWords = false

    private var hidePanelAnimator: ValueAnimator? = null

    private var keyboardIsShow = false

    /**
     * True while the input holds text, meaning the send button is expanded and the image button
     * collapsed.
     */
    private var mEditStatus = false

    fun clearInputFocus() {
        mBinding?.input?.let {
            clearFocus()
        }
    }

    /**
     * Collapses the panel (animated when its height is known), hides the emoji grid, restores the
     * emoji icon and closes the keyboard.
     */
    fun hidePanel() {
        hidePanelWithAnimal()
        mBinding?.emojiPanel?.visibility = View.GONE
        mBinding?.useEmoji?.setImageResource(R.drawable.ic_feed_use_emoji)
        hideKeyboard()
    }

    fun init(contentView: View, proxy: ChatProxy) {
        this.contentView = contentView
        this.mProxy = proxy
        // A cached height lets the panel open at keyboard size before the keyboard has been seen
        // in this session; 0 means unknown, and updatePanelHeight then leaves the panel as it is.
        SPUtils.getSP(KEY_SOFT_KEYBOARD_CACHE).run {
            keyboardHeight = getInt(KEY_SOFT_KEYBOARD_HEIGHT, 0)
        }
        updatePanelHeight()
    }

    private fun hideKeyboard() {
        mBinding?.input?.let { KeyboardUtil.hideKeyboard(it) }
    }

    private fun hidePanelWithAnimal() {
        // Without a known height there is nothing to animate from, so the panel is simply hidden.
        if (mBinding?.panel?.isVisible == true && keyboardHeight > 0) {
            // A hide already in progress makes repeated calls do nothing until it ends.
            if (hidePanelAnimator == null) {
                // With a keyboard height of 800 px the panel shrinks from 800 to 0 over 200 ms,
                // keeping the content view's 200 ms unlock in step.
                val animator = ValueAnimator.ofInt(keyboardHeight, 0).apply {
                    duration = 200
                    addUpdateListener {
                        mBinding?.panel?.layoutParams.apply {
                            this?.height = it.animatedValue as? Int ?: 0
                        }.apply {
                            mBinding?.panel?.layoutParams = this
                        }
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) {
                            mBinding?.panel?.visibility = View.GONE
                            // The animation left the height at 0, so the keyboard height is
                            // restored here; the next time the panel is shown it opens at full
                            // size.
                            updatePanelHeight()
                            hidePanelAnimator = null
                        }

                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                    })
                }
                hidePanelAnimator = animator
                animator.start()
            }
        } else {
            mBinding?.panel?.visibility = View.GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // Inflated with attach set to true, so the binding root is this layout's child.
        mBinding = LayoutNcChatBottomBinding.inflate(LayoutInflater.from(context), this, true)
        //监听系统键盘
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        mBinding?.input?.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                //输入框获得焦点，切换到键盘模式下
                switchInput()
            }
            // Returning false lets the EditText still handle the touch, so the cursor moves as
            // usual.
            false
        }

        mBinding?.send?.setOnClickListener {
            sendText()
        }

        // 输入框监听
        mBinding?.input?.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    // Acts only when the text crosses between empty and non-empty, so typing more
                    // characters does not restart the transition.
                    if (!mEditStatus && s.isNotEmpty() || (mEditStatus && s.isEmpty())) {

                        val transitionSet = TransitionSet()
                        val changeBounds = ChangeBounds().apply { duration = 200 }
                        transitionSet.addTransition(changeBounds)

                        // The width changes below are animated by ChangeBounds over 200 ms instead
                        // of jumping.
                        TransitionManager.beginDelayedTransition(this@NCChatBottomLayout.mBinding!!.root, transitionSet)

                        val sendLayoutParams = mBinding!!.send.layoutParams
                        val sendImgLayoutParams = mBinding!!.useImg.layoutParams

                        if (s.isNotEmpty()) {
                            mEditStatus = true
                            // Non-empty text shows a 60 dp send button and hides the image button
                            // by giving it width 0; the else branch does the reverse with a 40 dp
                            // image button.
                            sendLayoutParams.width = DensityUtils.dp2px(this@NCChatBottomLayout.context, 60f)
                            sendImgLayoutParams.width = 0
                            mBinding!!.send.text = this@NCChatBottomLayout.context.getString(com.elvovel.app.openentry.R.string.text_common_send)
                        } else {
                            mEditStatus = false
                            sendLayoutParams.width = 0
                            sendImgLayoutParams.width = DensityUtils.dp2px(this@NCChatBottomLayout.context, 40f)
                            mBinding!!.send.text = ""
                        }

                        mBinding!!.send.layoutParams = sendLayoutParams
                        mBinding!!.useImg.layoutParams = sendImgLayoutParams
                    }
                }

            })
        }
        mBinding?.useEmoji?.setOnClickListener {
            switchEmoji()
        }
        mBinding?.useImg?.setOnClickListener {
            mProxy?.startImageSelect()
        }

        mBinding?.emojiPanel?.run {

            setOnOperationListener(object : OnFaceSelectedListener {
                override fun send(text: String?) {
                }

                override fun selectedFace(mq: NowcoderEmoji?) {
                    mProxy?.apply {
                        // Only an emoji with both a name and a URL is sent; anything else is
                        // ignored.
                        if (mq != null && mq.name != null && mq.url != null) {
                            sendEmoji(mq.name!!, mq.url!!)
                        }
                    }
                }

                override fun selectedEmoji(mq: EmojiData?) {
                    mBinding?.input?.run {
                        requestFocus()
                        val editable = this.text
                        // selectionStart is -1 when the field has no selection, hence the clamp to
                        // 0.
                        var start = this.selectionStart
                        val end = this.selectionEnd
                        if (start < 0) {
                            start = 0
                        }
                        // With a selection from 3 to 7 the emoji replaces those characters; with
                        // the cursor at 5, start and end are both 5 and it is inserted.
                        editable.replace(Math.max(Math.min(start, end), 0), Math.max(start, end), mq?.value)
                    }
                }

                override fun selectedBackSpace(mq: EmojiData?) {
                    mBinding?.input?.run {
                        // A DEL key press and release is fed in so the EditText deletes exactly as
                        // the hardware key would, including removing a whole multi-unit character.
                        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                        val event1 = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
                        onKeyDown(KeyEvent.KEYCODE_DEL, event)
                        onKeyUp(KeyEvent.KEYCODE_DEL, event1)
                    }
                }

                override fun selectInputBtn(ibte: InputButtonTypeEnum?) {
                }

                override fun selectedFunction(index: Int) {
                }
            })
        }
    }

    private fun sendText() {
        val content = mBinding?.input?.text.toString()
        if (!TextUtils.isEmpty(content)) {
            // The input is cleared only when the proxy reports success; with no proxy the text
            // stays.
            if (mProxy?.sendMessage(content, MsgTypeEnum.TEXT) == true) {
                mBinding?.input?.setText("")
            }
        }
    }

    private fun isPanelHasShow(): Boolean {
        return mBinding?.panel?.visibility == View.VISIBLE && mBinding?.emojiPanel?.visibility == View.VISIBLE
    }

    /**
     * contentView must use LinearLayout.LayoutParams, or the cast throws. Height is pinned to its
     * current pixels and weight set to 0, so the content cannot resize while the keyboard and
     * panel swap.
     */
    private fun lockContentViewHeight() {

        contentView?.run {
            val params = layoutParams as LinearLayout.LayoutParams
            //limit contentView height
            params.height = this.height
            params.weight = 0.0f
        }
    }

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        (context as Activity).window.decorView.getWindowVisibleDisplayFrame(rect)

        val displayHeight = rect.height()
        // The first layout sets the baseline, assumed to be taken with the keyboard closed.
        if (mWindowsHeight == 0) {
            mWindowsHeight = displayHeight
        } else {
            if (mWindowsHeight != displayHeight) {
                // A baseline of 2000 px and a visible height of 1200 px give a keyboard height of
                // 800, which is saved and applied to the panel.
                val temp = mWindowsHeight - displayHeight
                if (temp != keyboardHeight && temp > 0) {
                    SPUtils.putData(KEY_SOFT_KEYBOARD_HEIGHT, temp, KEY_SOFT_KEYBOARD_CACHE)
                    keyboardHeight = temp
                    updatePanelHeight()
                }
            }
        }
        // Recomputed on every layout pass, so switchEmoji and switchInput see the keyboard state
        // from the latest layout.
        keyboardIsShow = mWindowsHeight - displayHeight > 0
    }

    private fun updatePanelHeight() {
        if (keyboardHeight > 0) {
            mBinding?.panel?.layoutParams?.apply {
                height = keyboardHeight
            }.apply {
                mBinding?.panel?.layoutParams = this
            }
        }
    }

    /**
     * Pixel height of the keyboard, or 0 until it has been measured or read from the cache.
     */
    private var keyboardHeight = 0
    /**
     * Visible window height from the first layout pass, used as the keyboard-closed baseline; 0
     * until then.
     */
    private var mWindowsHeight = 0

    private val unlockContentViewHeightHandle = Runnable {
        contentView?.run {
            val params = layoutParams as LinearLayout.LayoutParams
            //unlock contentView height,In order to automatically expand contentView when the panel closes
            params.weight = 1.0f
            params.height = 0
        }
    }

    private fun unlockContentViewHeight() {
        // Delayed to match the 200 ms panel animation, so the content grows back only after the
        // bottom area has settled.
        handler.postDelayed(unlockContentViewHeightHandle, 200L)
    }

    private fun showKeyboard() {
        mBinding?.input?.let { editText ->
            if (!editText.isFocused) {
                editText.requestFocus()
                editText.setSelection(editText.text.length)
            }
            KeyboardUtil.showKeyboard(editText)
        }
    }

    private fun switchEmoji() {
        if (isPanelHasShow()) { //已经切换过，就切换到文本模式
            if (mBinding?.emojiPanel?.visibility == View.VISIBLE) { //表情跟panel同时显示，切换到输入模式
                switchInput()
                return
            }
            lockContentViewHeight()
            mBinding?.panel?.visibility = View.VISIBLE
            mBinding?.emojiPanel?.visibility = View.VISIBLE
            mBinding?.useEmoji?.setImageResource(R.drawable.ic_feed_key_board)
            unlockContentViewHeight()
        } else {

            // Only an open keyboard shrinks the window, so the content needs pinning only then;
            // the panel takes the keyboard's height and the content area keeps its size.
            if (keyboardIsShow) { //如果打开了键盘
                lockContentViewHeight()
            }
            hideKeyboard()
            mBinding?.panel?.visibility = View.VISIBLE
            mBinding?.emojiPanel?.visibility = View.VISIBLE
            mBinding?.useEmoji?.setImageResource(R.drawable.ic_feed_key_board)
            unlockContentViewHeight()
        }
    }

    /**
     * Toggleinputmode
     */
    private fun switchInput() {
        // Pinning is needed only when the bottom area is already occupied, since the keyboard then
        // replaces it.
        if (isPanelHasShow() || keyboardIsShow) {
            lockContentViewHeight()
        }
        showKeyboard()
        hidePanelWithAnimal()

        mBinding?.emojiPanel?.visibility = View.GONE
        mBinding?.useEmoji?.setImageResource(R.drawable.ic_feed_use_emoji)
        unlockContentViewHeight()
    }

    override fun onDetachedFromWindow() {
        // Cleanup stops the animator, transitions, layout listener and delayed unlock so none of
        // them runs against a detached view.
        hidePanelAnimator?.cancel()
        mBinding?.root?.run {
            TransitionManager.endTransitions(this)
        }
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        handler.removeCallbacks(unlockContentViewHeightHandle)
        super.onDetachedFromWindow()
    }

    /**
     * Placed after all property initializers, because Kotlin runs them in order and initView needs
     * layoutListener to be set already.
     */
    init {
        initView()
    }

}
