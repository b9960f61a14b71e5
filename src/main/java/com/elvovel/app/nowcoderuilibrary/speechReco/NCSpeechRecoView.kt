/*
 * Shows the state of speech recognition in a constraint layout. Callers drive a status through
 * startRecognizing, stopRecognizing, cancelRecognizing, clear and the text setters. Each real
 * change of the status property swaps the background, the view visibilities and the active
 * waveform, then animates width and height together. The last amplitude is cached so that a newly
 * active waveform gets it at once. The full size is captured after layout via post; until then,
 * resizing falls back to match-parent/wrap-content layout params.
 */
package com.elvovel.app.nowcoderuilibrary.speechReco

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.KeyboardUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutSpeechRecognitionBinding

class NCSpeechRecoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent in init, so the layout's children attach directly to this
     * view.
     */
    private val binding: LayoutSpeechRecognitionBinding
    /**
     * Last amplitude given to setAudioAmplitude; it is replayed into the waveform that becomes
     * active when the status enters a wave status.
     */
    private var audioAmplitude = 0f
    private var textChangedListener: ((CharSequence) -> Unit)? = null
    /**
     * preWaveView is read before the field is assigned, because activeWave derives from status;
     * after the assignment it reflects the new status.
     */
    private var status = SpeechRecoStatus.IDLE
        set(value) {
            if (field != value) {
                val preWaveView = activeWave
                field = value
                applyStatusView(status)
                toggleSize()
                if (SpeechRecoStatus.waveStatus(value)) {
                    // For example, PRE to RECOGNIZING switches from waveInputCancel to waveInput,
                    // so the old one is stopped. PRE to CANCELING keeps waveInputCancel, so it
                    // keeps running.
                    if (preWaveView != activeWave) {
                        preWaveView?.stop()
                    }
                    activeWave?.addVoiceSize(audioAmplitude)
                } else {
                    // Leaving the wave statuses stops both waveforms, whichever one was active.
                    binding.waveInputCancel.stop()
                    binding.waveInput.stop()
                }
            }
        }
    /**
     * The animators are built on first use; onMeasure touches animatorSet, so the set usually
     * exists from the first measure pass.
     */
    private val widthAnim by lazy { createWidthAnim(this) }
    private val heightAnim by lazy { createHeightAnim(this) }
    private val animatorSet by lazy { createAnimatorSet() }
    /**
     * Stays null until the posted captureFullSize runs; measureTargetSize returns null while it is
     * unset.
     */
    private var fullSize: Size? = null
    /**
     * Only affects whether the edit button is shown.
     */
    private var inputMethod: NCSpeechRecoPanel.EditMethod = NCSpeechRecoPanel.EditMethod.AUDIO

    enum class SpeechRecoStatus {
        IDLE, PRE, RECOGNIZING, CANCELING, RECOGNIZE_FINISHED, INVALID;

        companion object {
            /**
             * These are the statuses in which a waveform is visible and fed amplitudes.
             */
            fun waveStatus(status: SpeechRecoStatus): Boolean {
                return status == PRE || status == CANCELING || status == RECOGNIZING
            }

            /**
             * These are the statuses in which recognized text is shown and the view takes the
             * wide, content-height layout.
             */
            fun recognizeStatus(status: SpeechRecoStatus): Boolean {
                return status == RECOGNIZING || status == RECOGNIZE_FINISHED
            }
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = LayoutSpeechRecognitionBinding.inflate(inflater, this)
        // The field already starts as IDLE, so the setter skips this assignment; that is why
        // applyStatusView is called explicitly below.
        status = SpeechRecoStatus.IDLE
        inputMethod = NCSpeechRecoPanel.EditMethod.AUDIO
        applyStatusView(status)
        binding.waveInput.setAutoStartCheck(true)
        binding.waveInputCancel.setAutoStartCheck(true)
        // Deferred to the message queue so that width and height are read after layout has had a
        // chance to set them.
        post { captureFullSize(this) }
        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Runs after every change to the editor, whether from typing or from setText,
                // appendText or clear.
                textChangedListener?.invoke(editable.toString())
                updateAudioButtonVisibility()
            }

        })
    }

    companion object {
        /**
         * Held in the companion, so the drawables are loaded once and shared by all instances.
         */
        private val normalBackground =
            ValuesUtils.getDrawableById(R.drawable.bg_speech_reco_normal)
        private val cancelBackground = ValuesUtils.getDrawableById(R.drawable.bg_speech_reco_cancel)
        val BG_STATUS_INPUT: Drawable? = normalBackground
        val BG_STATUS_CANCELING: Drawable? = cancelBackground
        /**
         * 160 by 74 dp converted to pixels with the application context. It is used by both
         * onMeasure and toggleSize for PRE and CANCELING.
         */
        val SMALL_SIZE: Size = Size(
            DensityUtils.dp2px(160f, AppKit.getContext()),
            DensityUtils.dp2px(74f, AppKit.getContext())
        )
    }

    /**
     * Each branch sets the background and visibilities. The wave branches reveal only activeWave,
     * which already reflects the new status because the setter assigns the field first. Views not
     * listed in a branch keep their previous visibility.
     */
    private fun applyStatusView(status: SpeechRecoStatus) {
        when (status) {
            SpeechRecoStatus.PRE -> {
                background = normalBackground
                binding.cancel.visibility = View.VISIBLE
                binding.cancelText.visibility = View.GONE
                binding.content.visibility = View.GONE
                activeWave?.visibility = View.VISIBLE
            }
            SpeechRecoStatus.RECOGNIZING -> {
                background = normalBackground
                binding.cancel.visibility = View.GONE
                binding.content.visibility = View.VISIBLE
                activeWave?.visibility = View.VISIBLE
            }
            SpeechRecoStatus.CANCELING -> {
                background = cancelBackground
                binding.cancel.visibility = View.VISIBLE
                binding.cancelText.visibility = View.GONE
                binding.content.visibility = View.GONE
                activeWave?.visibility = View.VISIBLE
            }
            SpeechRecoStatus.IDLE -> {
                background = normalBackground
                binding.cancel.visibility = View.GONE
                binding.content.visibility = View.GONE
                binding.waveInput.visibility = View.GONE
                binding.waveInputCancel.visibility = View.GONE
            }
            SpeechRecoStatus.RECOGNIZE_FINISHED -> {
                background = normalBackground
                binding.cancel.visibility = View.GONE
                binding.content.visibility = View.VISIBLE
                binding.waveInputCancel.visibility = View.GONE
                binding.waveInput.visibility = View.GONE
            }
            SpeechRecoStatus.INVALID -> {
                background = cancelBackground
                binding.cancel.visibility = View.VISIBLE
                // INVISIBLE keeps the text's space; it is made visible only when the resize
                // animation ends.
                binding.cancelText.visibility = View.INVISIBLE
                binding.content.visibility = View.GONE
                binding.waveInputCancel.visibility = View.GONE
                binding.waveInput.visibility = View.GONE
            }
        }
    }

    /**
     * Returns waveInputCancel for PRE and CANCELING, waveInput for RECOGNIZING, and null
     * otherwise.
     */
    private val activeWave: AudioWaveViewS2?
        get() {
            return when (status) {
                SpeechRecoStatus.PRE, SpeechRecoStatus.CANCELING -> binding.waveInputCancel
                SpeechRecoStatus.RECOGNIZING -> binding.waveInput
                else -> null
            }
        }

    /**
     * Each frame writes the animated value into layoutParams.width; the view must already have
     * layout params, that is, be attached to a parent.
     */
    private fun createWidthAnim(speechRecoView: NCSpeechRecoView): ValueAnimator {
        return ValueAnimator()
            .apply {
                addUpdateListener {
                    speechRecoView.layoutParams.width = it.animatedValue as Int
                    speechRecoView.requestLayout()
                }
            }
    }

    /**
     * Same as the width animator, but for layoutParams.height.
     */
    private fun createHeightAnim(speechRecoView: NCSpeechRecoView): ValueAnimator {
        return ValueAnimator()
            .apply {
                addUpdateListener {
                    speechRecoView.layoutParams.height = it.animatedValue as Int
                    speechRecoView.requestLayout()
                }
            }
    }

    private fun createAnimatorSet(): AnimatorSet {
        return AnimatorSet()
            .apply {
                // The set's duration applies to both animators played together.
                duration = 160
            }
    }

    private var initWidthSpec: Int? = null
    private var initHeightSpec: Int? = null

    /**
     * The exact small size is forced only while no animation runs. During an animation, the layout
     * params written by the animators decide the size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (initWidthSpec == null || initHeightSpec == null) {
            initWidthSpec = widthMeasureSpec
            initHeightSpec = heightMeasureSpec
        }
        // While waiting for speech (or cancelling) the view keeps its small fixed size
        if (!animatorSet.isRunning && (status == SpeechRecoStatus.PRE || status == SpeechRecoStatus.CANCELING)) {
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(SMALL_SIZE.width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(SMALL_SIZE.height, MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun captureFullSize(view: NCSpeechRecoView) {
        fullSize = Size(view.width, view.height)
    }

    /**
     * Outside the recognize statuses (IDLE and INVALID reach here), width is unconstrained and
     * height is fixed to the small height. In RECOGNIZING or RECOGNIZE_FINISHED, width is fixed
     * and height is free. For example, a parent measured at 1080 with padding 32+32 and margins
     * 16+16 gives 1080-64-32 = 984.
     */
    private fun measureTargetSize(): Size? {
        val fullSize = fullSize ?: return null
        var widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        var heightSpec = MeasureSpec.makeMeasureSpec(SMALL_SIZE.height, MeasureSpec.EXACTLY)
        if (SpeechRecoStatus.recognizeStatus(status)) {
            // Falls back to the captured width when the parent has no measured width yet.
            var availableWidth = fullSize.width
            val parent = parent as? View
            if (parent != null && parent.measuredWidth > 0) {
                availableWidth =
                    parent.measuredWidth - parent.paddingStart - parent.paddingEnd - ((layoutParams as? ViewGroup.MarginLayoutParams)?.run { marginStart + marginEnd } ?: 0)
            }
            widthSpec = MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.EXACTLY)
            heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        }
        // Measures this view directly so that measuredWidth and measuredHeight hold the target
        // before the animation starts from the current width and height.
        measure(widthSpec, heightSpec)
        return Size(measuredWidth, measuredHeight)
    }

    private fun toggleSize() {
        Logger.logD("SpeechRecoView", "toggleSize: $status")
        // Cancelling first means the new animation starts from whatever width and height the
        // interrupted one reached. The listeners are then cleared so only the one added below is
        // attached.
        if (animatorSet.isRunning) {
            animatorSet.cancel()
        }
        animatorSet.removeAllListeners()
        // Shrinking into the small size needs no end listener.
        if (status == SpeechRecoStatus.PRE || status == SpeechRecoStatus.CANCELING) {
            widthAnim.setIntValues(width, SMALL_SIZE.width)
            heightAnim.setIntValues(height, SMALL_SIZE.height)
            animatorSet.playTogether(widthAnim, heightAnim)
            animatorSet.start()
            return
        }
        val targetSize = measureTargetSize()
        // Before the full size is captured, no animation runs; the layout params are set directly
        // instead.
        if (targetSize == null) {
            layoutParams?.run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                requestLayout()
            }
            return
        }
        widthAnim.setIntValues(width, targetSize.width)
        heightAnim.setIntValues(height, targetSize.height)
        animatorSet.playTogether(widthAnim, heightAnim)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The status is read again on end, because it may have changed while the animation
                // ran.
                if (SpeechRecoStatus.recognizeStatus(this@NCSpeechRecoView.status)) {
                    layoutParams?.run {
                        // Height goes back to wrap content so the view can grow with the editor;
                        // width keeps the animated exact value.
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                        requestLayout()
                    }
                    // Moves the caret to the end and scrolls so the last line's top is in view.
                    binding.contentEdit.setSelection(binding.contentEdit.text.length)
                    binding.contentEdit.scrollTo(
                        0, binding.contentEdit.layout.getLineTop(
                            binding.contentEdit.lineCount - 1
                        )
                    )
                } else if (this@NCSpeechRecoView.status == SpeechRecoStatus.INVALID) {
                    // For INVALID, the message appears only after the resize finishes.
                    binding.cancelText.visibility = View.VISIBLE
                }
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

        })
        animatorSet.start()
    }

    fun setText(text: CharSequence?) {
        binding.contentEdit.setText(text)
        // A null text gives a selection of 0.
        binding.contentEdit.setSelection(text?.length ?: 0)
        switchToRecognizingIfText()
    }

    fun appendText(text: CharSequence?) {
        binding.contentEdit.append(text)
        binding.contentEdit.setSelection(binding.contentEdit.length())
        switchToRecognizingIfText()
    }

    /**
     * Only PRE moves to RECOGNIZING. For example, appending text while CANCELING leaves the status
     * unchanged.
     */
    private fun switchToRecognizingIfText() {
        if (!binding.contentEdit.text.isNullOrEmpty() && status == SpeechRecoStatus.PRE) {
            status = SpeechRecoStatus.RECOGNIZING
        }
    }

    /**
     * Existing text skips PRE and goes straight to RECOGNIZING.
     */
    fun startRecognizing() {
        if (getText().isEmpty()) {
            status = SpeechRecoStatus.PRE
        } else {
            status = SpeechRecoStatus.RECOGNIZING
        }
    }

    /**
     * Empty text sets the cancel message and INVALID; otherwise the status becomes
     * RECOGNIZE_FINISHED.
     */
    fun stopRecognizing() {
        if (getText().isEmpty()) {
            binding.cancelText.text = "未识别到文字，请继续说"
            status = SpeechRecoStatus.INVALID
        } else {
            status = SpeechRecoStatus.RECOGNIZE_FINISHED
        }
    }

    fun cancelRecognizing() {
        status = SpeechRecoStatus.CANCELING
    }

    /**
     * The value is cached even when no waveform is active, so it can be replayed on the next wave
     * status.
     */
    fun setAudioAmplitude(amplitude: Float) {
        this.audioAmplitude = amplitude
        activeWave?.addVoiceSize(amplitude)
    }

    val mStatus: SpeechRecoStatus
        get() = status

    /**
     * Does nothing unless recognition has finished; otherwise it focuses the editor, puts the
     * caret at the end and shows the keyboard.
     */
    fun showIme() {
        if (status != SpeechRecoStatus.RECOGNIZE_FINISHED) return
        binding.contentEdit.run {
            requestFocus()
            setSelection(text.length)
            KeyboardUtil.showKeyboard(this)
        }
    }

    /**
     * Calls quit only on waveInput.
     */
    fun release() {
        binding.waveInput.quit()
    }

    fun onInputTypeChanged(inputMethod: NCSpeechRecoPanel.EditMethod) {
        this.inputMethod = inputMethod
        updateAudioButtonVisibility()
    }

    fun getText(): CharSequence = binding.contentEdit.text

    /**
     * Clearing the editor triggers the text watcher, so the listener gets an empty text before the
     * status returns to IDLE.
     */
    fun clear() {
        binding.contentEdit.setText(null)
        status = SpeechRecoStatus.IDLE
    }

    fun setEditMaxHeight(maxHeight: Int) {
        binding.contentEdit.maxHeight = maxHeight
    }

    /**
     * The button shows only when there is text and the input method is AUDIO.
     */
    private fun updateAudioButtonVisibility() {
        binding.edit.visibility = if (binding.contentEdit.text.toString().isNotEmpty() && inputMethod == NCSpeechRecoPanel.EditMethod.AUDIO) View.VISIBLE else View.GONE
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnTextChangedListener(listener: (CharSequence) -> Unit) {
        this.textChangedListener = listener
    }
}
