package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 驱动不与 ViewPager 绑定的 MagicIndicator（职位页的招聘类型 tab）：选中某项时把滚动、选中事件
 * 分发给已关联的指示器；smooth 时用动画从上一项滑到新选中项。
 */
class JobRecruitIndicatorHelper {

    private val indicators = ArrayList<MagicIndicator>()
    private var lastSelectedIndex = -1
    private var animator: ValueAnimator? = null

    fun attachMagicIndicator(indicator: MagicIndicator) {
        indicators.add(indicator)
    }

    fun handlePageSelected(selectedIndex: Int, smooth: Boolean) {
        // Reselecting the current item does nothing, so no duplicate select or scroll events go
        // out.
        if (lastSelectedIndex == selectedIndex) return
        // Cancel also fires the old animation's end listener, which settles the indicators on the
        // old target before the new selection is sent.
        animator?.cancel()
        val from = lastSelectedIndex
        lastSelectedIndex = selectedIndex
        dispatch { it.onPageSelected(selectedIndex) }
        // The first selection, or any non-smooth one, jumps straight to the item without
        // animating.
        if (!smooth || from < 0) {
            dispatch {
                it.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE)
                it.onPageScrolled(selectedIndex, 0f, 0)
            }
            return
        }
        dispatch { it.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING) }
        animator = ValueAnimator.ofFloat(from.toFloat(), selectedIndex.toFloat()).apply {
            duration = ANIMATION_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { anim ->
                val value = anim.animatedValue as Float
                // toInt truncates, e.g. from 1 to 3 a value of 2.4 gives position 2 at offset 0.4.
                // Going backward works the same way.
                val position = value.toInt()
                dispatch { it.onPageScrolled(position, value - position, 0) }
            }
            addListener(object : AnimatorListenerAdapter() {
                // End runs on cancel too, so every start ends with IDLE and an exact offset of 0.
                override fun onAnimationEnd(animation: Animator) {
                    dispatch {
                        it.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE)
                        it.onPageScrolled(selectedIndex, 0f, 0)
                    }
                }
            })
            start()
        }
    }

    private fun dispatch(action: (MagicIndicator) -> Unit) {
        indicators.forEach(action)
    }

    companion object {
        private const val ANIMATION_DURATION = 150L
    }
}
