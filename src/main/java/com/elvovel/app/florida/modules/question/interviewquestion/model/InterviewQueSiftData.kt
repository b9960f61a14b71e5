/*
 * Mutable, parcelable filter selections (asc, companies, order, tags and frequency tags), all
 * nullable with empty defaults; Gson maps freqs to the JSON key status.
 */
package com.elvovel.app.florida.modules.question.interviewquestion.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Keep
@Parcelize
data class InterviewQueSiftData(
    var asc: String? = "",
    var company: MutableList<Company>? = ArrayList(),
    var order: Order? = Order(),
    var tags: MutableList<Tag>? = ArrayList(),
    @SerializedName("status")
    var freqs: MutableList<FrequencyTag>? = ArrayList()
) : Parcelable
