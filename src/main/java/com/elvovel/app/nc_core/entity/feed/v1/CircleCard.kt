/*
 * Bean for circle cards, registered as code 215 in CommonItemDataV2. It holds circle details and
 * an optional nested item wrapper, and it can take extra info because it extends
 * NCExtraCommonItemBean.
 */
package com.elvovel.app.nc_core.entity.feed.v1

import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class CircleCard(
    val circle: Circle = Circle(),
    val data: CommonItemDataV2<out NCCommonItemBean>? = null,
) : NCExtraCommonItemBean(), Parcelable {

    @Parcelize
    data class Circle(
        val name: String = "",
        val memberCount: Int = 0,
        val id:String = "",
        val uuid: String = "",
        val logo: String = "",
    ): Parcelable
}
