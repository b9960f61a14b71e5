/*
 * Holds one job card from a feed with its text fields, three groups of tag wrappers and three
 * counters of how many tags from each group were shown. The counters feed getTagTrackInfo, which
 * turns the shown tags into a JSON string used by assembleItemTraceData for tracking. The class is
 * Parcelable: writeToParcel and createFromParcel must read and write the same fields in the same
 * order, so any new constructor field has to be added to both at matching positions.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean
import com.elvovel.app.nc_core.entity.job.NCJobCard
import com.elvovel.app.nc_core.entity.tag.NCTagWrapper

data class OfficialJob(
    val jobId: String?="",
    val id: String="",
    val entityId: String="",
    val jobTitle: String?="",
    val description: String?="",
    val companyId:String?="",
    val companyName:String?="",
    val companyLogo: String?="",
    val industry: String?="",
    val scale: String?="",
    val financing:String?="",
    val router: String?="",
    val salary: String? = "",
    val platform: String = "",
    val city: String = "",
    val education: String = "",
    val appBasicInfoResourceLocation: List<NCTagWrapper<*>>?=null,
    val appImportantInfoResourceLocation: List<NCTagWrapper<*>>?=null,
    val appExtraInfoResourceLocation: List<NCTagWrapper<*>>?=null,
    // 已展示的基础标签数量（埋点用）
    var  shownBasicTagCount:Int=0,
    // 已展示的重要标签数量（埋点用）
    var  shownImportantCount:Int=0,
    // 已展示的补充信息标签数量（埋点用）
    var shownExtraInfoTagCount:Int = 0,
) : NCExtraCommonItemBean(), Parcelable , NCJobCard{

    /**
     * Declared in the class body rather than the constructor, so it is not parceled and is left
     * out of the data class equals, hashCode and copy; after a parcel round trip it is back to "".
     */
    override var keyword: String = ""

    /**
     * Starts from the parent's trace map and adds the job entries over it, so same-named keys take
     * these values; a null jobId or jobTitle becomes the text "null" through toString, and ADType
     * and channel are fixed values.
     */
    override fun assembleItemTraceData(): MutableMap<String, Any> {
        return super.assembleItemTraceData().apply {
            putAll(mutableMapOf(
                "positionID_var" to jobId.toString(),
                "jobName_var" to jobTitle.toString(),
                "ADType_var" to "0",
                "channel_var" to "",
                "jobCompanyTags_var" to getTagTrackInfo(),
            ))
        }
    }

    /**
     * 获取当前展示的标签
     */
    fun getTagTrackInfo(): String {
        // Logs the counts in the order important, basic, extra.
        Logger.logD("OfficialJobItemUIPack","$shownImportantCount $shownBasicTagCount $shownExtraInfoTagCount")
        // Tags are gathered in a fixed order: important as "top", basic as "mid", extra as "down";
        // a group whose getTagExtraList result is null adds nothing.
        var finalTags = ArrayList<Map<*, *>>()
        NCTagWrapper.getTagExtraList(appImportantInfoResourceLocation, shownImportantCount, "top")?.let {
            finalTags.addAll(it)
        }
        NCTagWrapper.getTagExtraList(appBasicInfoResourceLocation, shownBasicTagCount, "mid")?.let {
            finalTags.addAll(it)
        }
        NCTagWrapper.getTagExtraList(appExtraInfoResourceLocation, shownExtraInfoTagCount, "down")?.let {
            finalTags.addAll(it)
        }
        // Falls back to an empty string when the JSON conversion returns null.
        return JsonUtils.toJsonString(finalTags) ?: ""
    }

    /**
     * Returns 0 because no field needs special parcel handling such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Writes strings in constructor order; writeString accepts null, so nullable fields keep their
     * null through the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(jobId)
        writeString(id)
        writeString(entityId)
        writeString(jobTitle)
        writeString(description)
        writeString(companyId)
        writeString(companyName)
        writeString(companyLogo)
        writeString(industry)
        writeString(scale)
        writeString(financing)
        writeString(router)
        writeString(salary)
        writeString(platform)
        writeString(city)
        writeString(education)
        // Each list is written as a flag, then the size, then each element, so null and empty stay
        // distinct; for example two tags give 1, 2, tag, tag, while null gives just 0.
        if (appBasicInfoResourceLocation == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(appBasicInfoResourceLocation.size)
            for (resourceLocation in appBasicInfoResourceLocation) {
                writeParcelable(resourceLocation , flags)
            }
        }
        if (appImportantInfoResourceLocation == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(appImportantInfoResourceLocation.size)
            for (resourceLocation in appImportantInfoResourceLocation) {
                writeParcelable(resourceLocation , flags)
            }
        }
        if (appExtraInfoResourceLocation == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(appExtraInfoResourceLocation.size)
            for (resourceLocation in appExtraInfoResourceLocation) {
                writeParcelable(resourceLocation , flags)
            }
        }
        // The counters come last, in the order basic, important, extra, matching the reads at the
        // end of createFromParcel.
        writeInt(shownBasicTagCount)
        writeInt(shownImportantCount)
        writeInt(shownExtraInfoTagCount)
    }

    companion object CREATOR : Parcelable.Creator<OfficialJob> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them; the non-null String fields
         * use !! because they were written from non-null values and so read back non-null.
         */
        override fun createFromParcel(parcel: Parcel): OfficialJob {
            return OfficialJob(
                jobId = parcel.readString(),
                id = parcel.readString()!!,
                entityId = parcel.readString()!!,
                jobTitle = parcel.readString(),
                description = parcel.readString(),
                companyId = parcel.readString(),
                companyName = parcel.readString(),
                companyLogo = parcel.readString(),
                industry = parcel.readString(),
                scale = parcel.readString(),
                financing = parcel.readString(),
                router = parcel.readString(),
                salary = parcel.readString(),
                platform = parcel.readString()!!,
                city = parcel.readString()!!,
                education = parcel.readString()!!,
                appBasicInfoResourceLocation = if (parcel.readInt() == 0) null else {
                    // The size is read only when the flag was non-zero, and it also sets the
                    // initial capacity of the ArrayList.
                    val size = parcel.readInt()
                    ArrayList<NCTagWrapper<*>>(size).apply {
                        repeat(size) {
                            // The class loader of OfficialJob is used to resolve the tag wrapper
                            // class, and !! throws if an element reads back as null.
                            add(parcel.readParcelable(OfficialJob::class.java.classLoader)!!)
                        }
                    }
                },
                appImportantInfoResourceLocation = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<NCTagWrapper<*>>(size).apply {
                        repeat(size) {
                            add(parcel.readParcelable(OfficialJob::class.java.classLoader)!!)
                        }
                    }
                },
                appExtraInfoResourceLocation = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<NCTagWrapper<*>>(size).apply {
                        repeat(size) {
                            add(parcel.readParcelable(OfficialJob::class.java.classLoader)!!)
                        }
                    }
                },
                shownBasicTagCount = parcel.readInt(),
                shownImportantCount = parcel.readInt(),
                shownExtraInfoTagCount = parcel.readInt(),
            )
        }

        /**
         * Required by Parcelable.Creator to build typed arrays; the slots start as null.
         */
        override fun newArray(size: Int): Array<OfficialJob?> {
            return arrayOfNulls(size)
        }

    }

}
