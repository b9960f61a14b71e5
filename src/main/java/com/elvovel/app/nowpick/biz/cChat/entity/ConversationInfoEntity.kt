/*
 * Carries the job, recruiter and salary details of one chat conversation and flattens them into an
 * Android Parcel so they can pass between components. writeToParcel and CREATOR.createFromParcel
 * form a pair that must walk the fields in exactly the same order and with the same types. Adding,
 * removing or reordering a field on one side without the other shifts every later read. Nested
 * HrIdentity entries use Parcelize-generated code, while rich warning text is written with its
 * class name and read back with this class's class loader.
 */
package com.elvovel.app.nowpick.biz.cChat.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.elvovel.app.nc_core.framework.routerText.RouterTextPeriod
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an entity built with no arguments has empty strings, zero numbers,
 * an empty identity list and null rich warning text; with canCommunication at 0, hasConnected then
 * reports true.
 */
data class ConversationInfoEntity(
    val id: Int = 0,
    val jobId: Long = 0,
    val jobName: String = "",
    val hrHeadUrl: String = "",
    val bossUid: Int = 0,
    val convoCommJobStatus:Int = 0,
    val hrId: Int = 0,
    val hrIdentities: List<HrIdentity> = listOf(),
    val jobOperateId:Int = 0,
    val channel:Int = 0,
    val recruitType:Int = 0,
    val salaryMin:Int = 0,
    val salaryMax:Int = 0,
    val salaryMonth:Int = 0,
    val salaryType:Int = 0,
    val safeWarn:Int = 0,
    val safeWarnContent:String = "",
    val safeWarnRichContent:List<RouterTextPeriod>? = null,
    val sponsorType:Int = 0,
    val jobCity: String = "",
    val hrName: String = "",
    val jobRouter:String = "",
    val canCommunication: Int = 0, // 0-可以沟通
): Parcelable{

    /**
     * 判断用户是否可以沟通
     * */
    fun hasConnected() = canCommunication == 0

    /**
     * Uses the Parcelize-generated writer and creator, which the outer class calls directly rather
     * than through writeParcelable, so no class name precedes each entry.
     */
    @Parcelize
    data class HrIdentity(
        val companyId: Int = 0,
        val companyName: String = "",
        val idenClass: String = "",
        val level: Int = 0,
        val name: String = "",
        val jobName: String = "",
    ) : Parcelable

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeLong(this.jobId)
        dest.writeString(this.jobName)
        dest.writeString(this.hrHeadUrl)
        dest.writeInt(this.bossUid)
        dest.writeInt(this.convoCommJobStatus)
        dest.writeInt(this.hrId)
        // The count is written first so the reader knows how many entries to rebuild; a list of
        // three writes 3 followed by three entries.
        dest.writeInt(this.hrIdentities.size)
        for (item in this.hrIdentities) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(this.jobOperateId)
        dest.writeInt(this.channel)
        dest.writeInt(this.recruitType)
        dest.writeInt(this.salaryMin)
        dest.writeInt(this.salaryMax)
        dest.writeInt(this.salaryMonth)
        dest.writeInt(this.salaryType)
        dest.writeInt(this.safeWarn)
        dest.writeString(this.safeWarnContent)
        // A leading flag keeps null apart from empty: null writes just 0, an empty list writes 1
        // then 0, and two items write 1, 2 and then each item.
        if (this.safeWarnRichContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.safeWarnRichContent!!.size)
            for (item in this.safeWarnRichContent!!) {
                dest.writeParcelable(item, flags)
            }
        }
        dest.writeInt(this.sponsorType)
        dest.writeString(this.jobCity)
        dest.writeString(this.hrName)
        dest.writeString(this.jobRouter)
        dest.writeInt(this.canCommunication)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android looks up when
     * unparcelling.
     */
    companion object CREATOR: Parcelable.Creator<ConversationInfoEntity> {
        override fun createFromParcel(parcel: Parcel): ConversationInfoEntity {
            val id = parcel.readInt()
            val jobId = parcel.readLong()
            // Strings were written from non-null fields, so this assertion fails only when reading
            // falls out of step with writeToParcel.
            val jobName = parcel.readString()!!
            val hrHeadUrl = parcel.readString()!!
            val bossUid = parcel.readInt()
            val convoCommJobStatus = parcel.readInt()
            val hrId = parcel.readInt()
            val hrIdentitiesSize = parcel.readInt()
            val hrIdentities = mutableListOf<HrIdentity>()
            repeat(hrIdentitiesSize) {
                // Reads each entry with HrIdentity's own creator, matching the direct
                // writeToParcel calls on the write side.
                hrIdentities.add(parcelableCreator<HrIdentity>().createFromParcel(parcel))
            }
            val jobOperateId = parcel.readInt()
            val channel = parcel.readInt()
            val recruitType = parcel.readInt()
            val salaryMin = parcel.readInt()
            val salaryMax = parcel.readInt()
            val salaryMonth = parcel.readInt()
            val salaryType = parcel.readInt()
            val safeWarn = parcel.readInt()
            val safeWarnContent = parcel.readString()!!
            var safeWarnRichContent = arrayListOf<RouterTextPeriod>()
            var safeWarnRichContentIsNull = parcel.readInt()
            var safeWarnRichContentFinal: ArrayList<RouterTextPeriod>? = null
            // The list stays null unless the flag is nonzero, so a null value comes back null and
            // an empty one comes back empty.
            if(safeWarnRichContentIsNull != 0) {
                var safeWarnRichContentSize = parcel.readInt()
                repeat(safeWarnRichContentSize){
                    // readParcelable needs a class loader to resolve the class name written by
                    // writeParcelable; a null item fails the assertion.
                    safeWarnRichContent.add(parcel.readParcelable(ConversationInfoEntity::class.java.classLoader)!!)
                }
                safeWarnRichContentFinal = safeWarnRichContent
            }

            val sponsorType = parcel.readInt()
            val jobCity = parcel.readString()!!
            val hrName = parcel.readString()!!
            val jobRouter = parcel.readString()!!
            val canCommunication = parcel.readInt()

            return ConversationInfoEntity(
                id,
                jobId,
                jobName,
                hrHeadUrl,
                bossUid,
                convoCommJobStatus,
                hrId,
                hrIdentities,
                jobOperateId,
                channel,
                recruitType,
                salaryMin,
                salaryMax,
                salaryMonth,
                salaryType,
                safeWarn,
                safeWarnContent,
                safeWarnRichContentFinal,
                sponsorType,
                jobCity,
                hrName,
                jobRouter,
                canCommunication,
            )

        }

        /**
         * The framework calls this to allocate arrays when unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<ConversationInfoEntity?> {
            return arrayOfNulls<ConversationInfoEntity>(size)
        }
    }

}
