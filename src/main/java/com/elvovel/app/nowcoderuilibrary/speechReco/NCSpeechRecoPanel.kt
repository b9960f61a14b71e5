/*
 * A full-screen, transparent dialog for speech input. Touch gestures on the record button arrive
 * through SpeechRecoEventHooker and drive updateStatus, which switches the action buttons, the
 * breathing wave animation and the recognizing state of vSpeechReco. Recognized text is pushed in
 * from outside through updateCurrSegment and finishSegment. It is buffered in SpeechResult and
 * mirrored into vSpeechReco. Confirm, cancel and record events go out through the registered
 * SpeechCallback. setEditMethod swaps between the audio box and the text box and animates the
 * height of the tools area and the bottom margin of the input.
 */
package com.elvovel.app.nowcoderuilibrary.speechReco

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.KeyboardUtil
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutPanelSpeechRecoBinding

class NCSpeechRecoPanel(ctx: Context) : Dialog(ctx, R.style.speech_reco_dialog_style) {

    // region ------------ val ------------
    internal val binding = LayoutPanelSpeechRecoBinding.inflate(LayoutInflater.from(ctx))

    /**
     * Fades the action buttons and the info text. toggleButtons sets its direction and listener
     * before every start, so no float values are set here.
     */
    private val infoAnimator: ValueAnimator by lazy {
        ValueAnimator().apply {
            duration = 100

            addUpdateListener {
                updateInfoAlpha(it)
            }
        }
    }

    /**
     * Fades flTools in from 0 to 1 after a method switch; updateLayoutForMethod makes flTools
     * INVISIBLE just before starting it.
     */
    private val toolsAnimator: ValueAnimator by lazy {
        ValueAnimator().apply {
            duration = 120
            setFloatValues(0f, 1f)
            addListener(ToolsFadeListener(this@NCSpeechRecoPanel))

            addUpdateListener {
                updateToolsAlpha(it)
            }
        }
    }

    /**
     * Drives applySizeFraction with a fraction from 0 to 1; updateLayoutForMethod sets the values
     * right before each start.
     */
    private val sizeAnimator: ValueAnimator by lazy {
        ValueAnimator().apply {
            duration = 100
            addUpdateListener {
                applySizeFraction(it.animatedValue as Float)
            }
        }
    }

    /**
     * Endless breathing loop on the wave. BREATH_WAVE_FLOW starts and ends at SCALE_LARGE, so each
     * restart joins without a jump and matches where expandSet stops.
     */
    private val scaleXAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(
            binding.vVoiceRecordWave,
            "scaleX",
            *BREATH_WAVE_FLOW
        ).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
    }

    private val scaleYAnimator: ObjectAnimator =
        ObjectAnimator.ofFloat(
            binding.vVoiceRecordWave,
            "scaleY",
            *BREATH_WAVE_FLOW
        ).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }

    /**
     * Grows the wave from 1 to SCALE_LARGE. When it ends it hands over to pulseSet, so the
     * breathing starts exactly at the scale the expansion reached.
     */
    private val expandSet = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(
                binding.vVoiceRecordWave,
                "scaleX",
                1f,
                SCALE_LARGE
            ),
            ObjectAnimator.ofFloat(
                binding.vVoiceRecordWave,
                "scaleY",
                1f,
                SCALE_LARGE
            ),
        )
        duration = 200
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                pulseSet.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    /**
     * The start values captured here are the scale at construction time; resetScale rewrites them
     * to the current scale before each start, so shrinking never jumps.
     */
    private val shrinkSet = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(
                binding.vVoiceRecordWave,
                "scaleX",
                binding.vVoiceRecordWave.scaleX,
                1f
            ),
            ObjectAnimator.ofFloat(
                binding.vVoiceRecordWave,
                "scaleY",
                binding.vVoiceRecordWave.scaleY,
                1f
            ),
        )
        duration = 200
    }

    /**
     * Runs both endless scale animators together, so it keeps running until cancelRunning stops
     * it.
     */
    private val pulseSet = AnimatorSet().apply {
        playTogether(scaleXAnimator, scaleYAnimator)
        duration = 400
    }

    /**
     * Holds the text confirmed before the current segment plus the live text of that segment.
     */
    private val result by lazy { SpeechResult() }
    // endregion

    // region ------------ var ------------
    private var callback: NCSpeechBtn.SpeechCallback? = null
    private var status = SpeechStatus.IDLE
    private var editMethod = EditMethod.AUDIO
    /**
     * When true, taps on the input do not open the keyboard.
     */
    internal var isInputBlocked = false

    internal var lastWidth = 0
    internal var lastHeight = 0
    // endregion

    // region ------------ Life Cycle ------------

    init {
        // The edit area may grow to at most 300dp, converted to pixels for this screen.
        setContentView(binding.root)

        binding.vSpeechReco.setEditMaxHeight(DensityUtils.dp2px(300f, context))

        // Removes the default dialog padding and background and stretches the window over the
        // whole screen, so the gradient from applyBackground fills it.
        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }

        binding.vSpeechReco.setOnTextChangedListener {
            updateSendAlpha()
        }
        binding.vSpeechReco.setOnClickListener(::onInputClicked)

        // Maps the record button gestures: start sets SPEECHING, a slide toggles cancel mode, and
        // release either reports a cancel without a toast or stops recording through
        // onFinishRecord.
        SpeechRecoEventHooker.bind(binding.vVoiceRecord, object : SpeechRecoEventHooker.RecordListener {
            override fun onDown() {
                callback?.onDown()
            }

            override fun startRecord() {
                callback?.startSpeech()
                updateStatus(SpeechStatus.SPEECHING)
            }

            override fun cancelToggle(toCancel: Boolean) {
                toggleCancel(toCancel)
            }

            override fun cancelRecord() {
                notifyCanceled(false)
            }

            override fun finishRecord() {
                onFinishRecord()
            }

            override fun onLackPermission(permissions: Array<String>) {
                callback?.onLackPermission(permissions)
            }

        })

        binding.tvCancelInaudio.setOnClickListener(::onCancelInAudioClick)
        binding.tvCancelIntext.setOnClickListener(::onCancelInTextClick)
        binding.tvConfirmInaudio.setOnClickListener(::onConfirmClick)
        binding.tvConfirmIntext.setOnClickListener(::onConfirmClick)

        binding.root.setOnClickListener(::onRootClick)

        // Applies the initial AUDIO layout without animation and sets the confirm buttons to their
        // alpha for the empty text.
        updateLayoutForMethod(false)
        applyBackground()
        updateSendAlpha()
    }

    override fun onStart() {
        super.onStart()

        // Registers the insets animation callback on the decor view and hides the system bars for
        // the fullscreen look.
        window?.let { win ->
            win.decorView?.let { v ->
                ViewCompat.setWindowInsetsAnimationCallback(
                    v,
                    InsetsAnimationCallback(v, this@NCSpeechRecoPanel)
                )

                val controller = WindowCompat.getInsetsController(win, v)
                controller.hide(WindowInsetsCompat.Type.systemBars())
            }
        }

        // Posted so it runs after layout; before that, getLocationOnScreen would not yet give the
        // box its final position.
        binding.boxVoice.post {
            updateAudioBoxY()
        }
    }
    // endregion

    // region ------------ Setup Methods ------------
    private fun applySizeFraction(value: Float) {
        val height: Float
        val margin: Float
        if (editMethod == EditMethod.AUDIO) {
            height = AUDIO_HEIGHT + value * HEIGHT_RANGE
            margin = value * BOTTOM_MARGIN_RANGE
        } else {
            height = IME_HEIGHT - value * HEIGHT_RANGE
            margin = (1 - value) * BOTTOM_MARGIN_RANGE
        }
        setBottomMargin(binding.vSpeechReco, DensityUtils.dp2px(margin, context))
        setToolsHeight(DensityUtils.dp2px(height, context))
    }

    /**
     * The layout params must be assigned again so the view requests a new layout with the new
     * height.
     */
    private fun setToolsHeight(height: Int) {
        binding.flTools.layoutParams.let {
            it.height = height
            binding.flTools.layoutParams = it
        }
    }
    // endregion

    // region ------------ Helper Methods ------------
    private fun isSpeechActive() = status != SpeechStatus.IDLE

    /**
     * Only stops sets that are running, so a new animation never competes with a leftover one on
     * the same scale properties.
     */
    private fun cancelRunning(vararg sets: AnimatorSet) {
        sets.forEach { set ->
            if (set.isRunning) set.cancel()
        }
    }

    private fun notifyCanceled(showToast: Boolean) {
        callback?.canceled(showToast)
    }

    private fun notifyFinished() {
        // Confirming with empty text sends nothing to the callback.
        if (binding.vSpeechReco.getText().isEmpty()) return
        callback?.finished(binding.vSpeechReco.getText())
    }

    private fun updateAudioBoxY() {
        val location = IntArray(2)
        binding.boxVoice.getLocationOnScreen(location)
        SpeechRecoEventHooker.setAudioBoxY(location[1])
    }

    /**
     * Switching to IME while a recording is active first stops it through onFinishRecord, so the
     * speech service is never left running behind the text box.
     */
    private fun updateLayoutForMethod(anim: Boolean) {
        when (editMethod) {
            EditMethod.AUDIO -> {
                binding.boxVoice.visibility = View.VISIBLE
                binding.boxText.visibility = View.GONE
            }

            EditMethod.IME -> {
                if (status != SpeechStatus.IDLE) {
                    onFinishRecord()
                }
                binding.boxVoice.visibility = View.GONE
                binding.boxText.visibility = View.VISIBLE
            }
        }

        // The non-animated branch jumps straight to the end state of applySizeFraction. The
        // animated branch plays the size change and a fresh fade-in of the tools area at the same
        // time.
        if (!anim) {
            val margin = if (editMethod == EditMethod.AUDIO) BOTTOM_MARGIN_RANGE else 0f
            setBottomMargin(binding.vSpeechReco, DensityUtils.dp2px(margin, context))

            val height = if (editMethod == EditMethod.AUDIO) IME_HEIGHT else AUDIO_HEIGHT
            setToolsHeight(DensityUtils.dp2px(height, context))
            binding.flTools.visibility = View.VISIBLE
        } else {
            sizeAnimator.setFloatValues(0f, 1f)
            sizeAnimator.start()

            binding.flTools.visibility = View.INVISIBLE
            toolsAnimator.start()
        }
    }

    private fun updateSendAlpha() {
        val alpha = inputAlpha()
        binding.tvConfirmIntext.alpha = alpha
        binding.tvConfirmInaudio.alpha = alpha
    }

    /**
     * Empty input gives 0.3 as a disabled look; any text gives full opacity.
     */
    private fun inputAlpha() = if (binding.vSpeechReco.getText().isEmpty()) 0.3f else 1.0f

    /**
     * A vertical gradient whose first color has zero alpha, so the panel fades in from the top.
     * From Android Q the middle stop moves to 10% of the height; older versions spread the three
     * colors evenly.
     */
    private fun applyBackground() {
        val colors = intArrayOf(
            Color.parseColor("#00F1F8FF"),
            Color.parseColor("#EAF1F8FF"),
            Color.parseColor("#F1F8FF")
        )
        val gradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            gradient.setColors(colors, floatArrayOf(0f, 0.1f, 1f))
        }
        binding.root.background = gradient
    }

    private fun startExpandAnimation() {
        cancelRunning(expandSet, pulseSet, shrinkSet)
        expandSet.start()
    }

    /**
     * Stops every scale animation first. With anim it shrinks from the current scale back to 1
     * over 200ms; without anim it snaps to 1 at once.
     */
    private fun resetScale(anim: Boolean) {
        cancelRunning(expandSet, pulseSet, shrinkSet)
        if (anim) {
            (shrinkSet.childAnimations[0] as ObjectAnimator).setFloatValues(binding.vVoiceRecordWave.scaleX, 1f)
            (shrinkSet.childAnimations[1] as ObjectAnimator).setFloatValues(binding.vVoiceRecordWave.scaleY, 1f)
            shrinkSet.start()
        } else {
            binding.vVoiceRecordWave.scaleX = 1f
            binding.vVoiceRecordWave.scaleY = 1f
        }
    }

    /**
     * Leaves everything as it is when the cancel button already has the target visibility. The
     * animated path fades from 0 to 1 to show or from 1 to 0 to hide. The listeners are removed
     * first so only one ButtonFadeListener stays attached to the shared animator.
     */
    private fun toggleButtons(show: Boolean, anim: Boolean) {
        val target = if (show) View.VISIBLE else View.GONE
        if (binding.tvCancelInaudio.visibility == target) return

        if (anim) {
            infoAnimator.setFloatValues(if (show) 0f else 1f, if (!show) 0f else 1f)
            infoAnimator.removeAllListeners()
            infoAnimator.addListener(ButtonFadeListener(show, this@NCSpeechRecoPanel, this@NCSpeechRecoPanel))
            infoAnimator.start()
        } else {
            binding.tvCancelInaudio.visibility = target
            binding.tvConfirmInaudio.visibility = target
            binding.tvInfo.visibility = target
        }
    }

    private fun updateToolsAlpha(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        binding.flTools.alpha = value
    }

    /**
     * The confirm buttons are multiplied by inputAlpha, so with empty input a full fade-in ends at
     * 0.3 and not at 1.
     */
    private fun updateInfoAlpha(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        binding.tvCancelInaudio.alpha = value
        binding.tvConfirmInaudio.alpha = value * inputAlpha()
        binding.tvConfirmIntext.alpha = value * inputAlpha()
        binding.tvInfo.alpha = value
    }
    // endregion

    // region ------------ Get Set ------------
    internal fun setEditMethod(method: EditMethod, anim: Boolean) {
        // Setting the current method again does nothing, so resetPanel changes no layout when the
        // panel is already in AUDIO.
        if (editMethod == method) return
        editMethod = method
        updateLayoutForMethod(anim)

        binding.vSpeechReco.onInputTypeChanged(editMethod)
    }

    fun registerEventHandler(eventHandler: NCSpeechBtn.SpeechCallback) {
        callback = eventHandler
    }
    // endregion

    // region ------------ Widget Listener ------------
    private fun onInputClicked(view: View) {
        // The keyboard opens only outside an active voice recording and only while input is not
        // blocked.
        if (!isInSpeech() && !isInputBlocked) {
            binding.vSpeechReco.showIme()
        }
    }

    private fun onCancelInAudioClick(view: View) {
        notifyCanceled(true)
    }

    private fun onCancelInTextClick(view: View) {
        notifyCanceled(true)
    }

    private fun onConfirmClick(view: View) {
        notifyFinished()
    }

    private fun onRootClick(view: View) {
        KeyboardUtil.hideKeyboard(binding.vSpeechReco)
    }

    private fun setBottomMargin(view: View, bottomMargin: Int) {
        view.layoutParams = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            this.bottomMargin = bottomMargin
        }
    }
    // endregion

    // region ------------ Event Bus Callback ------------
    /**
     * 在无状态下调用不会有效果
     */
    fun finishSegment(text: CharSequence) {
        // The final segment text is merged, shown, and then the buffer is cleared. The panel goes
        // idle without animation, so the buttons and the wave snap back.
        if (!isSpeechActive()) return
        result.update(text)
        binding.vSpeechReco.setText(result.get())
        Logger.logD(TAG, "finishSegment text=$text ${result.get()}")
        result.clear()

        setIdle(false)
    }

    /**
     * 在无状态下调用不会有效果
     */
    fun updateCurrSegment(text: String) {
        // The live segment replaces only the current part. With saved "Hello " and text "world",
        // the view shows "Hello world".
        if (!isSpeechActive()) return
        result.update(text)
        binding.vSpeechReco.setText(result.get())
        Logger.logD(TAG, "updateCurrSegment text=$text ${result.get()}")
    }

    fun getFinalText(): String {
        return binding.vSpeechReco.getText().toString()
    }

    /**
     * True only when onStartNewSegment saved some non-empty text before the current segment.
     */
    fun hasConfirmedInput(): Boolean = result.getSaved().isNotEmpty()

    /**
     * 是否是语音输入状态(包括识别中、停止识别中)
     */
    fun isInSpeech() = editMethod == EditMethod.AUDIO && status != SpeechStatus.IDLE

    fun onStartNewSegment() {
        // Freezes whatever is in the view, including text typed with the keyboard, so new
        // recognition is appended after it and does not overwrite it.
        result.save(binding.vSpeechReco.getText())
    }

    /**
     * 结束录音操作
     */
    fun onFinishRecord() {
        // Stops the speech service and moves to FINISHING. The view keeps recognizing until
        // finishSegment or setIdle switches it to IDLE.
        callback?.stopSpeech()
        updateStatus(SpeechStatus.FINISHING)
    }

    /**
     * Order matters: going idle first stops the wave and recognition, then the buffer and the
     * input are cleared and the audio layout is restored without animation.
     */
    fun resetPanel() {
        setIdle(false)
        result.clear()
        setEditMethod(EditMethod.AUDIO, false)
        binding.vSpeechReco.clear()
        setBottomMargin(binding.flTools, 0)
    }

    fun setAudioAmplitude(value: Float) {
        binding.vSpeechReco.setAudioAmplitude(value)
    }

    fun setIdle(anim: Boolean = true) {
        updateStatus(SpeechStatus.IDLE, anim)
    }

    fun toggleCancel(isCancel: Boolean) {
        if (isCancel) {
            binding.vSpeechReco.cancelRecognizing()
        } else {
            binding.vSpeechReco.startRecognizing()
        }
    }

    /**
     * The status is stored before the switch, so isSpeechActive and isInSpeech already see the new
     * value during the calls below. SPEECHING saves the existing text as the base for the new
     * segment, hides the buttons and starts the wave and recognition. IDLE and FINISHING show the
     * buttons and shrink the wave, but only IDLE stops recognition. CANCELING only puts the input
     * view into cancel mode.
     */
    fun updateStatus(value: SpeechStatus, anim: Boolean = true) {
        status = value
        when (status) {
            SpeechStatus.SPEECHING -> {
                onStartNewSegment()

                toggleButtons(show = false, anim = anim)
                startExpandAnimation()
                binding.vSpeechReco.startRecognizing()
            }

            SpeechStatus.IDLE -> {
                toggleButtons(show = true, anim = anim)
                resetScale(anim)
                binding.vSpeechReco.stopRecognizing()
            }

            SpeechStatus.FINISHING -> {
                toggleButtons(true, anim)
                resetScale(anim)
            }

            SpeechStatus.CANCELING -> {
                binding.vSpeechReco.cancelRecognizing()
            }
        }
    }
    // endregion

    // region ------------ Inner Class ------------
    data class SpeechResult(
        private var saved: CharSequence = "",
        private var curr: CharSequence = ""
    ) {
        /**
         * Starting a segment moves the given text into saved and drops any leftover live text.
         */
        fun save(text: CharSequence) {
            saved = text
            curr = ""
        }

        fun update(text: CharSequence) {
            curr = text
        }

        fun get(): CharSequence = "$saved$curr"

        fun getSaved(): CharSequence = saved

        fun clear() {
            saved = ""
            curr = ""
        }
    }

    enum class EditMethod { AUDIO, IME }

    enum class SpeechStatus { SPEECHING, IDLE, FINISHING, CANCELING }
    // endregion

    // region ------------ Static ------------
    companion object {
        private const val TAG = "NCSpeechBtn"

        const val IME_HEIGHT = 174f
        const val AUDIO_HEIGHT = 112f
        /**
         * The 62dp that the tools area changes by between the keyboard and audio layouts.
         */
        const val HEIGHT_RANGE = IME_HEIGHT - AUDIO_HEIGHT

        /**
         * The bottom margin of the input in AUDIO mode; it is 0 in IME mode.
         */
        const val BOTTOM_MARGIN_RANGE = 95f

        const val SCALE_LARGE = 1.8f
        const val SCALE_LARGER = 1.8899999f

        /**
         * SCALE_BREAK
         * 最后一个动画的起始点一定与前一个动画的结束点相同
         *
         * => 最后一个动画的起始点一定为 SCALE_LARGE
         */
        const val SCALE_SMALL = 1.7142857f

        const val DEFAULT_DURATION = 300L

        val BREATH_WAVE_FLOW = floatArrayOf(
            SCALE_LARGE, SCALE_LARGER, SCALE_SMALL, SCALE_LARGE
        )
    }
    // endregion

}
