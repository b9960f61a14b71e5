package com.elvovel.app.nowcoderuilibrary.speechReco

import android.animation.Animator
import android.view.View

/**
 * Listener of the panel's button fade: showing makes the cancel/confirm buttons and the info text
 * visible before the fade-in starts, hiding sets them GONE only after the fade-out ended.
 * owner is the panel that started the animation (the same panel in every caller).
 */
class ButtonFadeListener(
    private val show: Boolean,
    private val panel: NCSpeechRecoPanel,
    owner: NCSpeechRecoPanel,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // Made visible before the first frame so the fade-in is seen from its start.
        if (show) setButtonsVisibility(View.VISIBLE)
    }

    override fun onAnimationEnd(animation: Animator) {
        // Animator calls onAnimationEnd after a cancel too, so a cancelled fade-out still hides
        // the buttons.
        if (!show) setButtonsVisibility(View.GONE)
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit

    private fun setButtonsVisibility(visibility: Int) {
        panel.binding.tvCancelInaudio.visibility = visibility
        panel.binding.tvConfirmInaudio.visibility = visibility
        panel.binding.tvInfo.visibility = visibility
    }
}
