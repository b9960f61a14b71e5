/*
 * Root scroll container that collapses a header above a nested scrolling child before the child
 * itself scrolls. During pre-scroll, it takes positive dy until scrollY reaches maxScrollDistance
 * and takes negative dy until scrollY returns to 0. Once the header is collapsed, non-touch
 * (fling) deltas are swallowed and forwarded to mViewModel and flingLiveData, so another list can
 * scroll by them. The owner sets maxScrollDistance and mViewModel. Several overrides only log and
 * delegate to NestedScrollView.
 */
package com.elvovel.app.florida.modules.homePageV2.customView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData

import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.modules.homePageV2.HomeV2ViewModel

import kotlin.math.min

class HomeV2RootNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Upper bound for scrollY reached through nested scrolling. Both onNestedPreScroll and the
     * consumed-array onNestedScroll clamp to it.
     */
    var maxScrollDistance: Int = 0
    var mViewModel: HomeV2ViewModel? = null
    /**
     * Receives each fling delta forwarded in the collapsed state. Setting value requires the main
     * thread, where nested scroll callbacks run.
     */
    var flingLiveData = MutableLiveData<Int>()

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {

        PalLog.printE("HomeV2RootNestedScrollViewFlingRoot", "dispatchNestedFling.velocityY:$velocityY, consumed:$consumed")
        return super.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {

        PalLog.printE("HomeV2RootNestedScrollViewFlingRoot", "dispatchNestedPreFling.velocityY:$velocityY")
        return super.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {

        PalLog.printE("HomeV2RootNestedScrollView", "scrollY:$scrollY, maxScrollDistance:$maxScrollDistance, dy:$dy, type:$type")

        when {
            // Reopening the header has priority over the child scrolling back. Example: scrollY 30
            // and dy -50 give min(30, 50) = 30 and distance -30, so the header fully reopens and
            // the child gets the remaining -20.
            scrollY > 0 && dy < 0 -> {

                val distance = -min(scrollY, -dy)
                scrollBy(0, distance)
                consumed[1] = distance
            }

            scrollY < maxScrollDistance && dy > 0 -> {

                // Collapsing takes only what is left up to the bound. Example: scrollY 100,
                // maxScrollDistance 150 and dy 80 give min(50, 80) = 50, leaving 30 for the child.
                val distance = min(maxScrollDistance - scrollY, dy)

                PalLog.printE("HomeV2RootNestedScrollView", "distance:$distance")
                scrollBy(0, distance)
                consumed[1] = distance
            }

            // Only fling steps reach this case once the header is collapsed. Touch drags fall
            // through to else and reach the child unchanged.
            scrollY >= maxScrollDistance && dy > 0 && type == ViewCompat.TYPE_NON_TOUCH -> {
                //惯性滑动时，将滑动距离交给 recyclerview
                consumed[1] = dy
                // The child sees the full dy as consumed and does not move for this step. The same
                // delta goes to the view model and to flingLiveData observers instead.
                mViewModel?.dispatchFlingDistanceToRv(dy)

                flingLiveData.value = dy
            }

            else -> {
                // Reset so nothing is claimed here. NestedScrollView's handling then offers the
                // pre-scroll to this view's own nested-scroll parent.
                consumed[1] = 0
                super.onNestedPreScroll(target, dx, dy, consumed, type)
            }
        }
    }

    /**
     * Returning true for every axis accepts every nested scroll a descendant starts, including
     * horizontal ones, so the callbacks above run for all of them.
     */
    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {

        PalLog.printE("HomeV2RootNestedScrollView", "nestedScrollAxes1:$nestedScrollAxes")
        return true
    }

    /**
     * The typed overload, called for both touch and non-touch scrolls, likewise always accepts.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {

        PalLog.printE("HomeV2RootNestedScrollView", "nestedScrollAxes2:$nestedScrollAxes")
        return true
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {

        PalLog.printE("HomeV2RootNestedScrollView", "dyConsumed:$dyConsumed, dyUnconsumed:$dyUnconsumed")
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {

        PalLog.printE("HomeV2RootNestedScrollView", "dyConsumed:$dyConsumed, dyUnconsumed:$dyUnconsumed, type:$type")
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {

        PalLog.printE("HomeV2RootNestedScrollView", "dyConsumed:$dyConsumed, dyUnconsumed:$dyUnconsumed, type:$type")
        // A positive leftover from the child is taken here up to maxScrollDistance and added to
        // what consumed[1] already holds. Example: scrollY 140, maxScrollDistance 150 and
        // dyUnconsumed 30 give distance 10. Negative leftovers go to NestedScrollView's default
        // handling.
        if (dyUnconsumed > 0) {

            val distance = min(maxScrollDistance - scrollY, dyUnconsumed)
            scrollBy(0, distance)
            consumed[1] = consumed[1] + distance
        } else {
            super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {

        // Every ACTION_MOVE on this view is refused before NestedScrollView's own move handling.
        // Other actions still reach it.
        if (ev.action == MotionEvent.ACTION_MOVE) {
            return false
        }
        return super.onTouchEvent(ev)
    }
}
