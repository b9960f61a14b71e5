/*
 * Holds a filter selection made of an optional category and three optional tag lists, and turns
 * each list into a comma-joined string of tag names. It can also carry the whole selection across
 * a Parcel. writeToParcel and the private Parcel constructor must stay in step: each field gets a
 * presence flag, and each list also gets a count, read back in the same order.
 */
package com.elvovel.app.flutterbusiness.event

import android.os.Parcel
import android.os.Parcelable

data class CompanyOriginalPaperSift(
    var category: CompanyOriginalPaperCategory? = null,
    var jobList: List<CompanyOriginalPaperSiftTag>? = null,
    var yearList: List<CompanyOriginalPaperSiftTag>? = null,
    var statusList: List<CompanyOriginalPaperSiftTag>? = null
): Parcelable {

    /**
     * Appends each tag's name followed by a comma, so tags named "A" and "B" give "A,B," with a
     * trailing comma. A null or empty list gives an empty string, never null, and a null name is
     * appended as the text "null".
     */
    fun getTagIds(list: List<CompanyOriginalPaperSiftTag>?): String? {
        val sb = StringBuilder()
        if (!list.isNullOrEmpty()) {
            for (tag in list) {
                sb.append(tag.name)
                sb.append(",")
            }
        }
        return sb.toString()
    }

    fun getJobsIds(): String? {
        return getTagIds(jobList)
    }

    fun getStatusIds(): String? {
        return getTagIds(statusList)
    }

    fun getYearIds(): String? {
        return getTagIds(yearList)
    }

    /**
     * 是否是有效的筛选(只要选中任一个就算有效)
     */
    fun isValidSift(): Boolean {
        return category != null || !jobList.isNullOrEmpty() || !yearList.isNullOrEmpty() || !statusList.isNullOrEmpty()
    }

    /**
     * Reads the fields in the order writeToParcel writes them: category, jobList, yearList,
     * statusList. A leading 0 means the field was null; otherwise a list's element count follows
     * and that many tags are read.
     */
    private constructor(parcel: Parcel) : this(
            category = if (parcel.readInt() == 0) null else CompanyOriginalPaperCategory.CREATOR.createFromParcel(parcel),
            jobList = if (parcel.readInt() == 0) null else arrayListOf<CompanyOriginalPaperSiftTag>().apply {
                repeat(parcel.readInt()) {
                    this.add(CompanyOriginalPaperSiftTag.CREATOR.createFromParcel(parcel))
                }
            },
            yearList = if (parcel.readInt() == 0) null else arrayListOf<CompanyOriginalPaperSiftTag>().apply {
                repeat(parcel.readInt()) {
                    this.add(CompanyOriginalPaperSiftTag.CREATOR.createFromParcel(parcel))
                }
            },
            statusList = if (parcel.readInt() == 0) null else arrayListOf<CompanyOriginalPaperSiftTag>().apply {
                repeat(parcel.readInt()) {
                    this.add(CompanyOriginalPaperSiftTag.CREATOR.createFromParcel(parcel))
                }
            },
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The 0 or 1 flag before each field lets the reader tell null from present; an empty
            // list writes 1 then size 0 and comes back as an empty list, not null.
            if (category == null) {
                writeInt(0)
            } else {
                writeInt(1)
                category!!.writeToParcel(this, flags)
            }

            if (jobList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(jobList!!.size)
                jobList!!.forEach { it.writeToParcel(this, flags) }
            }

            if (yearList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(yearList!!.size)
                yearList!!.forEach { it.writeToParcel(this, flags) }
            }

            if (statusList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(statusList!!.size)
                statusList!!.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CompanyOriginalPaperSift> {
        override fun createFromParcel(parcel: Parcel): CompanyOriginalPaperSift {
            return CompanyOriginalPaperSift(parcel)
        }

        override fun newArray(size: Int): Array<CompanyOriginalPaperSift?> {
            return arrayOfNulls(size)
        }
    }
}
