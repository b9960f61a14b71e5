/*
 * Turns a button into a speech-input control. Press events from SpeechRecoEventHooker drive a
 * lazily built recognition panel dialog, and the panel's cancel and finish events return through
 * SpeechCallbackAdapter into onCancel and onFinished. Outside code registers one SpeechCallback
 * and pushes recognized text, errors and volume in through the public methods, which forward to
 * the panel. A cancel drops everything or only the unconfirmed segment, depending on whether the
 * panel already holds confirmed input.
 */
package com.elvovel.app.nowcoderuilibrary.speechReco

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.commonlib.ability.Logger

class NCSpeechBtn @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * The panel's cancel and finish events come back into this button's onCancel and
         * onFinished; its other events go straight to callback.
         */
        private fun createRecordPanel(
            context: Context, btn: NCSpeechBtn
        ): NCSpeechRecoPanel {
            val recordPanel = NCSpeechRecoPanel(context)

            val adapter = SpeechCallbackAdapter(btn)
            recordPanel.registerEventHandler(adapter)

            return recordPanel
        }

    }

    /**
     * The one outside listener; while it is null, every notification is skipped by the safe calls.
     */
    internal var callback: SpeechCallback? = null

    /**
     * Any read creates the panel and its adapter, including the isShowing checks in cancelAll and
     * onEngineError.
     */
    private val recordPanel by lazy { createRecordPanel(context, this) }

    interface SpeechCallback {
        fun onDown()
        fun startSpeech()
        fun stopSpeech()
        fun canceled(force: Boolean)
        fun finished(text: CharSequence)
        fun onLackPermission(permissions: Array<String>)
    }

    init {
        SpeechRecoEventHooker.bind(this, object : SpeechRecoEventHooker.RecordListener {
            override fun cancelRecord() {
                onCancel()
            }

            override fun cancelToggle(force: Boolean) {
                recordPanel.toggleCancel(force)
            }

            override fun finishRecord() {
                recordPanel.onFinishRecord()
            }

            override fun onDown() {
                callback?.onDown()
            }

            override fun onLackPermission(permissions: Array<String>) {
                callback?.onLackPermission(permissions)
            }

            // The callback hears startSpeech before the panel is shown and switched to the
            // speaking state.
            override fun startRecord() {
                callback?.startSpeech()
                showRecordPanel()
            }
        })
    }

    /**
     * Resets the panel, reports a forced cancel and dismisses only a visible panel, so calling it
     * twice does not dismiss twice.
     */
    private fun cancelAll() {
        recordPanel.resetPanel()
        callback?.canceled(true)
        if (recordPanel.isShowing) {
            recordPanel.dismiss()
        }
    }

    /**
     * With force=false and confirmed input, only the current segment is blanked and recording
     * stops, so the confirmed text stays; with force=true or nothing confirmed, cancelAll clears
     * everything.
     */
    internal fun onCancel(force: Boolean = false) {
        Logger.logD("NCSpeechBtn", "onCancel force=$force")
        if (force || !recordPanel.hasConfirmedInput()) {
            cancelAll()
            Logger.logD("NCSpeechBtn", "onCancel cancel all")
        } else {
            recordPanel.updateCurrSegment("")
            recordPanel.setIdle()
            callback?.stopSpeech()
            Logger.logD("NCSpeechBtn", "onCancel cancel segment")
        }
    }

    /**
     * The callback gets the text before cancelAll resets the panel, so it then also receives
     * canceled(true).
     */
    internal fun onFinished(text: CharSequence) {
        callback?.finished(text)
        cancelAll()
    }

    private fun showRecordPanel() {
        // The GrowingIO autotrack injector is told about the dialog before it is shown.
        WindowShowInjector.dialogShow(recordPanel)
        recordPanel.show()
        recordPanel.updateStatus(NCSpeechRecoPanel.SpeechStatus.SPEECHING, false)
    }

    fun finishSegment(text: String) {
        recordPanel.finishSegment(text)
    }

    /**
     * 出错后重置状态
     */
    fun onEngineError() {
        // A hidden panel is left alone; a visible one closes its segment with empty text.
        if (recordPanel.isShowing) {
            recordPanel.finishSegment("")
        }
    }

    /**
     * 音量发生变化
     */
    fun onVolumeChanged(amplitude: Float) {
        recordPanel.setAudioAmplitude(amplitude)
    }

    fun registerEventHandler(eventHandler: SpeechCallback?) {
        this.callback = eventHandler
    }

    fun updateCurrSegment(text: String) {
        recordPanel.updateCurrSegment(text)
    }

}
