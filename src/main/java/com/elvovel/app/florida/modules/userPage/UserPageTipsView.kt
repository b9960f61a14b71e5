/*
 * Full-screen overlay that walks the user through two highlighted tips laid over a user page.
 * start stores the page binding and a finish callback, then runs step 1, which puts a
 * HighLightBgDrawable around the app bar's bounds and places the step text just below that area.
 * Step 1's next button moves to step 2, which does the same for the magicIndicator area. Skip, and
 * next on step 2, only invoke the callback, so removing the overlay is left to the caller. The
 * page must already be laid out before start, because positions and measured sizes are read from
 * it.
 */
package com.elvovel.app.florida.modules.userPage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.FragmentUserPageV2Binding
import com.elvovel.app.florida.databinding.LayoutUserPageTipsBinding
import com.elvovel.app.florida.views.widgets.HighLightBgDrawable

class UserPageTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var mBinding: LayoutUserPageTipsBinding
    private var finishCallback: (() -> Unit)? = null
    /**
     * Set only by start; calling either step method earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mUserPageV2Binding: FragmentUserPageV2Binding

    init {
        // Matching the parent in both directions lets the overlay cover the whole page.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Passing this as the parent attaches the inflated layout as a child of this FrameLayout.
        mBinding = LayoutUserPageTipsBinding.inflate(LayoutInflater.from(context), this)

        // consume clicks so they don't reach the page underneath the overlay
        setOnClickListener { }
    }

    private fun nextStep1() {
        showTip(1)

        // Window coordinates of the app bar, inset 8dp on each side, with the bottom pulled up
        // 12dp. At density 2, an app bar at y=100 with a height of 400px gives bottom 500 and
        // minusBottom 476.
        val appBarLayoutRect = IntArray(2)
        mUserPageV2Binding.appBarLayout.getLocationInWindow(appBarLayoutRect)
        val top = appBarLayoutRect[1]
        val bottom = top + mUserPageV2Binding.appBarLayout.measuredHeight
        val minusBottom = bottom.minus(DensityUtils.dp2px(12F, context))

        val left = appBarLayoutRect[0] + DensityUtils.dp2px(8f, context)
        val topNeo = appBarLayoutRect[1]
        val right = appBarLayoutRect[0] + mUserPageV2Binding.appBarLayout.measuredWidth - DensityUtils.dp2px(8f, context)

        val highLightBgDrawable =  HighLightBgDrawable(HighLightBgDrawable.RectangleStrategy(
            left = left,
            top = topNeo,
            right = right,
            bottom = minusBottom,
            radius = DensityUtils.dp2px(12f, context).toFloat(),
        ))
        mBinding.flTipsContainer.background = highLightBgDrawable

        // The text starts 21dp below the highlight. Using the example above, the top padding is
        // 476 + 42 = 518px.
        mBinding.clStep1Container.setPadding(DensityUtils.dp2px(24F, context), minusBottom + DensityUtils.dp2px(21F, context), 0, 0)

        // setOnClickListener replaces any earlier listener, so running a step again does not stack
        // handlers.
        mBinding.tvStep1Next.setOnClickListener {
            nextStep2()
        }

        mBinding.tvStep1Skip.setOnClickListener {
            finishCallback?.invoke()
        }
    }

    private fun nextStep2() {
        showTip(2)

        val magicIndicatorLocationInWindow = IntArray(2)
        mUserPageV2Binding.magicIndicator.getLocationInWindow(magicIndicatorLocationInWindow)
        val left = DensityUtils.dp2px(8f, context) + magicIndicatorLocationInWindow[0]
        val topNeo = magicIndicatorLocationInWindow[1]
        val right = magicIndicatorLocationInWindow[0] + mUserPageV2Binding.magicIndicator.measuredWidth - DensityUtils.dp2px(8f, context)
        // The highlight extends a fixed 316dp below the indicator's top, whatever the indicator's
        // own height is.
        val bottom = magicIndicatorLocationInWindow[1] + DensityUtils.dp2px(316F, context)
        
        val highLightBgDrawable =  HighLightBgDrawable(HighLightBgDrawable.RectangleStrategy(
            left = left,
            top = topNeo,
            right = right,
            bottom = bottom,
            radius = DensityUtils.dp2px(12f, context).toFloat(),
        ))
        mBinding.flTipsContainer.background = highLightBgDrawable

        // This puts the step 2 text 180dp above the top of the indicator.
        mBinding.clStep2Container.setPadding(DensityUtils.dp2px(24F, context), magicIndicatorLocationInWindow[1] - DensityUtils.dp2px(180F, context), 0, 0)

        // Step 2 is the last step, so both buttons end the guide.
        mBinding.tvStep2Next.setOnClickListener {
            finishCallback?.invoke()
        }

        mBinding.tvStep2Skip.setOnClickListener {
            finishCallback?.invoke()
        }
    }



    /**
     * Shows at most one step container; any id other than 1 or 2 hides both.
     */
    private fun showTip(tipId: Int) {
        mBinding.clStep1Container.visibility = if (tipId == 1) View.VISIBLE else View.GONE
        mBinding.clStep2Container.visibility = if (tipId == 2) View.VISIBLE else View.GONE
    }


    fun start(mBinding: FragmentUserPageV2Binding, finishCallback: () -> Unit) {
        this.finishCallback = finishCallback
        this.mUserPageV2Binding = mBinding

        nextStep1()
    }
}
