/*
 * HomeIndicator subclasses NCIndicator only to override bitmap with a getter that returns the
 * parent's value unchanged.
 */
package com.elvovel.app.florida.modules.homePageV2.customView

import android.content.Context
import android.graphics.Bitmap
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicator

class HomeIndicator(context: Context) : NCIndicator(context) {
    override val bitmap: Bitmap? get() {
        return super.bitmap
    }
}
