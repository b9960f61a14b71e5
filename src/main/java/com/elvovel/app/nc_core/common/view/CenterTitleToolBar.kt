package com.elvovel.app.nc_core.common.view

import android.content.Context
import android.util.AttributeSet

/**
 * The same toolbar as the florida CenterTitleToolBar, under the name that the base layer's layouts
 * and bindings use.
 */
class CenterTitleToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    com.elvovel.app.florida.views.widgets.CenterTitleToolBar(context, attrs, defStyleAttr)
