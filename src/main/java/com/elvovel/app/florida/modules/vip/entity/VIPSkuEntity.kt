/*
 * Parcelable VIP SKU data: nullable string fields plus a mutable integer selection flag.
 */
package com.elvovel.app.florida.modules.vip.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VIPSkuEntity(
    val dayCount: String? = null,
    val price: String? = null,
    val pricePerDay: String? = null,
    var selected: Int = 0,
    val label: String? = null,
    val itemName: String? = null,
    val itemId: String? = null,
    val itemType: String? = null,
    val pricePerDayDesc: String? = null
) : Parcelable {

    /**
     * Only 1 counts as selected; the default 0 or any other value reads false.
     */
    val isSelected: Boolean get() {
        return selected == 1
    }

}
