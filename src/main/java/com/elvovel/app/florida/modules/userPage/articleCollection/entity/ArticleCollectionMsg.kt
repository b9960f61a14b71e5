/*
 * A parcelable pair of a collection's Failarmy details and a UserBrief, written and read back
 * field by field in one fixed order.
 */
package com.elvovel.app.florida.modules.userPage.articleCollection.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import androidx.annotation.Keep

@Keep
data class ArticleCollectionMsg(
    val failarmy: Failarmy = Failarmy(),
    val userBrief: UserBrief = UserBrief()
) : Parcelable {
    /**
     * The Failarmy fields are read inline through its own creator, in the same order writeToParcel
     * puts them, and then userBrief; the !! makes a null userBrief read throw instead of passing
     * null on.
     */
    constructor(parcel: Parcel) : this(
        Failarmy.CREATOR.createFromParcel(parcel),
        parcel.readParcelable<UserBrief>(ArticleCollectionMsg::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        failarmy.writeToParcel(parcel, flags)
        parcel.writeParcelable(userBrief, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleCollectionMsg> {
        override fun createFromParcel(parcel: Parcel): ArticleCollectionMsg {
            return ArticleCollectionMsg(parcel)
        }

        override fun newArray(size: Int): Array<ArticleCollectionMsg?> {
            return arrayOfNulls(size)
        }
    }
}
