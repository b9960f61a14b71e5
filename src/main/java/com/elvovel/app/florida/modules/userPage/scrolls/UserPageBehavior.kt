/*
 * Stretches a header image and pushes the app bar and card down when a
 * DisInterceptNestedScrollView is over-pulled at its top, then animates them back when the gesture
 * stops. Scroll callbacks feed distance into scale, which keeps it in mTotalDy and sizes
 * everything against the start heights that onLayoutChild records. A shared isRecovering flag
 * blocks scaling and height recording while the return animation runs. EventBus events ask other
 * views to stop playback while the header is stretched and to resume it afterwards.
 */
package com.elvovel.app.florida.modules.userPage.scrolls

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.elvovel.app.florida.R
import com.elvovel.app.florida.modules.userPage.event.UserArchiveStartRunningEvent
import com.elvovel.app.florida.modules.userPage.event.UserArchiveStopRunningEvent
import org.greenrobot.eventbus.EventBus

class UserPageBehavior(
    private var mImageLayout: View?
) : AppBarLayout.Behavior() {
    private var mCardLayout: ViewGroup? = null
    /**
     * 原始AppBarLayout高度
     */
    private var mAppBarStartHeight = 0
    /**
     * 原始黑色背景高度
     */
    private var mImageStartHeight = 0
    /**
     * 原始卡片高度
     */
    private var mCardStartHeight = 0
    /**
     * 滑动距离
     */
    private var mTotalDy = 0f
    /**
     * 下拉到最底部时，ARL的bottom值
     */
    private var mAppBarBottom = 0
    /**
     * 缩放比率
     */
    private var mImageScale = 0f
    /**
     * 上次 dy 的值
     */
    private var lastDy = 0
    /**
     * Set through setTabBarChanged; while it is false, fling-phase pre-scrolls are swallowed in
     * onNestedPreScroll.
     */
    private var isChanged: Boolean = false

    fun setTabBarChanged(changed: Boolean) {
        isChanged = changed
    }

    /**
     * 记录各视图的初始高度
     */
    override fun onLayoutChild(parent: CoordinatorLayout, abl: AppBarLayout, layoutDirection: Int): Boolean {
        val result = super.onLayoutChild(parent, abl, layoutDirection)
        // While the recovery animation moves the bar, relayouts keep the recorded start heights
        // instead of capturing mid-animation values.
        if (isRecovering) {
            return result
        }
        if (mCardLayout == null) {
            mCardLayout = parent.findViewById(R.id.app_bar_layout)
        }
        mAppBarStartHeight = abl.height
        mImageStartHeight = mImageLayout!!.height
        mCardStartHeight = mCardLayout!!.height
        return result
    }

    /**
     * 上推过程中缩放顶部区域和AppBarLayout
     *
     * @param child ARL
     * @param target 滑动的View
     * @param dy 滚动距离，向手机上部滚动为正数，下拉为负数
     * @param consumed 已消费的滚动距离
     */
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // 惯性滑动且标签栏未切换时，直接消费全部滚动距离
        if (type == ViewCompat.TYPE_NON_TOUCH && !isChanged) {
            // Reporting all of dy as consumed leaves nothing for the target to scroll during a
            // fling.
            consumed[1] = dy
            return
        }
        // dy > 0 上推过程中
        // child.getBottom() > mAppBarStartHeight ARL的bottom大于原始高度，当bottom小于等于原始高度是不再下拉
        if (mImageLayout != null && dy > 0 && child.bottom > mAppBarStartHeight) {
            // Pushing up while the bar is still stretched shrinks the stretch first; e.g. mTotalDy
            // 400 with dy 50 leaves 350.
            scale(child, target, dy)
        } else super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)

    }

    /**
     * 下拉到底后继续下拉
     */
    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: AppBarLayout,
        target: View, dxConsumed: Int, dyConsumed: Int,
        dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray
    ) {
        // dyUnconsumed is negative when the target is already at its top and the pull keeps going,
        // so that leftover becomes stretch.
        if (mImageLayout != null && dyUnconsumed < 0 && child.bottom >= mAppBarStartHeight) {
            scale(child, target, dyUnconsumed)
        } else super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed
        )
    }

    /**
     * 仅响应 DisInterceptNestedScrollView 的嵌套滑动
     */
    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Returning false for any other target means none of this behavior's nested-scroll
        // callbacks run for it, including the default app bar scrolling.
        return target is DisInterceptNestedScrollView
    }

    /**
     * 缩放
     *
     * @param scrollView NestedScrollView
     * @param dy 滚动距离，向手机上部滚动为正数，下拉为负数
     */
    private fun scale(abl: AppBarLayout, scrollView: View, dy: Int) {
        // Playback events are posted on every call, before the recovery and limit checks, so they
        // go out even when nothing gets scaled.
        if (abl.bottom <= mAppBarStartHeight) {
            // 告诉VIew恢复播放
            EventBus.getDefault().post(UserArchiveStartRunningEvent())
        } else if (abl.bottom > mAppBarStartHeight) {
            // 告诉VIew停止播放
            EventBus.getDefault().post(UserArchiveStopRunningEvent())
        }
        if (isRecovering) {
            return
        }
        // Once the pull passes 800 (a fifth of TARGET_HEIGHT), further calls do nothing, even
        // pushes up that would reduce it.
        if (mTotalDy > TARGET_HEIGHT * 0.2f) {
            return
        }
        // 计算缩放后滑动距离
        mTotalDy += -dy
        // mTotalDy can go negative after pushes up, but the scale below is clamped to at least 1;
        // e.g. 400 gives 1 + 400/4000 = 1.1.
        mTotalDy = mTotalDy.coerceAtMost(TARGET_HEIGHT)
        // 根据当前的滑动距离来计算缩放大小
        mImageScale = 1f.coerceAtLeast(1f + mTotalDy / TARGET_HEIGHT)
        // 缩放头部背景
        ViewCompat.setScaleX(mImageLayout, mImageScale)
        // With a 600 px image and scale 1.1, the bar bottom below moves down by 300 × 0.1 = 30 px
        // past its start height.
        ViewCompat.setScaleY(mImageLayout, mImageScale)
        // 缩放ARL
        // 在图片放大时，向下偏移，因为中心点在中间所以取一半
        mAppBarBottom = mAppBarStartHeight + (mImageStartHeight / 2 * (mImageScale - 1)).toInt()
        //适配异常暂存
        mImageLayout?.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mImageStartHeight * mImageScale.toInt())
        // Setting scrollY to 0 pins the content at its top while the header grows, and the card
        // top follows the new bar bottom.
        abl.bottom = mAppBarBottom
        scrollView.scrollY = 0
        // 跟随偏移
        mCardLayout?.top = mAppBarBottom - mCardStartHeight
    }

    /**
     * 恢复动画
     */
    private fun recovery(abl: AppBarLayout) {
        if (isRecovering || mTotalDy <= 0) {
            return
        }
        isRecovering = true
        mTotalDy = 0f
        mAppBarBottom = abl.bottom
        // Animates the image scale from the bar's stretch ratio down to 1; e.g. bottom 660 over
        // start 600 runs from 1.1 to 1.
        val anim = ValueAnimator.ofFloat(
            mAppBarBottom / mAppBarStartHeight.toFloat(), 1f
        ).setDuration(200)
        anim.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Float
            // NaN frames, as from a zero start height with a zero bottom, are skipped.
            if (!value.isNaN()) {
                ViewCompat.setScaleX(mImageLayout, value)
                ViewCompat.setScaleY(mImageLayout, value)
                //适配异常暂存
                abl.bottom =
                    (mAppBarBottom - (mAppBarBottom - mAppBarStartHeight) * animation.animatedFraction).toInt()
                mCardLayout?.top =
                    (mAppBarBottom - (mAppBarBottom - mAppBarStartHeight) * animation.animatedFraction - mCardStartHeight).toInt()
                mImageLayout?.layoutParams =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mImageStartHeight * mImageScale.toInt())
            }
        }
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                isRecovering = false
            }

            override fun onAnimationCancel(animation: Animator) {
                isRecovering = false
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        anim.start()
    }

    /**
     * 滑动结束后，触发回弹动画
     */
    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        abl: AppBarLayout,
        target: View,
        type: Int
    ) {
        recovery(abl)
        // 告诉VIew恢复播放
        EventBus.getDefault().post(UserArchiveStartRunningEvent())
        super.onStopNestedScroll(coordinatorLayout, abl, target, type)
    }

    companion object {
        private const val TARGET_HEIGHT = 4000f
        /**
         * Lives in the companion, so one flag is shared by every instance of this behavior.
         */
        private var isRecovering: Boolean = false // 是否处于回弹动画
    }

}
