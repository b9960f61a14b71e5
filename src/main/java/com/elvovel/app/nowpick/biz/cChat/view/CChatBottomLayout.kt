/*
 * Builds a chat input bar with a text field, a send button and buttons that open an emoji panel or
 * a common-phrase panel in the space the soft keyboard normally takes; image, resume and
 * phrase-management buttons hand off to a ChatBottomProxy. The handlers in the companion object
 * take the layout as a parameter, while instance methods manage which panel is visible. A global
 * layout listener measures the keyboard by comparing the visible window height with the first
 * height it saw. It stores that height in preferences and sizes the panel to match. Each switch
 * between keyboard and panel pins the content view at its current pixel height and restores its
 * weight 200 ms later, so the content does not jump while the keyboard and panel trade space. init
 * must supply the content view, which needs LinearLayout params, and the proxy before proxy-backed
 * actions work.
 */
package com.elvovel.app.nowpick.biz.cChat.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.KeyboardUtil
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.emoji.bean.InputButtonTypeEnum
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.message.bean.CommonWordsMessageVo
import com.elvovel.app.nowpick.biz.message.chat.view.enumvalue.MsgTypeEnum
import com.elvovel.app.nowpick.databinding.LayoutCChatBottomBinding
import com.elvovel.app.nowpick.databinding.LayoutChatCommonWordsBinding
import unnamed.ChatBottomProxy
import unnamed.EmojiItem
import unnamed.OnFaceSelectedListener
import kotlin.math.max

class CChatBottomLayout : FrameLayout {

    companion object {

        /**
         * Runs on every layout pass. The first call records the visible window height as the
         * baseline, and later calls treat a shorter frame as the keyboard. For example, a baseline
         * of 2000 and a current height of 1200 give a diff of 800, which is cached and applied to
         * the panel if it differs from the stored value.
         */
        private fun checkKeyboardHeight(layout: CChatBottomLayout) {
            // 检查键盘高度;
            val r = Rect()
            (layout.context as Activity).window.decorView.getWindowVisibleDisplayFrame(r)
            val screenHeight = r.height()

            // The baseline is set once, at the first measured layout, and every later diff is
            // taken against it.
            if (layout.initialWindowHeight == 0) {
                layout.initialWindowHeight = screenHeight
            } else if (layout.initialWindowHeight != screenHeight) {
                val diff = layout.initialWindowHeight - screenHeight
                // A negative diff, where the window is taller than the baseline, is ignored, and
                // an unchanged value is not written again. Persisting the value lets init size the
                // panel before any keyboard has been measured in a new session.
                if (diff != layout.keyboardHeight && diff > 0) {
                    SPUtils.putData(keySoftKeyboardHeight, diff, keySoftKeyboardCache)
                    layout.keyboardHeight = diff
                    layout.applyPanelHeight()
                }
            }

            // This is recomputed on every pass, and on the very first pass it is false because the
            // baseline was just set to the current height.
            layout.keyboardVisible = layout.initialWindowHeight - screenHeight > 0
        }

        /**
         * Makes the content view fill the remaining space again (height 0, weight 1). It edits the
         * existing params object in place and runs from weightResetTask 200 ms after a panel or
         * keyboard switch.
         */
        private fun restoreContentWeight(layout: CChatBottomLayout) {
            layout.contentView?.let { view ->
                (view.layoutParams as LinearLayout.LayoutParams).apply {
                    height = 0
                    weight = 1f
                }
            }
        }

        /**
         * Reassigning the params after each animated value forces a relayout, so the panel shrinks
         * frame by frame.
         */
        private fun onHeightAnimationUpdate(layout: CChatBottomLayout, animation: ValueAnimator) {
            val params = layout.binding.panel.layoutParams
            params?.height = animation.animatedValue as Int
            layout.binding.panel.layoutParams = params
        }

        /**
         * Tapping a phrase only fills the input and moves the cursor to the end; the user still
         * has to press send.
         */
        private fun onCommonWordClick(
            vo: CommonWordsMessageVo,
            layout: CChatBottomLayout,
            view: View,
        ) {
            ViewClickInjector.viewOnClick(null, view)
            Gio.track(
                "quickMsg", hashMapOf(
                    Pair("action_var", "点击常用语"),
                    Pair("content_var", vo.content)
                )
            )
            layout.binding.input.setText(vo.content)
            layout.binding.input.setSelection(vo.content.length)
        }

        /**
         * Returning false leaves the touch to the EditText, so focus and cursor placement still
         * happen after the switch to the keyboard.
         */
        private fun onInputTouch(
            layout: CChatBottomLayout,
            view: View,
            event: MotionEvent,
        ): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 点击编辑区域，显示键盘;
                layout.switchToKeyboard()
            }

            return false
        }

        private fun onSendClick(layout: CChatBottomLayout, view: View) {
            ViewClickInjector.viewOnClick(null, view)

            layout.sendText()
        }

        private fun onEmojiToggleClick(
            layout: CChatBottomLayout,
            view: View,
        ) {

            ViewClickInjector.viewOnClick(null, view)

            layout.toggleEmojiPanel()
        }

        /**
         * Fetches a fresh phrase list from the proxy on every tap. If there is no proxy or it
         * returns null, nothing opens. An empty list still opens the panel, but with no rows.
         */
        private fun onCommonWordsToggleClick(
            layout: CChatBottomLayout,
            view: View,
        ) {
            ViewClickInjector.viewOnClick(null, view)

            layout.commonWordsList = layout.proxy?.getCommonWordsData()

            // This is true only when a non-null list came back; populateCommonWords depends on
            // that, because it force-unwraps the list.
            val showPanel = layout.commonWordsList?.let {
                layout.populateCommonWords()
                true
            } ?: false

            if (showPanel) {
                layout.toggleCommonWordsPanel()
            }
        }

        private fun onImageClick(layout: CChatBottomLayout, view: View) {
            ViewClickInjector.viewOnClick(null, view)

            layout.proxy?.startImageSelect()
        }

        private fun onResumeClick(layout: CChatBottomLayout, view: View) {
            ViewClickInjector.viewOnClick(null, view)

            layout.proxy?.startResumeSelector()
        }

        private fun onAddWordsClick(layout: CChatBottomLayout, view: View) {
            ViewClickInjector.viewOnClick(null, view)

            layout.proxy?.startAddWordsPage()
        }

        private fun onWordsSettingClick(layout: CChatBottomLayout, view: View) {
            ViewClickInjector.viewOnClick(null, view)

            layout.proxy?.startWordsSettingPage()
        }

        // 选项卡切换暂不处理
        private fun handleTabSelect(tabPosition: Int) {
        }

        /**
         * The preference key and file name are shared by the writer in checkKeyboardHeight and the
         * reader in init.
         */
        const val keySoftKeyboardHeight = "key_soft_keyboard_height"

        const val keySoftKeyboardCache = "key_soft_keyboard_cache"
    }

    /**
     * This is the view whose space the bar shares. Its params are cast to
     * LinearLayout.LayoutParams whenever the height is pinned or restored.
     */
    private var contentView: View? = null
    private var proxy: ChatBottomProxy? = null
    var commonWordsList: List<CommonWordsMessageVo>? = null
    private lateinit var binding: LayoutCChatBottomBinding
    private var commonWordsBinding: LayoutChatCommonWordsBinding? = null
    /**
     * Tracks whether the send button is at its expanded width, so the width transition runs only
     * when the text crosses between empty and non-empty.
     */
    private var sendButtonExpanded = false
    /**
     * Zero means the height is not yet known. In that case applyPanelHeight leaves the panel
     * height alone and animatePanelHide hides the panel without animating.
     */
    private var keyboardHeight = 0  // 当前键盘高度;
    private var initialWindowHeight = 0  // 初始窗口高度;
    private var keyboardVisible = false  // 键盘是否可见

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        checkKeyboardHeight(this)
    }

    /**
     * Non-null while a hide animation is running, which keeps a second animation from starting on
     * top of it.
     */
    private var heightAnimator: ValueAnimator? = null

    /**
     * A single Runnable instance, so every posted reset can be removed in onDetachedFromWindow.
     */
    private val weightResetTask = Runnable {
        restoreContentWeight(this)
    }

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    /**
     * 检查任何面板是否可见
     */
    private fun isAnyPanelVisible(): Boolean {
        // The container and one of its two child panels must both be visible; a visible container
        // with both children gone counts as not shown.
        return binding.panel.isVisible && (binding.commonWordsPanel.isVisible || binding.emojiPanel.isVisible)
    }

    /**
     * 恢复内容高度为固定值
     */
    private fun restoreContentHeight() {
        // Pins the content view at its current pixel height with weight 0, for example 1400 px
        // stays 1400 px. Keyboard and panel changes then do not resize it until
        // scheduleLayoutReset restores the weight.
        contentView?.let { view ->
            view.layoutParams = (view.layoutParams as LinearLayout.LayoutParams).apply {
                height = view.height
                weight = 0f
            }
        }
    }

    /**
     * 发送文本消息
     */
    private fun sendText() {
        // Empty text is ignored, but whitespace-only text is still sent. The input is cleared only
        // when the proxy reports success; a false result or a missing proxy keeps the text.
        val text = binding.input.text.toString()
        if (text.isEmpty()) return
        proxy?.sendMessage(text, MsgTypeEnum.TEXT)?.takeIf { it }?.let {
            binding.input.setText("")
        }
    }

    /**
     * 显示键盘
     */
    private fun showKeyboardOnInput() {
        val editText = binding.input
        // The cursor jumps to the end only when focus is newly gained, so an existing cursor
        // position is kept.
        if (!editText.isFocused) {
            editText.requestFocus()
            editText.setSelection(editText.text.length)
        }
        KeyboardUtil.showKeyboard(editText)
    }

    /**
     * 切换常用语面板
     */
    private fun toggleCommonWordsPanel() {
        val panelVisible = isAnyPanelVisible()

        // There are three cases: the phrase panel is already shown (go back to the keyboard), the
        // emoji panel is shown (swap panels in place), or nothing is shown (hide the keyboard and
        // open the phrases).
        if (panelVisible) {
            if (binding.commonWordsPanel.visibility == View.VISIBLE) {
                // 已经显示常用语面板，切换到键盘。编辑框获取焦点（直接调用switchToKeyboard方法）
                switchToKeyboard()
            } else {
                // 当前显示表情面板或其他面板，切换到常用语面板
                restoreContentHeight()
                binding.panel.visibility = View.VISIBLE
                binding.commonWordsPanel.visibility = View.VISIBLE
                binding.emojiPanel.visibility = View.GONE
                binding.useWordButton.setImageResource(R.drawable.icon_chat_choose_keyboard)
                binding.useEmojiButton.setImageResource(R.drawable.icon_chat_np_emoji)
                scheduleLayoutReset()
            }
        } else {
            // The content is pinned only when the keyboard is open, so the panel replaces the
            // keyboard instead of the content briefly growing into the freed space.
            if (keyboardVisible) restoreContentHeight()
            hideKeyboard()
            binding.panel.visibility = View.VISIBLE
            binding.commonWordsPanel.visibility = View.VISIBLE
            binding.emojiPanel.visibility = View.GONE
            binding.useWordButton.setImageResource(R.drawable.icon_chat_choose_keyboard)
            binding.useEmojiButton.setImageResource(R.drawable.icon_chat_np_emoji)
            scheduleLayoutReset()
        }
    }

    /**
     * 切换表情面板
     */
    private fun toggleEmojiPanel() {
        // This mirrors toggleCommonWordsPanel with the roles of the two panels and their button
        // icons swapped.
        val panelVisible = isAnyPanelVisible()

        if (panelVisible) {
            if (binding.emojiPanel.visibility == View.VISIBLE) {
                // 已经显示表情面板，切换到键盘。编辑框获取焦点（直接调用switchToKeyboard方法）
                switchToKeyboard()
            } else {
                // 当前显示常用语面板，切换到表情面板
                restoreContentHeight()
                binding.panel.visibility = View.VISIBLE
                binding.emojiPanel.visibility = View.VISIBLE
                binding.commonWordsPanel.visibility = View.GONE
                binding.useWordButton.setImageResource(R.drawable.icon_chat_in_common_use)
                binding.useEmojiButton.setImageResource(R.drawable.icon_chat_choose_keyboard)
                scheduleLayoutReset()
            }
        } else {
            if (keyboardVisible) restoreContentHeight()
            hideKeyboard()
            binding.panel.visibility = View.VISIBLE
            binding.emojiPanel.visibility = View.VISIBLE
            binding.commonWordsPanel.visibility = View.GONE
            binding.useWordButton.setImageResource(R.drawable.icon_chat_in_common_use)
            binding.useEmojiButton.setImageResource(R.drawable.icon_chat_choose_keyboard)
            scheduleLayoutReset()
        }
    }

    /**
     * 切换到键盘输入
     */
    private fun switchToKeyboard() {
        val panelVisible = isAnyPanelVisible()

        // The content is pinned only when a panel or the keyboard currently takes space. Otherwise
        // opening the keyboard resizes the content normally.
        if (panelVisible || keyboardVisible) {
            restoreContentHeight()
        }

        showKeyboardOnInput()
        animatePanelHide()

        // The child panels are hidden at once, while the container itself collapses through
        // animatePanelHide.
        binding.emojiPanel.isGone = true
        binding.commonWordsPanel.isGone = true
        binding.useWordButton.setImageResource(R.drawable.icon_chat_in_common_use)
        binding.useEmojiButton.setImageResource(R.drawable.icon_chat_np_emoji)

        scheduleLayoutReset()
    }

    /**
     * 安排布局重置
     */
    private fun scheduleLayoutReset() {
        // The 200 ms delay matches the hide animation, so the weight returns once the panel has
        // finished shrinking.
        handler.postDelayed(weightResetTask, 200L)
    }

    /**
     * 应用面板高度
     */
    private fun applyPanelHeight() {
        // A zero height is skipped, so the panel keeps whatever height its layout gives it until a
        // keyboard has been measured or loaded from cache.
        if (keyboardHeight > 0) {
            val params = binding.panel.layoutParams
            params?.height = keyboardHeight
            binding.panel.layoutParams = params
        }
    }

    /**
     * 动画隐藏面板
     */
    private fun animatePanelHide() {
        // A panel that is not visible, or has no known height, is simply set to GONE with no
        // animation.
        if (binding.panel.visibility != View.VISIBLE || keyboardHeight <= 0) {
            binding.panel.visibility = View.GONE
            return
        }

        // While an animation is running, further calls do nothing here; callers still hide the
        // child panels themselves.
        if (heightAnimator == null) {
            // The height animates from the keyboard height to zero, for example 800 to 0 px over
            // 200 ms.
            val animator = ValueAnimator.ofInt(keyboardHeight, 0).apply {
                duration = 200L
                addUpdateListener { animation -> onHeightAnimationUpdate(this@CChatBottomLayout, animation) }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        binding.panel.visibility = View.GONE
                        // The full height is restored after hiding, so the next time the panel
                        // opens it is already keyboard-sized.
                        applyPanelHeight()
                        heightAnimator = null
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            heightAnimator = animator
            animator.start()
        }
    }

    /**
     * 填充常用语列表
     */
    private fun populateCommonWords() {
        // Old rows are cleared first so repeated toggles do not stack duplicates. Each phrase
        // inflates one row attached to the group, and commonWordsBinding ends up holding the last
        // row.
        binding.commonWordsGroup.removeAllViews()
        commonWordsList!!.forEach { vo ->
            commonWordsBinding = LayoutChatCommonWordsBinding.inflate(
                LayoutInflater.from(context),
                binding.commonWordsGroup,
                true
            )

            commonWordsBinding?.commonText?.text = vo.content
            commonWordsBinding?.root?.setOnClickListener { view -> onCommonWordClick(vo, this, view) }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        // The layout is inflated straight into this FrameLayout, and binding must be set before
        // any listener below can fire.
        val bdBind = LayoutCChatBottomBinding.inflate(LayoutInflater.from(context), this, true)
        binding = bdBind

        // 布局监听;
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        // 输入区域监听;
        binding.input.apply {
            setOnTouchListener { view, event ->
                onInputTouch(this@CChatBottomLayout, view, event)
            }
        }

        // 发送按钮点击;
        binding.send.setOnClickListener { view ->
            onSendClick(this, view)
        }

        // 监听输入框内容变化;
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The condition holds only on the transition from empty to non-empty or back, so
                // typing further characters does not restart the animation.
                if ((!sendButtonExpanded && s.isNotEmpty()) || (sendButtonExpanded && s.isEmpty())) {
                    val transition = ChangeBounds().apply {
                        duration = 200L
                    }
                    val transitions = TransitionSet()
                    .apply {
                        addTransition(transition)
                    }

                    // The delayed transition animates the send button's width change and the
                    // resulting shifts of its siblings under the root.
                    TransitionManager.beginDelayedTransition(binding.root, transitions)

                    val layoutParams = binding.send.layoutParams

                    if (s.isNotEmpty()) {
                        sendButtonExpanded = true
                        // The button expands to 60 dp with a label when there is text, and
                        // collapses to zero width with no label when the field is empty.
                        layoutParams.width = DensityUtils.dp2px(context, 60f)
                        binding.send.text = context.getString(R.string.session_chat_send)
                    } else {
                        sendButtonExpanded = false
                        layoutParams.width = 0
                        binding.send.text = ""
                    }

                    binding.send.layoutParams = layoutParams
                }
            }
        })

        // 表情按钮点击;
        binding.useEmojiButton.setOnClickListener { view ->
            onEmojiToggleClick(this, view)
        }

        // 常用语按钮点击;
        binding.useWordButton.setOnClickListener { view ->
            onCommonWordsToggleClick(this, view)
        }

        // 图片按钮点击;
        binding.useImgButton.setOnClickListener { view ->
            onImageClick(this, view)
        }

        // 简历按钮点击;
        binding.useResumeButton.setOnClickListener { view ->
            onResumeClick(this, view)
        }

        // 添加词条按钮点击;
        binding.llWordAdd.setOnClickListener { view ->
            onAddWordsClick(this, view)
        }

        // 常用语设置按钮点击;
        binding.llWordManage.setOnClickListener { view ->
            onWordsSettingClick(this, view)
        }

        // 表情操作监听器;
        binding.emojiPanel.setOnOperationListener(object : OnFaceSelectedListener {
            override fun selectInputBtn(ibte: InputButtonTypeEnum?) {}

            override fun selectedBackSpace(mq: EmojiItem?) {
                val editView = binding.input
                val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                val upEvent = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
                // This sends a full down/up delete to the
                // EditText exactly as a hardware key would.
                editView.onKeyDown(KeyEvent.KEYCODE_DEL, event)
                editView.onKeyUp(KeyEvent.KEYCODE_DEL, upEvent)
            }

            // Replaces the current selection with the emoji text, or inserts it at the cursor. min
            // and max handle a selection made backwards, for example start 5 and end 2 give
            // replace(2, 5). The clamp to 0 turns a missing cursor (-1, -1) into replace(0, 0).
            override fun selectedEmoji(mq: EmojiItem?) {
                val editView = binding.input
                editView.requestFocus()
                val editable = editView.text
                val start = editView.selectionStart
                val end = editView.selectionEnd
                editable.replace(max(minOf(start, end), 0), maxOf(start, end, 0), mq?.value)
            }

            override fun selectedFunction(index: Int) {}

            // Face items are sent straight away as emoji messages rather than inserted into the
            // text. This needs a proxy and a face with both a name and a URL; otherwise the tap is
            // dropped.
            override fun selectedFace(emoji: NowcoderEmoji?) {
                val proxyLocal = proxy
                if (proxyLocal != null && emoji != null) {
                    val emojiName = emoji.name
                    val emojiUrl = emoji.url
                    if (emojiName != null && emojiUrl != null) {
                        proxyLocal.sendEmoji(emojiName, emojiUrl)
                    }
                }
            }

            override fun send(str: String?) {}
        })

        // 表情面板选项卡切换;
        binding.emojiPanel.selectTabCallback = { index ->
            handleTabSelect(index.toInt())
        }
    }

    fun clearInputFocus() {

        with(binding.input) {
            this@CChatBottomLayout.clearFocus()
        }
    }

    /**
     * Enables or disables only the four function buttons and restyles the input; the send button
     * and the text field stay as they are.
     */
    fun enableSend(enable: Boolean) {

        val tintColor = Color.parseColor(if (enable) "#FF333333" else "#4DC3C3C3")
        arrayListOf(binding.useWordButton, binding.useImgButton, binding.useEmojiButton, binding.useResumeButton)
            .forEach {
                it.isEnabled = enable
                it.imageTintList = ColorStateList.valueOf(tintColor)
            }

        binding.input.backgroundTintList = ColorStateList.valueOf(Color.parseColor(if (enable) "#FFF7F8F9" else "#FFF9F9F9"))
        binding.input.setHintTextColor(Color.parseColor(if (enable) "#FFA5A5A5" else "#4D999999"))
    }

    fun hideKeyboard() {

        with(binding.input) {
            KeyboardUtil.hideKeyboard(this)
        }
    }

    /**
     * Does nothing when neither a panel nor the keyboard is showing. Otherwise it collapses the
     * panel, resets both toggle icons and closes the keyboard, without pinning the content height.
     */
    fun hidePanel() {
        if (!isPanelOrKeyboardShow()) return

        animatePanelHide()

        binding.emojiPanel.isGone = true
        binding.commonWordsPanel.isGone = true
        binding.useWordButton.setImageResource(R.drawable.icon_chat_in_common_use)
        binding.useEmojiButton.setImageResource(R.drawable.icon_chat_np_emoji)

        hideKeyboard()
    }

    /**
     * Must run before the proxy-backed buttons work. The cached keyboard height, or 0 if none was
     * saved, sizes the panel before this session measures a keyboard.
     */
    fun init(contentView: View, proxy: ChatBottomProxy) {
        this.contentView = contentView
        this.proxy = proxy
        this.keyboardHeight = SPUtils.getSP(keySoftKeyboardCache).getInt(keySoftKeyboardHeight, 0)
        applyPanelHeight()
    }

    /**
     * Returns the same result as isPanelOrKeyboardShow.
     */
    fun isHasShow(): Boolean {
        return isAnyPanelVisible() || keyboardVisible
    }

    fun isPanelOrKeyboardShow(): Boolean {
        return isAnyPanelVisible() || keyboardVisible
    }

    override fun onDetachedFromWindow() {

        // Cancelling an Android ValueAnimator also fires onAnimationEnd, so the panel is set GONE
        // and heightAnimator is cleared.
        with(heightAnimator) {
            this?.cancel()
        }

        // 清理自定义 Transition 动画（sendButton 相关）
        TransitionManager.endTransitions(binding.root)

        // Removing the layout listener and any pending weight reset keeps callbacks from touching
        // this view after it is detached.
        with(viewTreeObserver) {
            removeOnGlobalLayoutListener(globalLayoutListener)
        }

        with(handler) {
            removeCallbacks(weightResetTask)
        }

        super.onDetachedFromWindow()
    }

    /**
     * Sets only the hint text of the input field.
     */
    fun updatePlaceHolder(text: String) {
        binding.input.hint = text

    }

}
