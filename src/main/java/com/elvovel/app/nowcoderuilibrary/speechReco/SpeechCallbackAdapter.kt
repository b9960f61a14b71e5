/*
 * Sends the panel's cancel and finish events to the button's own handlers, which decide what to
 * reset, and forwards every other event to the button's current callback, skipping it when none is
 * registered.
 */
package com.elvovel.app.nowcoderuilibrary.speechReco

internal class SpeechCallbackAdapter(private val btn: NCSpeechBtn) : NCSpeechBtn.SpeechCallback {
    override fun canceled(force: Boolean) {
        btn.onCancel(force)
    }

    override fun finished(text: CharSequence) {
        btn.onFinished(text)
    }

    override fun onDown() {
        btn.callback?.onDown()
    }

    override fun startSpeech() {
        btn.callback?.startSpeech()
    }

    override fun stopSpeech() {
        btn.callback?.stopSpeech()
    }

    override fun onLackPermission(permissions: Array<String>) {
        btn.callback?.onLackPermission(permissions)
    }
}
