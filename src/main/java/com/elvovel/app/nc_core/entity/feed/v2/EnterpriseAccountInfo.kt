/*
 * Parcelable company record with a numeric id that defaults to 0 and an optional list of tag
 * entities.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcelable
import androidx.annotation.Keep
import com.elvovel.app.nc_core.entity.company.NFutureTagEntity
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EnterpriseAccountInfo(
        val companyId: Int = 0,

        val nowcoderFutureList: List<NFutureTagEntity>? = null,


) : Parcelable
