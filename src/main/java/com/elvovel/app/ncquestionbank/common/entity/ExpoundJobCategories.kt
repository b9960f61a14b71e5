/*
 * A Gson-mapped, parcelable list of career job choices with an optional default job.
 */
package com.elvovel.app.ncquestionbank.common.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 *@Description: 收录职业的结构体
 */
@Parcelize
data class ExpoundJobCategories(

    @SerializedName("careerJobSelectors")
    val careerJobSelectors: ArrayList<JobCategory>? = null,

    @SerializedName("defaultJob")
    val defaultJob: JobCategory? = null,

    @SerializedName("hasDefaultJob")
    val hasDefaultJob: Boolean?= false,

    ) : Parcelable {

    companion object {
        /**
         * Creates a new JobCategory from fixed constructor values on every call rather than
         * sharing one instance.
         */
        fun defaultJobCategory(): JobCategory {
            return JobCategory(11226, "", false, "", "")
        }
    }
}
