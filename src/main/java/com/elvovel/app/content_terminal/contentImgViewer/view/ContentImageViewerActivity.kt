/*
 * Shows a content item's images full-screen in a swipeable pager, with a toolbar, a text preview
 * and share, comment and like counts. Callers enter through launch, which stores the item in the
 * companion field and starts the screen. The view model then feeds images, index text, content
 * info, like state and close requests through LiveData observed in initLiveDataObserver. Page
 * swipes go back to the view model through onPageSelected, and taps on share, comment, text or
 * like hand off to the view model. Dragging the custom exit layout fades the black background and
 * hides the bars, and the exit paths end in finishWithTransition.
 */
package com.elvovel.app.content_terminal.contentImgViewer.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.elvovel.app.content_terminal.contentImgViewer.adapter.ContentImageViewerAdapter
import com.elvovel.app.content_terminal.contentImgViewer.vm.ContentImageViewerVM
import com.elvovel.app.content_terminal.databinding.ActivityContentImageViewerBinding
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.entity.feed.v2.BaseContent
import com.elvovel.app.nc_core.entity.feed.v2.FrequencyData
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_core.trace.Gio
import unnamed.ColorStringUtils
import unnamed.gone
import unnamed.visible
import unnamed.visibleOrGone

class ContentImageViewerActivity : NCBaseActivity<ActivityContentImageViewerBinding, ContentImageViewerVM>() {

    companion object {
        const val EXTRA_CONTENT = "content"
        const val EXTRA_CONTENT_TYPE = "content_type"
        const val EXTRA_CONTENT_EXTRA = "content_extra"
        const val EXTRA_CONTENT_IMG_INDEX = "content_img_index"
        const val EXTRA_PREVIEW_IMAGE = "preview_image"

        /**
         * Holds the item being viewed for the new screen to pick up; launch overwrites it on each
         * call, so it reflects only the latest launch, and the item is not put into the intent.
         */
        var currContent: BaseContent? = null

        /**
         * index picks the starting image and is put in the intent, and bundle is passed as an
         * extra under EXTRA_CONTENT_EXTRA.
         */
        fun launch(context: Context, content: BaseContent, index: Int = 0, bundle: Bundle? = null, view: View? = null) {
            val intent = Intent(context, ContentImageViewerActivity::class.java)
            currContent = content
            intent.putExtra(EXTRA_CONTENT_IMG_INDEX, index)
            intent.putExtra(EXTRA_CONTENT_EXTRA, bundle)
            // The scale-up animation needs both an Activity context and a source view, and it
            // grows the new screen from that view's bounds; otherwise the screen opens with the
            // default transition.
            if (context is Activity && view != null) {
                ContextCompat.startActivity(
                        context,
                        intent,
                        ActivityOptionsCompat.makeScaleUpAnimation(
                                view,
                                0,
                                0,
                                view.width,
                                view.height
                        ).toBundle()
                )
            } else {
                context.startActivity(intent)
            }
        }
    }

    /**
     * The running bar fade, kept so that a new toggle can cancel one still in progress.
     */
    private var visibilityAnimator: AnimatorSet? = null

    /**
     * Created on first use in initVp and reused by the images observer.
     */
    private val adapter by lazy { ContentImageViewerAdapter(supportFragmentManager) }

    override fun beforeOnCreate(savedInstanceState: Bundle?) {
        super.beforeOnCreate(savedInstanceState)

        // The black decor background is what setUpdateListener fades during a drag-to-exit; the
        // overlap flag lets the enter transition start while the previous screen's exit transition
        // is still running.
        window.run {
            decorView.setBackgroundColor(Color.BLACK)

            setAllowEnterTransitionOverlap(true)
        }
    }

    override fun getViewBelowStatusBar(): View? {
        return mBinding.flToolbar
    }

    override fun getNavigationBarColor(): Int {
        return Color.BLACK
    }

    override fun buildView() {
        initVp()
    }

    override fun initLiveDataObserver() {
        with(mViewModel) {
            getImagesLiveData().observe(this@ContentImageViewerActivity, FunctionObserver { pair ->
                if (pair?.second.isNullOrEmpty()) {
                    gotoTerminal(null, null)
                    return@FunctionObserver
                }

                adapter.setImages(pair?.second)
                // Setting currentItem only when it differs avoids moving the pager when a refresh
                // arrives for the page already shown.
                if (mBinding.viewPager.currentItem != pair!!.first) {
                    mBinding.viewPager.currentItem = pair.first
                }
            })
            getIndexTextLiveData().observe(this@ContentImageViewerActivity, FunctionObserver { indexText ->
                mBinding.indexText.text = indexText
            })
            getContentInfoLiveData().observe(this@ContentImageViewerActivity, FunctionObserver {
                val content = getContent(ac)
                if (content.isEmpty()) {
                    mBinding.groupContent.gone()
                } else {
                    mBinding.contentText.text = content
                    mBinding.groupContent.visible()
                }

                // Missing frequency data hides the counters. animate is false here, so loading the
                // counts never plays the like bounce; only the like-status stream below triggers
                // it.
                it?.frequencyData?.let { data ->
                    mBinding.shareCountText.text = formatFrequencyNumber(data.shareCnt)
                    mBinding.commentCountText.text = formatFrequencyNumber(data.totalCommentCnt)
                    updateLikeStatus(data, false)
                    mBinding.groupFrequency.visible()
                } ?: let {
                    mBinding.groupFrequency.gone()
                }
            })
            getLikeStatusLiveData().observe(this@ContentImageViewerActivity, FunctionObserver { data ->
                updateLikeStatus(data, true)
            })
            getCloseLiveData().observe(this@ContentImageViewerActivity, FunctionObserver { finishWithTransition() })
        }
    }

    /**
     * Null data leaves the views unchanged. The liked state uses the parsed color, with the green
     * resource as fallback, and the unliked state uses the white text color; the icon tint and the
     * count text share that color.
     */
    private fun updateLikeStatus(data: FrequencyData?, animate: Boolean) {
        data ?: return

        val iconColor = if (data.isLiked()){
            ColorStringUtils.parseColor("#09DB93", ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_main_green))
        }else{
            ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_white_text)
        }
        mBinding.ivLike.imageTintList = ColorStateList.valueOf(iconColor)
        mBinding.likeCountText.run {
            setTextColor(iconColor)
            text = mViewModel.formatFrequencyNumber(data.likeCnt)
        }

        // The bounce plays only when a like arrives through the like-status stream; any other
        // update, including an unlike, resets the icon to scale 1 and no rotation.
        if (data.isLiked() && animate) {
            startLikeAnimation()
        } else {
            resetLikeAnimation()
        }
    }

    private var likeAnimator: ValueAnimator? = null
    /**
     * Cancels any bounce in flight, then animates x from 0 to 0.2 over 500 ms; up to x 0.1 the
     * icon grows and tilts, after that it shrinks back. At x 0.05 the scale is 1.15 and the
     * rotation -2.5 degrees. At x 0.1 both branches give scale 1.3 and -5 degrees, so there is no
     * jump, and at x 0.2 the icon is back to scale 1.0 and rotation 0.
     */
    private fun startLikeAnimation() {
        likeAnimator?.cancel()

        likeAnimator = ValueAnimator.ofFloat(0.2f).apply {
            duration = 500

            addUpdateListener {
                val x = it.animatedValue as Float

                if (x <= 0.1) {
                    with(mBinding.ivLike) {
                        scaleX = 1 + 3 * x
                        scaleY = 1 + 3 * x
                        rotation = -(x / 0.1f) * 5
                    }
                } else {
                    with(mBinding.ivLike) {
                        scaleX = 1.6f - 3 * x
                        scaleY = 1.6f - 3 * x
                        rotation = -((0.2f - x) / 0.1f) * 5
                    }
                }
            }

            start()
        }
    }

    /**
     * Also called from onDestroy, so no update listener touches the binding after the screen is
     * gone.
     */
    private fun resetLikeAnimation() {
        likeAnimator?.cancel()
        likeAnimator = null

        with(mBinding.ivLike) {
            scaleX = 1f
            scaleY = 1f
            rotation = 0f
        }
    }

    /**
     * Only onPageSelected acts, reporting each newly selected position to the view model; the
     * scroll callbacks are ignored.
     */
    private fun initVp() {
        mBinding.viewPager.run {

            adapter = this@ContentImageViewerActivity.adapter

            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(i: Int, v: Float, i1: Int) {}

                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageSelected(i: Int) {
                    mViewModel.onPageToggle(i)
                }
            })
        }
    }

    override fun setListener() {
        with(mBinding.customExitLayout) {
            setAnimatorEndListener { finishWithTransition() }
            // For value 0.4, alphaInt is 102 and the background alpha is 153, so larger values
            // make the black background more transparent.
            setUpdateListener { value ->
                val alphaInt = (value * 255).toInt()
                Logger.logD("alpha: $alphaInt")

                window.decorView.background.alpha = 255 - alphaInt
            }
            // The bars hide while dragging and return if the drag is cancelled.
            setDragStartListener { toggleBars(false) }
            setCancelExitListener { toggleBars(true) }
        }
        mBinding.backButton.setOnClickListener {
            finishWithTransition()
        }
        // Each of the three panels opens gotoTerminal with a different flag map and logs a
        // tracking event with the page name, content ID and author ID, sending missing IDs as
        // empty strings.
        mBinding.shareLayout.setOnClickListener {
            mViewModel.gotoTerminal(mutableMapOf("showShareMore" to "true"), ac)
            Gio.track(
                    "shareItemClick"
                    , mutableMapOf(
                    "source_var" to "查看大图"
                    , "pageName_var" to mViewModel.pageName()
                    , "contentID_var" to (mViewModel.getContentId() ?: "")
                    , "authorID_var" to (mViewModel.content?.userBrief?.userId?.toString() ?: "")
            )
            )
        }

        mBinding.commentLayout.setOnClickListener {
            mViewModel.gotoTerminal(mutableMapOf("toComment" to "true"), ac)
            Gio.track(
                    "homeClick"
                    , mutableMapOf(
                    "bitPosition_var" to "查看评论"
                    , "pageName_var" to mViewModel.pageName()
                    , "contentID_var" to (mViewModel.getContentId() ?: "")
                    , "authorID_var" to (mViewModel.content?.userBrief?.userId?.toString() ?: "")
            )
            )
        }

        mBinding.likeLayout.setOnClickListener {
            mViewModel.toggleLike()
        }

        mBinding.clBottom.setOnClickListener {
            mViewModel.gotoTerminal(null, ac)
            Gio.track(
                    "homeClick"
                    , mutableMapOf(
                    "bitPosition_var" to "查看全文"
                    , "pageName_var" to mViewModel.pageName()
                    , "contentID_var" to (mViewModel.getContentId() ?: "")
                    , "authorID_var" to (mViewModel.content?.userBrief?.userId?.toString() ?: "")
            )
            )
        }
    }

    /**
     * Fades the toolbar and bottom panel together over 100 ms, first cancelling any fade still
     * running; visibility is switched only when the fade ends, and only if isValid() holds.
     */
    private fun toggleBars(show: Boolean) {
        visibilityAnimator?.cancel()
        visibilityAnimator = AnimatorSet().apply {
            play(createAlphaAnimator(mBinding.flToolbar, show))
                .with(createAlphaAnimator(mBinding.clBottom, show))

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    if (isValid()) {
                        mBinding.flToolbar.visibleOrGone(show)
                        mBinding.clBottom.visibleOrGone(show)
                    }
                }
            })

            start()
        }
    }
    
    /**
     * Animates alpha from 0 to 1 when showing and from 1 to 0 when hiding, always starting from
     * that fixed value rather than from the view's current alpha.
     */
    private fun createAlphaAnimator(view: View, show: Boolean): ObjectAnimator {
        return ObjectAnimator.ofFloat(
            view,
            "alpha",
            *floatArrayOf(if (show) 0f else 1f, if (show) 1f else 0f)
        ).apply { duration = 100 }
    }

    /**
     * The hold and fade-out resources replace the default exit animation;
     * overridePendingTransition is called right after finish so it applies to this exit.
     */
    private fun finishWithTransition() {
        finish()
        overridePendingTransition(com.elvovel.app.nc_core.R.anim.hold, com.elvovel.app.nc_core.R.anim.fade_out_300)
    }

    /**
     * Stops the like bounce before teardown.
     */
    override fun onDestroy() {
        resetLikeAnimation()
        super.onDestroy()
    }
}
