/*
 * Holds one replenish item from the fetched records, and every field is nullable with a null
 * default.
 */
package com.elvovel.app.nc_nowpick_c.officalReplenish.enitity

import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.v2.AdMonitor
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfficalReplenishEntity(
    val image: String? = null,
    val title: String? = null,
    val content: String? = null,
    val apiRouterVO: RouterVo? = null,
    val adMonitor: AdMonitor? = null,
    val companyId: String? = null,
) : Parcelable {

    /**
     * Is Parcelable as well, so the outer entity can be parcelled with it.
     */
    @Parcelize
    data class RouterVo(
        val content: String? = null,
        val router: String? = null,
    ) : Parcelable
}
