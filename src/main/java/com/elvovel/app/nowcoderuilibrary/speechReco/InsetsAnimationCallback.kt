package com.elvovel.app.nowcoderuilibrary.speechReco

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Follows the soft keyboard on the panel's decor view: while the keyboard moves, the tools area is
 * lifted by the keyboard's height and input clicks are blocked; when it settles, the panel
 * switches to IME editing if the keyboard is shown and back to AUDIO if it is hidden.
 */
class InsetsAnimationCallback(
    private val view: View,
    private val panel: NCSpeechRecoPanel,
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        // Clicks stay blocked for the whole keyboard animation until onEnd releases them.
        if (isIme(animation)) panel.isInputBlocked = true
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        // lastHeight lives on the panel. Layout params are reassigned only when the height
        // changed, which avoids a layout request each frame.
        if (imeHeight != panel.lastHeight) {
            panel.lastHeight = imeHeight
            val tools = panel.binding.flTools
            tools.layoutParams = (tools.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                bottomMargin = imeHeight
            }
        }
        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        if (!isIme(animation)) return
        panel.isInputBlocked = false
        // Read from the root insets once the motion ends. Null insets count as hidden, which gives
        // AUDIO.
        val imeShown = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
        panel.setEditMethod(
            if (imeShown) NCSpeechRecoPanel.EditMethod.IME else NCSpeechRecoPanel.EditMethod.AUDIO,
            true
        )
    }

    /**
     * typeMask can combine several inset types, so the IME bit is tested alone.
     */
    private fun isIme(animation: WindowInsetsAnimationCompat) =
        animation.typeMask and WindowInsetsCompat.Type.ime() != 0
}
