package com.elvovel.app.florida.common.view

import android.content.Context
import android.util.AttributeSet
import com.elvovel.app.florida.views.widgets.NkMaxHeightScrollView

/**
 * A scroll view with a maximum height; see [NkMaxHeightScrollView].
 */
class MaxHeightScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    NkMaxHeightScrollView(context, attrs, defStyleAttr)
