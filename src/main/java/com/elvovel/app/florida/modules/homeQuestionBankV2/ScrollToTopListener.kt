/*
 * Acts only when an animation ends; start, cancel and repeat do nothing, so a cancelled animation
 * shows no toast.
 */
package com.elvovel.app.florida.modules.homeQuestionBankV2

import android.animation.Animator

import com.elvovel.app.florida.utils.ToastUtils

/**
 * 动画结束后提示用户选择题目开始练习
 */
class ScrollToTopListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        ToastUtils.showToast("请选择任意题目开始进行练习")
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
