/*
 * Carries one feedback reason tied to an entity, parcelable to pass between Android components.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * EntityType, reasonType and entityId have no defaults and must be supplied.
 */
@Parcelize
data class FeedBackInfo(
    val reasonName: String = "",
    val entityType: Int,
    val reasonType: Int,
    val entityId: String,
    val toastMessage: String = ""
) : Parcelable
