/*
 * Parcelable button label and link pair, both empty by default.
 */
package com.elvovel.app.florida.common.bean.companyBrand

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConvertButtonInfo(
    val name: String = "", // 投递
    val linkUrl: String = "" // 链接
) : Parcelable
