/*
 * Carries a question filter choice: a job, a company, frequency tags and tags, passed between
 * screens as a Parcelable. Serialization is written by hand, so createFromParcel must read exactly
 * what writeToParcel writes, in the same order. The order is the job via writeParcelable, then
 * company, frequency list and tag list, each behind a 0/1 presence flag. A mismatch in any step
 * shifts every later read.
 */
package com.elvovel.app.flutterbusiness.event

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.UserIntelligent

data class CompanyInterviewQueSiftData(
    var questionJob : UserIntelligent? = null,
    var company : Company? = null ,
    var frequencyList : List<FrequencyTag>? = mutableListOf(),
    var tagList : List<Tag>? = mutableListOf(),
) : Parcelable {

    fun isValidSift() :Boolean{
        // A company alone does not count as a filter, and empty lists count as absent, so
        // company-only data returns false.
        if(questionJob == null && frequencyList.isNullOrEmpty() && tagList.isNullOrEmpty()){
            return false
        }
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(questionJob, flags)
        // The company is written inline after a flag instead of through writeParcelable, so no
        // class name is stored; the reader calls Company.createFromParcel directly.
        if (company == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            company!!.writeToParcel(dest, flags)
        }

        // A null list writes only flag 0; a non-null one writes 1, its size, then each element.
        // For example, two items write 1, 2, item, item. An empty list writes 1, 0 and reads back
        // as an empty list, not null.
        if (frequencyList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(frequencyList!!.size)
            frequencyList?.onEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (tagList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tagList!!.size)
            tagList?.onEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CompanyInterviewQueSiftData> {
        override fun createFromParcel(parcel: Parcel): CompanyInterviewQueSiftData {
            // The class loader is needed so the parcel can locate UserIntelligent when it rebuilds
            // the job.
            val questionJob = parcel.readParcelable<UserIntelligent>(CompanyInterviewQueSiftData::class.java.classLoader)
            val company = if(parcel.readInt() == 0){
                null
            }else{
                Company.createFromParcel(parcel)
            }
            val frequencyList = if(parcel.readInt() == 0){
                null
            }else{
                val size = parcel.readInt()
                val frequencyList = ArrayList<FrequencyTag>(size)
                for (i in 0 until size) {
                    frequencyList.add(FrequencyTag.CREATOR.createFromParcel(parcel))
                }
                frequencyList
            }
            val tagList = if(parcel.readInt() == 0){
                null
            }else{
                val size = parcel.readInt()
                val tagList = ArrayList<Tag>(size)
                for (i in 0 until size) {
                    // Tags are read through kotlinx.parcelize's parcelableCreator lookup, while
                    // frequency tags use their CREATOR directly; both must match the element's
                    // writeToParcel.
                    tagList.add(parcelableCreator<Tag>().createFromParcel(parcel))
                }
                tagList
            }
            return CompanyInterviewQueSiftData(questionJob,company,frequencyList,tagList)
        }

        override fun newArray(size: Int): Array<CompanyInterviewQueSiftData?> {
            return arrayOfNulls(size)
        }
    }
}
