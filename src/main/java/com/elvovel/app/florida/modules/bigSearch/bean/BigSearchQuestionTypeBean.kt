/*
 * Holds a question type code and its name, with JSON "name" mapped onto typeName. It is parcelable
 * and usable as a common feed item.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class BigSearchQuestionTypeBean(
    val type: Int = 0,
    @SerializedName(value = "name")
    val typeName: String? = null
): NCCommonItemBean, Parcelable{

}
