package com.elvovel.app.florida.common.view.bottomSheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference

/**
 * A bottom sheet behaviour for sheets whose content pages (ViewPager): the scrolling child the sheet
 * follows can be switched to the current page's list, so dragging works on every page.
 */
class ViewPagerBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) : BottomSheetBehavior<V>(context, attrs) {

    /** Callbacks of the sheet's state and slide. */
    abstract class BottomSheetCallback {
        abstract fun onStateChanged(bottomSheet: View, newState: Int)

        abstract fun onSlide(bottomSheet: View, slideOffset: Float)
    }

    /**
     * Wraps the local callback in the library's type so callers need not extend
     * BottomSheetBehavior's own callback.
     */
    fun addBottomSheetCallback(callback: BottomSheetCallback) {
        addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) = callback.onStateChanged(bottomSheet, newState)

            override fun onSlide(bottomSheet: View, slideOffset: Float) = callback.onSlide(bottomSheet, slideOffset)
        })
    }

    /** Makes the sheet follow the first nested-scrolling view found under [root]. */
    fun reFindScrollingChild(root: View?) {
        setNestedScrollingChildRef(findScrollingChild(root))
    }

    /** Makes the sheet follow [view] for nested scrolling. */
    fun setNestedScrollingChildRef(view: View?) {
        // A null view keeps the current child rather than clearing it.
        view ?: return
        runCatching {
            // The library keeps this reference private, so it is set by reflection. Any failure,
            // such as a missing field, is swallowed and the old child stays.
            val field = BottomSheetBehavior::class.java.getDeclaredField("nestedScrollingChildRef")
            field.isAccessible = true
            field.set(this, WeakReference(view))
        }
    }

    private fun findScrollingChild(view: View?): View? {
        // Invisible or gone subtrees are skipped, so a hidden page's list is never picked.
        if (view == null || view.visibility != View.VISIBLE) return null
        if (ViewCompat.isNestedScrollingEnabled(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                // Depth-first: the first nested-scrolling descendant in child order wins.
                findScrollingChild(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): ViewPagerBottomSheetBehavior<V> {
            val behavior = (view.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
            // Throws when the view has no CoordinatorLayout params or uses another behavior.
            return behavior as? ViewPagerBottomSheetBehavior<V>
                ?: throw IllegalArgumentException("The view does not use ViewPagerBottomSheetBehavior")
        }
    }
}
