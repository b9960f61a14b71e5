/*
 * Parcelable video reference with a URL, a cover image and a mutable playback position. The
 * position is declared in the class body, so Parcelize leaves it out of the parcel, and equals and
 * copy ignore it; it comes back as 0 after unparceling.
 */
package com.elvovel.app.florida.common.bean.companyBrand

import android.os.Parcelable
import kotlin.jvm.Transient
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyVideo(
    val url: String = "",
    val coverImg: String = "",
) : Parcelable {

    // 上次播放进度，不参与序列化
    @Transient
    var lastPlayTime: Int = 0
}
