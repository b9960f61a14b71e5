/*
 * Describes a collection with its count, cover image and text; @Parcelize generates the Parcelable
 * code, so it can travel in an Android Bundle.
 */
package com.elvovel.app.florida.modules.userPage.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnterpriseCreatedCollectionItem(
    val count: Int = 0,
    val cover: Cover = Cover(),
    val createTime: String = "",
    val id: Int = 0,
    val introduction: String = "",
    val title: String = ""
) : Parcelable {
    /**
     * Cover must itself be Parcelable so the outer class's generated code can write it into the
     * parcel.
     */
    @Parcelize
    data class Cover(
        val alt: String = "",
        val height: Int = 0,
        val src: String = "",
        val width: Int = 0
    ) : Parcelable
}
