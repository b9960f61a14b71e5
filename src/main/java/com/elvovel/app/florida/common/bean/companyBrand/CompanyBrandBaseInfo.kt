/*
 * Describes a company brand card backed either by an enterprise user account or by a company tag,
 * with isEnterpriseAccount choosing the source. Name, logo, description, id, follow state,
 * navigation target and entity type read from userBrief when the flag is true and from companyInfo
 * otherwise, so only the selected source needs to be present. The object travels between
 * components as a Parcelable. It writes its constructor fields in a fixed order that
 * createFromParcel reads back.
 */
package com.elvovel.app.florida.common.bean.companyBrand

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.elvovel.app.florida.modules.company.view.CompanyTerminalActivity
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v1.Tag
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent

import unnamed.FieldMarker
import kotlinx.parcelize.parcelableCreator

open class CompanyBrandBaseInfo(
    val entityType: Int = 0,
    open val adBaseInfo: AdInfo? = null,
    @FieldMarker
    open val isEnterpriseAccount: Boolean = false,
    private val userBrief: UserBrief? = null,
    private val companyInfo: Tag? = null,
    val operationInfos: MutableList<MoreActionInfo> = mutableListOf(),
): NCExtraCommonItemBean(), Parcelable {
    /**
     * Playback state and its observable event are not written to the parcel. A rebuilt instance
     * therefore starts with play false and a fresh SingleLiveEvent.
     */
    @Transient
    var play: Boolean = false

    @Transient
    var playCB = SingleLiveEvent<Boolean>()

    fun getName(): String? {
       return if (isEnterpriseAccount) {
            userBrief?.nickname
        } else {
            companyInfo?.companyName
        }
    }

    fun getLogo(): String? {
        return if (isEnterpriseAccount) {
            userBrief?.headImgUrl
        } else {
            companyInfo?.logo
        }
    }

    fun getDescription(): String? {
        return if (isEnterpriseAccount) {
            userBrief?.authDisplayInfo
        } else {
            companyInfo?.companyDescription
        }
    }

    fun getId(): Int? {
        return if (isEnterpriseAccount) {
            userBrief?.userId
        } else {
            companyInfo?.companyId
        }
    }

    /**
     * Falls back to false when the selected source is null or carries no follow value.
     */
    val isFollowed: Boolean
        get() = if (isEnterpriseAccount) {
            userBrief?.followed
        } else {
            companyInfo?.isFollowed
        } ?: false

    /**
     * Changes the selected source object in place. When that source is null, the call does
     * nothing.
     */
    fun setFollowed(followed: Boolean) {
        if (isEnterpriseAccount) {
            userBrief?.followed = followed
        } else {
            companyInfo?.isFollowed = followed
        }
    }

    /**
     * Ids are passed as strings. When the selected source is null, no activity is started.
     */
    fun launchTerminalActivity(ctx: Context) {
        if (isEnterpriseAccount) {
            userBrief?.let { UserPageActivity.launch(ctx, it.userId.toString(), it.nickname) }
        } else {
            companyInfo?.let { CompanyTerminalActivity.launch(ctx, it.companyId.toString()) }
        }
    }

    fun getEntityType2(): EntityTypeEnum = if (isEnterpriseAccount) EntityTypeEnum.USER else EntityTypeEnum.TOPIC

    override fun describeContents(): Int = 0

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeInt(entityType)
        // writeParcelable records the concrete class, so an AdInfo subclass such as BrandAdInfo or
        // CompanyCardInfo comes back as that subclass. A null value is written as a null marker
        // and read back as null.
        p0.writeParcelable(adBaseInfo, p1)
        // The flag travels as an int, 1 or 0, and the reader treats any non-zero value as true.
        p0.writeInt(if (isEnterpriseAccount) 1 else 0)
        p0.writeParcelable(userBrief, p1)
        p0.writeParcelable(companyInfo, p1)
        p0.writeInt(operationInfos.size)
        operationInfos.forEach {
            it.writeToParcel(p0, p1)
        }
    }

    companion object CREATOR : Parcelable.Creator<CompanyBrandBaseInfo> {
        override fun createFromParcel(parcel: Parcel): CompanyBrandBaseInfo {
            val entityType = parcel.readInt()
            // The class loader lets Parcel find the creator for whichever Parcelable class was
            // recorded. Each read here must follow the write order in writeToParcel exactly.
            val adBaseInfo = parcel.readParcelable<AdInfo?>(CompanyBrandBaseInfo::class.java.classLoader)
            val isEnterpriseAccount = parcel.readInt() != 0
            val userBrief = parcel.readParcelable<UserBrief?>(CompanyBrandBaseInfo::class.java.classLoader)
            val companyInfo = parcel.readParcelable<Tag?>(CompanyBrandBaseInfo::class.java.classLoader)
            val operationInfosSize = parcel.readInt()
            val operationInfos = mutableListOf<MoreActionInfo>()
            repeat(operationInfosSize) {
                operationInfos.add(parcelableCreator<MoreActionInfo>().createFromParcel(parcel))
            }
            return CompanyBrandBaseInfo(entityType, adBaseInfo, isEnterpriseAccount, userBrief, companyInfo, operationInfos)
        }

        override fun newArray(size: Int): Array<CompanyBrandBaseInfo?> = arrayOfNulls(size)
    }
}
