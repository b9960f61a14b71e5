/*
 * Parcelable VIP panel data: an optional description and SKU list, plus an integer type defaulting
 * to 0.
 */
package com.elvovel.app.florida.modules.vip.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VIPPanelInfoEntity(
    val desc: String? = null,
    val skuPrices: List<VIPSkuEntity>? = null,
    val type: Int = 0,
) : Parcelable
