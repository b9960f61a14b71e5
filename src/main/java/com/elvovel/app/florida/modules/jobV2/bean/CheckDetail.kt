/*
 * Parcelable data bean holding one mutable nullable string, h5LandPageUrl, empty by default.
 */
package com.elvovel.app.florida.modules.jobV2.bean

import android.os.Parcelable
import com.elvovel.app.florida.common.bean.NCCommonItemBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckDetail(
        var h5LandPageUrl: String? = ""
):Parcelable, NCCommonItemBean
