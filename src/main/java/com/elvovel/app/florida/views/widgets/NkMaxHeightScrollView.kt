package com.elvovel.app.florida.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * A scroll view no taller than [maxHeight] pixels (by default half the screen); taller content
 * scrolls inside it.
 */
open class NkMaxHeightScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Read once at construction, so after a rotation the cap stays at the old half-screen value
     * until maxHeight is set again.
     */
    var maxHeight: Int = context.resources.displayMetrics.heightPixels / 2
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST caps the height but lets shorter content shrink the view. The parent's own
        // height spec is replaced, not combined with the cap.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
    }
}
