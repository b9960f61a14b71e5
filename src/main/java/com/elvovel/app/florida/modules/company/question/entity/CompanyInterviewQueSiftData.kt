/*
 * Holds the filters chosen for an interview-question list (a job, a company, frequency tags and
 * tags) and carries them between Android components as a Parcelable. isValidSift decides whether
 * the set is usable. writeToParcel and Creator.createFromParcel form a matched pair: each nullable
 * field is written as a 0/1 presence flag, followed by its contents when present. The reader must
 * consume the same fields in the same order, so any change on one side must be mirrored on the
 * other.
 */
package com.elvovel.app.florida.modules.company.question.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.modules.homeQuestionBankV2.bean.UserIntelligent
import com.elvovel.app.florida.modules.question.interviewquestion.model.Company
import com.elvovel.app.florida.modules.question.interviewquestion.model.FrequencyTag
import com.elvovel.app.florida.modules.question.interviewquestion.model.Tag

/**
 * Description: 面试题列表筛选参数实体
 */
data class CompanyInterviewQueSiftData(

    var questionJob: UserIntelligent? = null,
    var company: Company? = null,
    var frequencyList:List<FrequencyTag>? = ArrayList(),
    var tagList:List<Tag>? = ArrayList()
) : Parcelable {

    // Valid when a job is chosen, or else at least one frequency or tag filter is set
    fun isValidSift(): Boolean {
        // With no job set, the result rests only on the two lists; company is never checked, so a
        // company alone with empty lists still gives false.
        if (questionJob == null) {
            // Brings ExpandFunction's isNotNullAndNotEmpty extension into scope for the two list
            // checks.
            with(ExpandFunction) {
                if (!frequencyList.isNotNullAndNotEmpty() && !tagList.isNotNullAndNotEmpty()) {
                    return false
                }
            }
        }
        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (questionJob==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            questionJob!!.writeToParcel(parcel, flags)
        }

        if (company == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            company!!.writeToParcel(parcel, flags)
        }

        // Lists are written as flag, size, then each item; e.g. two frequency tags give 1, 2, tag,
        // tag, while an empty list gives 1, 0 and so comes back as an empty list rather than null.
        if (frequencyList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val count = frequencyList!!.size
            parcel.writeInt(count)
            for (item in frequencyList!!) {
                item.writeToParcel(parcel, flags)
            }

        }

        if (tagList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val count = tagList!!.size
            parcel.writeInt(count)
            for (item in tagList!!) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyInterviewQueSiftData> = Creator()
    }

    class Creator : Parcelable.Creator<CompanyInterviewQueSiftData> {
        override fun createFromParcel(parcel: Parcel): CompanyInterviewQueSiftData {
            // Arguments are evaluated left to right, so the four flag reads line up with
            // questionJob, company, frequencyList and tagList in the order writeToParcel wrote
            // them.
            return CompanyInterviewQueSiftData(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    UserIntelligent.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<Company>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    ArrayList<FrequencyTag>(count).apply {
                        for (i in 0 until count) {
                            add(parcelableCreator<FrequencyTag>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    ArrayList<Tag>(count).apply {
                        for (i in 0 until count) {
                            add(Tag.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CompanyInterviewQueSiftData?> {
            return arrayOfNulls(size)
        }
    }
}
