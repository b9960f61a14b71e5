package com.elvovel.app.florida.activity.settings.push.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elvovel.app.florida.models.beans.profile.SubscribeSettingVO
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "unSubscribeMessage" fills desc; the other fields come from SubscribeSettingVO.
 */
@Parcelize
data class PushSettingSubEntity(
        @SerializedName("unSubscribeMessage") val desc:String? = null
) : SubscribeSettingVO(), Parcelable
