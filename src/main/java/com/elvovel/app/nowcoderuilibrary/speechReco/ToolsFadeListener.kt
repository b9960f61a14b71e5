package com.elvovel.app.nowcoderuilibrary.speechReco

import android.animation.Animator
import android.view.View

/**
 * Listener of the panel's tools fade-in: the tools, left invisible by the layout switch, are shown
 * from alpha 0 when the fade starts and end fully opaque.
 */
class ToolsFadeListener(private val panel: NCSpeechRecoPanel) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // Alpha goes to 0 before the view turns visible so it never flashes fully opaque.
        panel.binding.flTools.alpha = 0f
        panel.binding.flTools.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        // Also runs after a cancel, so the tools never stay half transparent.
        panel.binding.flTools.alpha = 1f
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
