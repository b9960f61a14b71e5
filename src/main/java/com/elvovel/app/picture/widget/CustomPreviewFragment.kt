/*
 * Customizes the picture-selector preview screen: it blocks selecting past the maximum with a
 * toast, installs its own listener for the preview pages, and shows a caption with the maximum
 * selectable count. The listener's back callback picks one action by mode: full-screen mode
 * toggles the bars with an animation, external previews shrink back or exit, and other cases
 * shrink back or pop the fragment. The bar toggle shares isAnimationStart with the base class to
 * ignore repeat calls mid-animation. It also switches the enabled state of mAnimViews and the
 * bottom bar's editor together with the caption's visibility.
 */
package com.elvovel.app.picture.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.adapter.holder.BasePreviewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.widget.TitleBar
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.picture.R
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * 预览界面。
 */
class CustomPreviewFragment : PictureSelectorPreviewFragment() {

    companion object {
        /**
         * Attaches an empty Bundle so the fragment's arguments are never null when the base class
         * reads them.
         */
        fun newInstance(): CustomPreviewFragment {
            return CustomPreviewFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Resolves to "CustomPreviewFragment", the simple class name.
     */
    override fun getFragmentTag(): String = CustomPreviewFragment::class.java.simpleName

    /**
     * Set in onViewCreated; stays null if the layout has no tv_introduction view.
     */
    private var introductionView: TextView? = null

    /**
     * Only the isChecked == false case is blocked, so unchecking at the limit still reaches super.
     * For example, with maxSelectNum 9 and selectCount 9, adding a tenth shows the toast and
     * returns -1.
     */
    override fun confirmSelect(media: LocalMedia?, isChecked: Boolean): Int {
        if (selectorConfig.selectCount >= selectorConfig.maxSelectNum && !isChecked) {
            Toaster.showToast("最多选择${selectorConfig.maxSelectNum}张图片")
            return -1
        }
        return super.confirmSelect(media, isChecked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the adapter's listener, so page events go to PreviewEventListener below.
        viewPageAdapter.setOnPreviewEventListener(PreviewEventListener())
        introductionView = view.findViewById(R.id.tv_introduction)
        introductionView?.let {
            // Fills the format string with maxSelectNum, for example 9.
            it.text = ValuesUtils.getFormatString(R.string.picture_preview_selected_max_format, selectorConfig.maxSelectNum)
        }
    }

    /**
     * Inner so it can read the fragment's config, title bar, positions and magicalView.
     */
    private inner class PreviewEventListener : BasePreviewHolder.OnPreviewEventListener {
        override fun onBackPressed() {
            // The first matching branch wins, so full-screen mode overrides external preview and
            // zoom handling.
            when {
                selectorConfig.isPreviewFullScreenMode -> toggleBarsWithAnimation()
                isExternalPreview -> {
                    if (selectorConfig.isPreviewZoomEffect) {
                        magicalView.backToMin()
                    } else {
                        exitPreviewMode()
                    }
                }
                // Internal bottom previews skip the shrink animation and fall through to
                // onBackCurrentFragment.
                !isInternalBottomPreview && selectorConfig.isPreviewZoomEffect -> {
                    magicalView.backToMin()
                }
                else -> {
                    onBackCurrentFragment()
                }
            }
        }

        override fun onPreviewVideoTitle(videoName: String) {
            // An empty name falls back to a position counter; curPosition is zero-based, so
            // curPosition 2 with totalNum 5 shows "3/5".
            if (TextUtils.isEmpty(videoName)) {
                titleBar.setTitle((curPosition + 1).toString() + "/" + totalNum)
            } else {
                titleBar.setTitle(videoName)
            }
        }

        override fun onLongPressDownload(media: LocalMedia) {
            // Both checks return early, and no download action follows them.
            if (selectorConfig.isHidePreviewDownload) {
                return
            }
            if (isExternalPreview) {
                return
            }
        }
    }

    private fun exitPreviewMode() {
        // Skips all work once the activity is destroyed; controls are re-enabled first because
        // full-screen toggling may have disabled them.
        if (!ActivityCompatHelper.isDestroy(activity)) {
            if (selectorConfig.isPreviewFullScreenMode) {
                enableControls()
            }
            onExitPictureSelector()
        }
    }

    /**
     * Undoes disableControls for every animated view and the bottom bar's editor.
     */
    private fun enableControls() {
        val size = mAnimViews.size
        for (i in 0 until size) {
            mAnimViews[i].isEnabled = true
        }
        bottomNarBar.editor.isEnabled = true
    }

    private fun toggleBarsWithAnimation() {
        // Ignores calls while a previous toggle is still running.
        if (isAnimationStart) return
        // A title bar at translationY 0 means the bars are showing and will be hidden. With a
        // height of 120, hiding slides it from 0 to -120 and fades alpha from 1 to 0, and showing
        // reverses both.
        val isShow = titleBar.translationY == 0f
        val startY = if (isShow) 0f else -titleBar.height.toFloat()
        val endY = if (isShow) -titleBar.height.toFloat() else 0f
        val startAlpha = if (isShow) 1f else 0f
        val endAlpha = if (isShow) 0f else 1f
        val set = AnimatorSet()
        // Every animated view fades, but only the TitleBar also slides.
        for (i in mAnimViews.indices) {
            val view = mAnimViews[i]
            set.playTogether(ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha))
            if (view is TitleBar) {
                set.playTogether(ObjectAnimator.ofFloat(view, "translationY", startY, endY))
            }
        }
        set.duration = 350
        set.start()
        // The flag stays set until onAnimationEnd clears it after the 350 ms run.
        isAnimationStart = true
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isAnimationStart = false
            }
        })
        // Visibility and enabled state change at once, not when the animation ends; INVISIBLE
        // keeps the caption's layout space.
        if (isShow) {
            introductionView!!.visibility = View.INVISIBLE
            disableControls()
        } else {
            introductionView!!.visibility = View.VISIBLE
            enableControls()
        }
    }

    /**
     * Mirrors enableControls so hidden bars cannot take input.
     */
    private fun disableControls() {
        val size = mAnimViews.size
        for (i in 0 until size) {
            mAnimViews[i].isEnabled = false
        }
        bottomNarBar.editor.isEnabled = false
    }
}
