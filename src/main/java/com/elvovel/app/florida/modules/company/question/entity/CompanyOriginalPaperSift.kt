/*
 * Holds one filter selection for company original papers: an optional category plus optional job,
 * year and status tag lists. The three getters turn each list into a string of tag names, and
 * isValidSift reports whether anything is selected. writeToParcel and CREATOR.createFromParcel
 * move the object across a Parcel in one fixed order (category, job, year, status), so the two
 * must be changed together.
 */
package com.elvovel.app.florida.modules.company.question.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty

data class CompanyOriginalPaperSift(var category: CompanyOriginalPaperCategory? = null,
                                    var jobList: List<CompanyOriginalPaperSiftTag>? = null,
                                    var yearList: List<CompanyOriginalPaperSiftTag>? = null,
                                    var statusList: List<CompanyOriginalPaperSiftTag>? = null) : Parcelable{

    // Joins the tag names, each followed by a comma
    fun getTagIds(tags : List<CompanyOriginalPaperSiftTag>?): String? {
        val r = StringBuilder()
        tags?.let {
            if (tags.isNotEmpty()) {
                // For tags named "a" and "b" the result is "a,b,", with a trailing comma; a null
                // or empty list yields an empty string rather than null.
                for (i in tags.indices) {
                    r.append(tags[i].name).append(",")
                }
            }
        }

        return r.toString()
    }

    fun getJobsIds() = getTagIds(jobList)
    fun getStatusIds() = getTagIds(statusList)

    fun getYearIds() = getTagIds(yearList)

    fun isValidSift(): Boolean {
        // True as soon as one criterion is set; the category counts by being non-null, while each
        // list must also hold at least one tag.
        return category != null || jobList.isNotNullAndNotEmpty() || yearList.isNotNullAndNotEmpty() || statusList.isNotNullAndNotEmpty()
    }

    //******************** 序列化 start  ************************
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each field starts with a presence flag: 0 means null and nothing else follows, 1 means
        // its payload follows.
        if (category == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            category?.writeToParcel(out, flags)
        }
        // For a job list of two tags this writes 1, 2, then two tag records; an empty list writes
        // 1, 0, so an empty list and a null list are restored differently.
        if (jobList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(jobList!!.size)
            jobList?.forEach { tag ->
                tag.writeToParcel(out, flags)
            }
        }

        if (yearList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(yearList!!.size)
            yearList?.forEach { tag ->
                tag.writeToParcel(out, flags)
            }
        }

        if (statusList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(statusList!!.size)
            statusList?.forEach { tag ->
                tag.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompanyOriginalPaperSift> {
            override fun newArray(size: Int): Array<CompanyOriginalPaperSift?> {
                return arrayOfNulls(size)
            }

            // Reads must mirror writeToParcel step for step, since a skipped or extra read shifts
            // every later field.
            override fun createFromParcel(source: Parcel): CompanyOriginalPaperSift {
                return CompanyOriginalPaperSift().apply {
                    val category = source.readInt()
                    // Any non-zero flag is treated as present, matching the 1 written for a
                    // non-null category.
                    if (category != 0) {
                        this.category = CompanyOriginalPaperCategory.CREATOR.createFromParcel(source)
                    }

                    // This first int is the presence flag, not the count; the count is read next.
                    val jobListCount = source.readInt()
                    if(jobListCount != 0) {
                        val size = source.readInt()
                        // Capacity is set from the written size, so the list is filled without
                        // growing.
                        val list = ArrayList<CompanyOriginalPaperSiftTag>(size)
                        repeat(size) {
                            list.add(CompanyOriginalPaperSiftTag.CREATOR.createFromParcel(source))
                        }
                        jobList = list
                    }

                    // Same flag, size and tag-record layout as the job list.
                    val yearListCount = source.readInt()
                    if(yearListCount != 0) {
                        val size = source.readInt()
                        val list = ArrayList<CompanyOriginalPaperSiftTag>(size)
                        repeat(size) {
                            list.add(CompanyOriginalPaperSiftTag.CREATOR.createFromParcel(source))
                        }
                        yearList = list
                    }

                    // Status list comes last, matching the final block of writeToParcel.
                    val statusListCount = source.readInt()
                    if(statusListCount != 0) {
                        val size = source.readInt()
                        val list = ArrayList<CompanyOriginalPaperSiftTag>(size)
                        repeat(size) {
                            list.add(CompanyOriginalPaperSiftTag.CREATOR.createFromParcel(source))
                        }
                        statusList = list
                    }
                }
            }

        }
    }

    //******************** 序列化 end  **************************
}
