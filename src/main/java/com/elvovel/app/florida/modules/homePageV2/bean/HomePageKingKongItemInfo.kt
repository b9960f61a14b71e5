/*
 * Holds one home-page entry: its name, a jump URL, and an optional icon given as a URL or a
 * drawable.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import android.graphics.drawable.Drawable

data class HomePageKingKongItemInfo(
    val name: String,
    val jumpUrl: String,
    val iconUrl: String? = null,
    val iconDrawable: Drawable? = null
)
