/*
 * Carries a business block with a title, a link and an optional list of career jobs, and
 * implements Parcelable by hand. The outer class writes three strings, then a presence flag and a
 * count for the job list, and then each SubjectCareerJob writes its own fields inline. Reading and
 * writing must therefore keep the same order at both levels. Each nullable Boolean or Int is
 * stored as a flag followed by its value. SubjectCareerJob also uses jobUrl, enableRouter and
 * status to decide whether the job button is clickable and which colour its text uses.
 */
package com.elvovel.app.florida.modules.topicTerminal.entity

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.picture.R

data class SubjectBusinessInfo(
    val modelTitle: String? = null,
    val linkName: String? = null,
    val linkUrl: String? = null,
    val careerJobList: ArrayList<SubjectCareerJob>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        when (parcel.readInt()) {
            // Flag 0 yields a null list, which stays distinct from an empty list written with flag
            // 1 and a count of 0.
            0 -> null
            else -> {
                val size = parcel.readInt()
                arrayListOf<SubjectCareerJob>().apply {
                    repeat(size) {
                        add(SubjectCareerJob.createFromParcel(parcel))
                    }
                }
            }
        }
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(modelTitle)
        dest.writeString(linkName)
        dest.writeString(linkUrl)
        when (careerJobList) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(careerJobList.size)
                careerJobList.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class SubjectCareerJob(
        val jobName: String? = null,
        val buttonName: String? = null,
        val jobUrl: String? = null,
        val jobLogo: String? = null,
        val enableRouter: Boolean? = null,
        val status: Int? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            when (parcel.readInt()) {
                // When the presence flag is set, the next int holds the Boolean, encoded as 1 or 0
                // to match writeToParcel.
                0 -> null
                else -> parcel.readInt() != 0
            },
            when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            }
        ) {
        }

        fun canClick(): Boolean {
            // The rules apply in order: without a URL the button is never clickable, and
            // enableRouter true makes it clickable whatever the status. Otherwise only status 1 or
            // 2 blocks it. For example, with jobUrl set, enableRouter null and status 2, the
            // method returns false.
            if (jobUrl.isNullOrEmpty()) {
                return false
            }
            if (enableRouter == true) {
                return true
            }
            // 状态为 1 或 2 时，职位按钮不可点击
            return (status == 1 || status == 2).not()
        }

        /**
         * Status 1 and status 2 get grey shades, and any other status, including null, uses the
         * common green text colour resource.
         */
        fun getTextColor() = when (status) {
            1 -> Color.parseColor("#9FA2A6")
            2 -> Color.parseColor("#D8D8D8")
            else -> ValuesUtils.getColor(R.color.common_green_text)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(jobName)
            dest.writeString(buttonName)
            dest.writeString(jobUrl)
            dest.writeString(jobLogo)
            when (enableRouter) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(if (enableRouter) 1 else 0)
                }
            }
            when (status) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(status)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SubjectCareerJob> {
            override fun createFromParcel(parcel: Parcel): SubjectCareerJob {
                return SubjectCareerJob(parcel)
            }

            override fun newArray(size: Int): Array<SubjectCareerJob?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SubjectBusinessInfo> {
        override fun createFromParcel(parcel: Parcel): SubjectBusinessInfo {
            return SubjectBusinessInfo(parcel)
        }

        override fun newArray(size: Int): Array<SubjectBusinessInfo?> {
            return arrayOfNulls(size)
        }
    }
}
