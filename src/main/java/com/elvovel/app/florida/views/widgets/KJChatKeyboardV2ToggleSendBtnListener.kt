/*
 * Listens to a send-button toggle animation and only changes submitTv visibility: it makes the
 * button visible at the start when showStart is true and sets it GONE at the end when showEnd is
 * false, while cancel and repeat do nothing.
 */
package com.elvovel.app.florida.views.widgets

import android.animation.Animator
import android.view.View

class KJChatKeyboardV2ToggleSendBtnListener(
    private val showEnd: Boolean,
    private val mView: KJChatKeyboardV2,
    private val showStart: Boolean,
    other: KJChatKeyboardV2,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        if (showStart) {
            mView.binding.submitTv.visibility = View.VISIBLE
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!showEnd) {
            mView.binding.submitTv.visibility = View.GONE
        }
    }

    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}
