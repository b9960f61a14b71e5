package com.elvovel.app.nc_core.common.view

import android.content.Context
import android.util.AttributeSet

/**
 * The same scroll parent as the florida CustomNestedScrollView, under the name that the base layer's
 * layouts and bindings use.
 */
class CustomNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    com.elvovel.app.florida.modules.bigSearch.customview.CustomNestedScrollView(context, attrs, defStyleAttr)
