/*
 * Provides a bottom toolbar for a feed-post composer that swaps between the soft keyboard and an
 * in-place panel holding emoji, mood or more views, and routes each tool button to a host-supplied
 * IActionProxy. A global layout listener measures the keyboard as the shrink of the window's
 * visible frame, caches that height in shared preferences and sizes the panel to match it. Each
 * switch freezes the content view's height, swaps keyboard and panel, then restores weight-based
 * sizing 200 ms later. The host must call init() with the content view, edit texts and proxy, and
 * calls updateButtonStatue and setCircleContent to set which tools are allowed.
 */
package com.elvovel.app.florida.views.widgets

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.transition.TransitionManager
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.KeyboardUtil
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutFeedBottomBinding
import com.elvovel.app.florida.models.beans.chat.EmojiDisplayRules
import com.elvovel.app.nc_core.emoji.bean.InputButtonTypeEnum
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji
import com.elvovel.app.nc_core.entity.feed.common.FeedMomentTypeEnum
import com.elvovel.app.florida.R
import unnamed.EmojiValue
import unnamed.OnFaceSelectedListener

/**
 * Custom FrameLayout that inflates LayoutFeedBottomBinding into itself and acts as the shared
 * click listener for the photo, vote, link, clock, money and internal-referral buttons.
 */
class FeedBottomLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs,defStyleAttr) , View.OnClickListener{

    companion object{
        /**
         * Shared-preferences file name; KEY_SOFT_KEYBOARD_HEIGHT is the key inside it, written by
         * layoutListener and read by init().
         */
        const val KEY_SOFT_KEYBOARD_CACHE = "key_soft_keyboard_cache"
        const val KEY_SOFT_KEYBOARD_HEIGHT = "key_soft_keyboard_height"
    }

    /**
     * Set once by initView from the init block; every later access goes through safe calls.
     */
    private var mBinding: LayoutFeedBottomBinding? = null
    /**
     * Visible-frame height seen on the first layout pass, used as the baseline with the keyboard
     * closed; it is never reset afterwards.
     */
    private var mWindowsHeight = 0
    /**
     * On every layout pass the keyboard height is the baseline minus the current visible height.
     * For example, a baseline of 2000 and a visible height of 1200 give 800; if that differs from
     * the stored height, it is persisted and the panel is resized. The proxy is told the keyboard
     * state on every pass, not only when it changes.
     */
    private val layoutListener = object: ViewTreeObserver.OnGlobalLayoutListener {
        @Suppress("DEPRECATION")
        override fun onGlobalLayout() {
            val rect = Rect()
            (context as Activity).window.decorView.getWindowVisibleDisplayFrame(rect)
            val displayHeight: Int = rect.height()
            Logger.logD("FeedBottomLayout", "displayHeight: $displayHeight" + "  mWindowsHeight: $mWindowsHeight" + "     keyboardHeight: $keyboardHeight")
            // The first pass only records the baseline, so the difference is 0 and keyboardIsShow
            // becomes false.
            if (mWindowsHeight == 0) {
                mWindowsHeight = displayHeight
            } else if (mWindowsHeight != displayHeight) {
                val keyboardTempHeight = mWindowsHeight - displayHeight
                // A zero or negative difference never replaces the stored height, and an equal one
                // skips the write and the resize.
                if (keyboardTempHeight != keyboardHeight && keyboardTempHeight > 0) {
                    SPUtils.putData(KEY_SOFT_KEYBOARD_HEIGHT, keyboardTempHeight,
                        KEY_SOFT_KEYBOARD_CACHE
                    )
                    keyboardHeight = keyboardTempHeight
                    updatePanelHeight()
                }
            }
            // This runs after every branch, so a visible frame taller than the baseline also
            // counts as keyboard hidden.
            keyboardIsShow = (mWindowsHeight - displayHeight) > 0
            mProxy?.onKeyboardChange(keyboardIsShow)
        }
    }
    /**
     * Non-null only while a hide animation runs; hidePanelWithAnimal uses it to avoid starting a
     * second one, and onDetachedFromWindow cancels it.
     */
    private var hidePanelAnimator: ValueAnimator? = null
    private var contentView: View? = null
    private var mProxy:IActionProxy? = null
    private var titleView: EditText? = null
    private var inputView: EditText? = null
    /**
     * The colors are applied to button labels, and the tint lists built from them are applied to
     * icon backgrounds, marking a tool as usable or greyed.
     */
    private val colorAvailable:Int = ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_title_text)
    private val tintAvailable = ColorStateList.valueOf(colorAvailable)
    private val colorDisable:Int =  ValuesUtils.getColor(R.color.text_feed_icon_disable_color)
    private val tintDisable = ColorStateList.valueOf(colorDisable)
    /**
     * mutate() gives each drawable its own state, so setting the tint here does not change other
     * users of the same resource. The keyboard drawable replaces the emoji or more icon while that
     * panel is open.
     */
    private val drawableKeyboard = ValuesUtils.getDrawableById(R.drawable.ic_editor_keyboard_v1)?.mutate()?.apply { setTint(colorAvailable) }
    private val drawableEmoji = ValuesUtils.getDrawableById(R.drawable.ic_editor_emoji_v1)?.mutate()?.apply { setTint(colorAvailable) }
    private val drawableMore = ValuesUtils.getDrawableById(R.drawable.ic_editor_more_v1)?.mutate()?.apply { setTint(colorAvailable) }
    /**
     * Copied from updateButtonStatue and read by the circle handler and onClick to refuse
     * combinations that conflict.
     */
    private var isSalaryAdd = false
    private var isInterReferralAdd = false
    //vars about keyboard details
    private var keyboardIsShow:Boolean = false
    /**
     * Stays 0 until it is loaded from the cache in init() or measured; updatePanelHeight and the
     * hide animation do nothing size-related while it is 0.
     */
    private var keyboardHeight = 0
    //恢复内容区域按权重填充剩余高度
    private val unlockContentViewHeightHandle = Runnable {
        contentView?.let {
            (it.layoutParams as LinearLayout.LayoutParams).apply {
                height = 0
                weight = 1f
            }
        }
    }

    init {
        initView()
    }

    /**
     * Always uses inputView as the target for hiding, whichever edit text has focus.
     */
    private fun hideKeyboard() {
        inputView?.let { KeyboardUtil.hideKeyboard(it) }
    }

    /**
     * True only when the panel container is visible and at least one of its three subpanels is
     * visible.
     */
    private fun isPanelHasShow(): Boolean {
        if (mBinding?.panel?.visibility == View.VISIBLE) {
            return if (mBinding?.morePanel?.visibility == View.VISIBLE) {
                true
            } else if (mBinding?.emojiPanel?.visibility == View.VISIBLE) {
                true
            } else mBinding?.moodPanel?.visibility == View.VISIBLE
        }
        return false
    }

    /**
     * Pins the content view at its current pixel height with weight 0, so it does not grow or
     * shrink while the keyboard and panel trade places. The cast requires the content view to sit
     * in a LinearLayout.
     */
    private fun lockContentViewHeight() {
        contentView?.let {
            (it.layoutParams as LinearLayout.LayoutParams).apply {
                height = it.height
                weight = 0f
            }
        }
    }

    /**
     * Moves the cursor to the end only when the field was not focused yet, so an existing caret
     * position is kept on re-show.
     */
    private fun showKeyboard(editText: EditText?) {
        editText?.let {
            if (!it.isFocused) {
                it.requestFocus()
                it.setSelection(it.text.length)
            }
            KeyboardUtil.showKeyboard(it)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        mBinding = LayoutFeedBottomBinding
            .inflate(LayoutInflater.from(context), this, true)
            .also {
                it.emojiIcon.backgroundTintList = tintAvailable
                it.voteIcon.backgroundTintList = tintAvailable
                it.moneyIcon.backgroundTintList = tintAvailable
                it.moreIcon.backgroundTintList = tintAvailable
                it.photoImg.backgroundTintList = tintAvailable
                it.linkImg.backgroundTintList = tintAvailable
                it.clockImg.backgroundTintList = tintAvailable
                it.circleImg.backgroundTintList = tintAvailable
                it.ivInternalReferral.backgroundTintList = tintAvailable
            }
        // Paired with the removal in onDetachedFromWindow.
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        mBinding?.useEmoji?.setOnClickListener { switchEmoji() }

        mBinding?.emojiPanel?.setOnOperationListener(object : OnFaceSelectedListener {
            override fun send(content: String?) {}
            override fun selectedFunction(index: Int) {}
            // Inserts the emoji's name at the selection start without replacing any selected text.
            override fun selectedFace(emoji: NowcoderEmoji?) {
                inputView?.let {
                    val start = it.selectionStart
                    val editable = it.text  //获取edittext内容
                    editable.insert(start, emoji?.name)  //光标所在位置插入文字
                }
            }
            // Replaces the current selection with the emoji value, with min and max handling a
            // selection made backwards. For example, a selection from 7 to 3 replaces range 3..7,
            // and a bare caret at 5 replaces 5..5, which inserts.
            override fun selectedEmoji(emojiValue: EmojiValue?) {
                inputView?.let {
                    it.requestFocus()
                    val writeText = it.text
                    var index = it.selectionStart
                    var selectionLength = it.selectionEnd
                    index = Math.max(index, 0)
                    writeText.replace(Math.max(Math.min(index, selectionLength), 0), Math.max(index, selectionLength), emojiValue?.value)
                }
            }

            // Deleting is delegated to EmojiDisplayRules, which receives the input field.
            override fun selectedBackSpace(emojiValue: EmojiValue?) {
                EmojiDisplayRules.backspace(inputView)
            }
            override fun selectInputBtn(inputButtonType: InputButtonTypeEnum?) {}
        })

        mBinding?.llInternalReferral?.setOnClickListener(this)
        mBinding?.llMood?.setOnClickListener {
            switchMood()
        }
        mBinding?.more?.setOnClickListener {
            switchMorePanel()
        }
        mBinding?.money?.setOnClickListener(this)
        mBinding?.photo?.setOnClickListener(this)
        mBinding?.vote?.setOnClickListener(this)
        mBinding?.link?.setOnClickListener(this)
        mBinding?.clock?.setOnClickListener(this)
        // A salary attachment is checked before internal referral, so only one refusal toast is
        // shown; with neither set, the proxy handles the tap.
        mBinding?.circle?.setOnClickListener {
            if(isSalaryAdd){
                mProxy?.showToast(R.string.text_feed_dont_support_circle_salary)
            }else if(isInterReferralAdd){
                mProxy?.showToast(R.string.text_feed_dont_support_circle_internalReferral)
            }
            else{
                mProxy?.circleClick()
            }
        }
        // Mood icon picks pass straight to the proxy's onFoodSelect.
        mBinding?.moodPanel?.setOnIconSelectedListener(object : FeedMoodView.OnIconSelectedListener{
            override fun onIconSelected(food: FeedMoodView.MoodItem) {
                mProxy?.onFoodSelect(food)
            }
        })
        mBinding?.llPostPublish?.setOnClickListener { mProxy?.onPostPublishClick() }
    }

    /**
     * Gives the panel the keyboard's height, so the toolbar stays at the same place on screen when
     * the two swap. With no known height, the layout's own height stays.
     */
    private fun updatePanelHeight() {
        if (keyboardHeight > 0) {
            mBinding?.panel?.apply {
                layoutParams = layoutParams.apply {
                    height = keyboardHeight
                }
            }

        }
    }

    /**
     * Must be called before the toolbar is used. The cached keyboard height is loaded so the panel
     * has the right size even before the keyboard opens this session.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun init(
        contentView: View,
        titleView: EditText?,
        inputView: EditText,
        proxy: IActionProxy
    ) {
        this.contentView = contentView
        this.titleView = titleView
        this.inputView = inputView
        mProxy = proxy
        keyboardHeight =
            SPUtils.getSP(KEY_SOFT_KEYBOARD_CACHE).getInt(KEY_SOFT_KEYBOARD_HEIGHT, 0)
        updatePanelHeight()
        // The listener returns false, so the EditText still handles the touch for focus and caret.
        // On ACTION_DOWN, switchInput closes any panel and opens the keyboard for that field.
        titleView?.setOnTouchListener{ _,event ->
            if(event.action == MotionEvent.ACTION_DOWN){
                switchInput(titleView)
            }
            false
        }
        inputView.setOnTouchListener{ _,event ->
            if(event.action == MotionEvent.ACTION_DOWN){
                switchInput(inputView)
            }
            false
        }
    }

    /**
     * Runs in two stages. First, salary, internal-referral and circle state can refuse clock,
     * money or referral with a toast and return. Then the moment type chosen by the proxy decides
     * each button. For example, in an IMAGE moment, link shows the image-link toast while photo
     * starts image selection.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            mBinding?.clock?.id -> {
                // Both toasts can show when both flags are set. With neither flag, the tap falls
                // through to the dispatch by moment type.
                if(isSalaryAdd || isInterReferralAdd){
                    if(isSalaryAdd){
                        mProxy?.showToast(R.string.text_feed_dont_support_clock_salary)
                    }
                    if(isInterReferralAdd){
                        mProxy?.showToast(R.string.text_feed_dont_support_clock_internalReferral)
                    }
                    return
                }
            }
            mBinding?.money?.id -> {
                // The circle label is visible after setCircleContent was given non-empty text.
                if(mBinding?.circleChooseText?.visibility == VISIBLE){
                    mProxy?.showToast(R.string.text_feed_dont_support_circle_salary)
                    return
                }
                if(isInterReferralAdd){
                    mProxy?.showToast(R.string.text_feed_dont_support_salary_internalReferral)
                    return
                }
            }
            mBinding?.llInternalReferral?.id -> {
                if(isSalaryAdd || mBinding?.circleChooseText?.visibility == VISIBLE){
                    if(isSalaryAdd){
                        mProxy?.showToast(R.string.text_feed_dont_support_salary_internalReferral)
                    }else{
                        mProxy?.showToast(R.string.text_feed_dont_support_circle_internalReferral)
                    }
                    return
                }
            }
        }

        // With no binding, nothing is dispatched.
        val binding = mBinding ?: return
        // With no proxy, the result is null and the else branch runs, where every call is also
        // skipped. Any moment type not listed here gets every action.
        when (mProxy?.getMomentType()) {
            // A clock moment has no clock case here, so tapping clock again does nothing.
            FeedMomentTypeEnum.CLOCK -> when (v?.id) {
                binding.photo.id -> mProxy?.showToast(R.string.text_feed_dont_support_clock_image)
                binding.vote.id -> mProxy?.showToast(R.string.text_feed_dont_support_clock_vote)
                binding.link.id -> mProxy?.showToast(R.string.text_feed_dont_support_clock_link)
                binding.money.id -> mProxy?.showToast(R.string.text_feed_dont_support_clock_salary)
                binding.llInternalReferral.id -> mProxy?.showToast(R.string.text_feed_dont_support_clock_internalReferral)
            }
            FeedMomentTypeEnum.IMAGE -> when (v?.id) {
                binding.photo.id -> mProxy?.startImageSelect()
                binding.vote.id -> mProxy?.voteClick()
                binding.link.id -> mProxy?.showToast(R.string.text_feed_dont_support_image_link)
                binding.clock.id -> mProxy?.showToast(R.string.text_feed_dont_support_image_clock)
                binding.money.id -> mProxy?.moneyClick()
                binding.llInternalReferral.id -> mProxy?.internalReferralClick()
            }
            FeedMomentTypeEnum.IMAGE_VOTE -> when (v?.id) {
                binding.photo.id -> mProxy?.startImageSelect()
                binding.vote.id -> mProxy?.voteClick()
                binding.link.id -> mProxy?.showToast(R.string.text_feed_dont_support_vote_image_link)
                binding.clock.id -> mProxy?.showToast(R.string.text_feed_dont_support_vote_image_clock)
                binding.money.id -> mProxy?.moneyClick()
                binding.llInternalReferral.id -> mProxy?.internalReferralClick()
            }
            FeedMomentTypeEnum.LINK -> when (v?.id) {
                binding.photo.id -> mProxy?.showToast(R.string.text_feed_dont_support_link_image)
                binding.vote.id -> mProxy?.showToast(R.string.text_feed_dont_support_link_vote)
                binding.link.id -> mProxy?.addLinkClick()
                binding.clock.id -> mProxy?.showToast(R.string.text_feed_dont_support_link_clock)
                binding.money.id -> mProxy?.moneyClick()
                binding.llInternalReferral.id -> mProxy?.internalReferralClick()
            }
            FeedMomentTypeEnum.VOTE -> when (v?.id) {
                binding.photo.id -> mProxy?.startImageSelect()
                binding.vote.id -> mProxy?.voteClick()
                binding.link.id -> mProxy?.showToast(R.string.text_feed_dont_support_vote_link)
                binding.clock.id -> mProxy?.showToast(R.string.text_feed_dont_support_vote_clock)
                binding.money.id -> mProxy?.moneyClick()
                binding.llInternalReferral.id -> mProxy?.internalReferralClick()
            }
            else -> when (v?.id) {
                binding.photo.id -> mProxy?.startImageSelect()
                binding.vote.id -> mProxy?.voteClick()
                binding.link.id -> mProxy?.addLinkClick()
                binding.clock.id -> mProxy?.clockClick()
                binding.money.id -> mProxy?.moneyClick()
                binding.llInternalReferral.id -> mProxy?.internalReferralClick()
            }
        }
    }

    /**
     * Stops the animator, ends pending transitions, removes the layout listener and drops the
     * queued unlock, so no callback changes views after detach.
     */
    override fun onDetachedFromWindow() {
        hidePanelAnimator?.cancel()
        mBinding?.root?.let { TransitionManager.endTransitions(it) }
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        handler.removeCallbacks(unlockContentViewHeightHandle)
        super.onDetachedFromWindow()
    }

    // MARK: UI Functions
    fun setCircleContent(text: String) {
        if (TextUtils.isEmpty(text)) {
            mBinding?.circleChooseText?.visibility = View.GONE
            mBinding?.circleBg?.visibility = View.GONE
            mBinding?.circleChooseText?.text = ""
            mBinding?.moneyIcon?.backgroundTintList = tintAvailable
            mBinding?.moneyText?.setTextColor(colorAvailable)
            mBinding?.ivInternalReferral?.backgroundTintList = tintAvailable
            mBinding?.tvInternalReferral?.setTextColor(colorAvailable)
        } else {
            mBinding?.circleChooseText?.visibility = VISIBLE
            mBinding?.circleBg?.visibility = VISIBLE
            mBinding?.circleChooseText?.text = text
            mBinding?.moneyIcon?.backgroundTintList = tintDisable
            mBinding?.moneyText?.setTextColor(colorDisable)
            mBinding?.ivInternalReferral?.backgroundTintList = tintDisable
            mBinding?.tvInternalReferral?.setTextColor(colorDisable)
        }
    }

    /**
     * Shrinks the panel from keyboardHeight to 0 over 200 ms, then sets it GONE and restores the
     * full height for the next show. If the panel is not visible or no height is known, it is set
     * GONE at once. A call during a running hide does nothing.
     */
    private fun hidePanelWithAnimal() {
        val panel = mBinding?.panel
        if (panel?.visibility == VISIBLE && keyboardHeight > 0) {
            if (hidePanelAnimator == null) {
                hidePanelAnimator = ValueAnimator.ofInt(keyboardHeight, 0).apply {
                    duration = 200
                    addUpdateListener { animation ->
                        val layoutParams = mBinding?.panel?.layoutParams
                        // A non-Int animated value falls back to height 0.
                        layoutParams?.height = animation.animatedValue as? Int ?: 0
                        mBinding?.panel?.layoutParams = layoutParams
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            mBinding?.panel?.visibility = View.GONE
                            updatePanelHeight()
                            hidePanelAnimator = null
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }
                hidePanelAnimator?.start()
            }
        } else {
            mBinding?.panel?.visibility = View.GONE
        }
    }

    /**
     * Collapses everything: the panel animates away, the subpanels go at once, the icons and label
     * return to their emoji and more defaults, and the keyboard is hidden.
     */
    fun hidePanel() {
        hidePanelWithAnimal()
        mBinding?.emojiPanel?.visibility = View.GONE
        mBinding?.moodPanel?.visibility = View.GONE
        mBinding?.morePanel?.visibility = View.GONE
        mBinding?.emojiIcon?.background = drawableEmoji
        mBinding?.moreIcon?.background = drawableMore
        mBinding?.emojiText?.text = "表情"
        hideKeyboard()
    }

    /**
     * There are three cases. If the emoji panel is already open, the keyboard comes back. If
     * another subpanel is open, it is swapped within the container. If nothing is open, the
     * keyboard is hidden and the panel shown, with a lock only when the keyboard was up, since
     * that is when content height would jump. Every case ends with the delayed unlock.
     */
    private fun switchEmoji() {
        if (isPanelHasShow()) {
            if (mBinding?.emojiPanel?.visibility == VISIBLE) {
                switchInput(inputView)
            } else {
                lockContentViewHeight()
                mBinding?.panel?.visibility = VISIBLE
                mBinding?.emojiPanel?.visibility = VISIBLE
                mBinding?.moodPanel?.visibility = View.GONE
                mBinding?.morePanel?.visibility = View.GONE
                // While the emoji panel is open, its icon and label switch to the keyboard
                // versions, offering a way back to typing.
                mBinding?.emojiIcon?.background = drawableKeyboard
                mBinding?.moreIcon?.background = drawableMore
                mBinding?.emojiText?.text = "键盘"
                unlockContentViewHeight()
            }
        } else {
            if (keyboardIsShow) {
                lockContentViewHeight()
            }
            hideKeyboard()
            mBinding?.panel?.visibility = VISIBLE
            mBinding?.emojiPanel?.visibility = VISIBLE
            mBinding?.moodPanel?.visibility = View.GONE
            mBinding?.morePanel?.visibility = View.GONE
            mBinding?.emojiIcon?.background = drawableKeyboard
            mBinding?.moreIcon?.background = drawableMore
            mBinding?.emojiText?.text = "键盘"
            unlockContentViewHeight()
        }
    }

    /**
     * The height is locked only when a panel or the keyboard is taking space. The keyboard is
     * requested before the panel starts shrinking, and the subpanels are hidden right away, while
     * their container animates.
     */
    private fun switchInput(editText: EditText?) {
        if (isPanelHasShow() || keyboardIsShow) {
            lockContentViewHeight()
        }
        showKeyboard(editText)
        hidePanelWithAnimal()
        mBinding?.emojiPanel?.visibility = View.GONE
        mBinding?.moodPanel?.visibility = View.GONE
        mBinding?.morePanel?.visibility = View.GONE
        mBinding?.emojiIcon?.background = drawableEmoji
        mBinding?.moreIcon?.background = drawableMore
        mBinding?.emojiText?.text = "表情"
        unlockContentViewHeight()
    }

    /**
     * Uses the same three-case toggle as switchEmoji. The emoji and more icons keep their defaults
     * because the mood panel has no keyboard icon of its own.
     */
    fun switchMood() {
        if (isPanelHasShow()) {
            if (mBinding?.moodPanel?.visibility == VISIBLE) {
                switchInput(inputView)
            } else {
                lockContentViewHeight()
                mBinding?.panel?.visibility = VISIBLE
                mBinding?.emojiPanel?.visibility = View.GONE
                mBinding?.moodPanel?.visibility = VISIBLE
                mBinding?.morePanel?.visibility = View.GONE
                mBinding?.emojiIcon?.background = drawableEmoji
                mBinding?.moreIcon?.background = drawableMore
                mBinding?.emojiText?.text = "表情"
                unlockContentViewHeight()
            }
        } else {
            if (keyboardIsShow) {
                lockContentViewHeight()
            }
            hideKeyboard()
            mBinding?.panel?.visibility = VISIBLE
            mBinding?.emojiPanel?.visibility = View.GONE
            mBinding?.moodPanel?.visibility = VISIBLE
            mBinding?.morePanel?.visibility = View.GONE
            mBinding?.emojiIcon?.background = drawableEmoji
            mBinding?.moreIcon?.background = drawableMore
            mBinding?.emojiText?.text = "表情"
            unlockContentViewHeight()
        }
    }

    /**
     * Uses the same toggle, but here the more icon takes the keyboard drawable while the emoji
     * icon stays as is.
     */
    fun switchMorePanel() {
        if (isPanelHasShow()) {
            if (mBinding?.morePanel?.visibility == VISIBLE) {
                switchInput(inputView)
            } else {
                lockContentViewHeight()
                mBinding?.panel?.visibility = VISIBLE
                mBinding?.morePanel?.visibility = VISIBLE
                mBinding?.emojiPanel?.visibility = View.GONE
                mBinding?.moodPanel?.visibility = View.GONE
                mBinding?.emojiIcon?.background = drawableEmoji
                mBinding?.moreIcon?.background = drawableKeyboard
                mBinding?.emojiText?.text = "键盘"
                unlockContentViewHeight()
            }
        } else {
            if (keyboardIsShow) {
                lockContentViewHeight()
            }
            hideKeyboard()
            mBinding?.panel?.visibility = VISIBLE
            mBinding?.morePanel?.visibility = VISIBLE
            mBinding?.emojiPanel?.visibility = View.GONE
            mBinding?.moodPanel?.visibility = View.GONE
            mBinding?.emojiIcon?.background = drawableEmoji
            mBinding?.moreIcon?.background = drawableKeyboard
            mBinding?.emojiText?.text = "键盘"
            unlockContentViewHeight()
        }
    }

    /**
     * The 200 ms delay matches the hide animation. Repeated calls queue more copies, each applying
     * the same values.
     */
    private fun unlockContentViewHeight() {
        handler.postDelayed(unlockContentViewHeightHandle, 200L)
    }

    /**
     * Resets every tool to usable, stores the flags, greys tools by moment type, then adds
     * overlays. Clock is greyed if already clocked today or a salary is added; salary greys circle
     * and referral; referral greys circle, money and clock. For example, LINK with a salary greys
     * vote, photo, clock, circle and referral. Only visuals change here; onClick does the
     * refusing.
     */
    fun updateButtonStatue(
        statue: FeedMomentTypeEnum,
        isClockToday: Boolean,
        isSalaryAdd: Boolean,
        isInterReferralAdd: Boolean
    ) {
        Logger.logD("FeedBottomLayout","updateButtonStatue statue: $statue isClockToday: $isClockToday  isSalaryAdd: $isSalaryAdd")
        mBinding?.voteIcon?.backgroundTintList = tintAvailable
        mBinding?.voteText?.setTextColor(colorAvailable)
        mBinding?.moneyIcon?.backgroundTintList = tintAvailable
        mBinding?.moneyText?.setTextColor(colorAvailable)
        mBinding?.photoImg?.backgroundTintList = tintAvailable
        mBinding?.photoText?.setTextColor(colorAvailable)
        mBinding?.linkImg?.backgroundTintList = tintAvailable
        mBinding?.linkText?.setTextColor(colorAvailable)
        mBinding?.clockImg?.backgroundTintList = tintAvailable
        mBinding?.clockText?.setTextColor(colorAvailable)
        mBinding?.circleImg?.backgroundTintList = tintAvailable
        mBinding?.circleText?.setTextColor(colorAvailable)
        mBinding?.ivInternalReferral?.backgroundTintList = tintAvailable
        mBinding?.tvInternalReferral?.setTextColor(colorAvailable)
        mBinding?.ivMood?.backgroundTintList = tintAvailable
        mBinding?.tvMood?.setTextColor(colorAvailable)
        this.isSalaryAdd = isSalaryAdd
        this.isInterReferralAdd = isInterReferralAdd
        when (statue) {
            FeedMomentTypeEnum.LINK -> {
                mBinding?.voteIcon?.backgroundTintList = tintDisable
                mBinding?.voteText?.setTextColor(colorDisable)
                mBinding?.photoImg?.backgroundTintList = tintDisable
                mBinding?.photoText?.setTextColor(colorDisable)
                mBinding?.clockImg?.backgroundTintList = tintDisable
                mBinding?.clockText?.setTextColor(colorDisable)
            }
            FeedMomentTypeEnum.CLOCK -> {
                mBinding?.voteIcon?.backgroundTintList = tintDisable
                mBinding?.voteText?.setTextColor(colorDisable)
                mBinding?.photoImg?.backgroundTintList = tintDisable
                mBinding?.photoText?.setTextColor(colorDisable)
                mBinding?.linkImg?.backgroundTintList = tintDisable
                mBinding?.linkText?.setTextColor(colorDisable)
                mBinding?.moneyIcon?.backgroundTintList = tintDisable
                mBinding?.moneyText?.setTextColor(colorDisable)
                mBinding?.ivInternalReferral?.backgroundTintList = tintDisable
                mBinding?.tvInternalReferral?.setTextColor(colorDisable)
            }
            FeedMomentTypeEnum.IMAGE, FeedMomentTypeEnum.VOTE, FeedMomentTypeEnum.IMAGE_VOTE -> {
                mBinding?.linkImg?.backgroundTintList = tintDisable
                mBinding?.linkText?.setTextColor(colorDisable)
                mBinding?.clockImg?.backgroundTintList = tintDisable
                mBinding?.clockText?.setTextColor(colorDisable)
            }
            else -> {}
        }

        if (isClockToday || isSalaryAdd) {
            mBinding?.clockImg?.backgroundTintList = tintDisable
            mBinding?.clockText?.setTextColor(colorDisable)
        }

        if(isSalaryAdd){
            mBinding?.circleImg?.backgroundTintList = tintDisable
            mBinding?.circleText?.setTextColor(colorDisable)
            mBinding?.ivInternalReferral?.backgroundTintList = tintDisable
            mBinding?.tvInternalReferral?.setTextColor(colorDisable)
        }
        if(isInterReferralAdd){
            mBinding?.circleImg?.backgroundTintList = tintDisable
            mBinding?.circleText?.setTextColor(colorDisable)
            mBinding?.moneyIcon?.backgroundTintList = tintDisable
            mBinding?.moneyText?.setTextColor(colorDisable)
            mBinding?.clockImg?.backgroundTintList = tintDisable
            mBinding?.clockText?.setTextColor(colorDisable)
        }
    }

    /**
     * Changes only the clock button: true shows it usable, false greys it.
     */
    fun updateClockStatue(isClockToday: Boolean) {
        if (isClockToday) {
            mBinding?.clockImg?.backgroundTintList = tintAvailable
            mBinding?.clockText?.setTextColor(colorAvailable)
        } else {
            mBinding?.clockImg?.backgroundTintList = tintDisable
            mBinding?.clockText?.setTextColor(colorDisable)
        }
    }

    /**
     * Passes the mood id to the mood panel as-is.
     */
    fun updateMoodId(moodId: String) {
        mBinding?.moodPanel?.updateMoodId(moodId)
    }

    /**
     * Host callbacks. Most have empty defaults, but getMomentType, onFoodSelect and
     * onPostPublishClick must be implemented; showToast resolves the string resource and shows it
     * through Toaster unless overridden.
     */
    interface IActionProxy {
        fun clockClick() {}
        fun addLinkClick() {}
        fun startImageSelect() {}
        fun getMomentType():FeedMomentTypeEnum
        fun voteClick() {}
        fun moneyClick() {}
        fun circleClick() {}
        fun internalReferralClick() {}
        fun showToast(resId: Int) {
            Toaster.showToast(ValuesUtils.getString(resId))
        }
        fun onKeyboardChange(isShow:Boolean){

        }
        fun onFoodSelect(food: FeedMoodView.MoodItem)
        fun onPostPublishClick()
    }

    /**
     * clickAction switches only on the constant itself.
     */
    enum class ClickType(val value: Int) {
        CLOCK(1), IMAGE(2), LINK(3), VOTE(4), SALARY(4)
    }

    /**
     * Runs a tap through onClick with the matching view, so the same refusals and proxy routing
     * apply. Circle, mood and internal referral have no entry here.
     */
    fun clickAction(type: ClickType) {
        when (type) {
            ClickType.IMAGE -> this.onClick(mBinding?.photo)
            ClickType.VOTE -> this.onClick(mBinding?.vote)
            ClickType.LINK -> this.onClick(mBinding?.link)
            ClickType.CLOCK -> this.onClick(mBinding?.clock)
            ClickType.SALARY -> this.onClick(mBinding?.money)
        }
    }
}
