/*
 * Bundles filter and sort choices into one parcelable object; each field defaults to an empty
 * value rather than null.
 */
package com.elvovel.app.flutterbusiness.event

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson maps freqs to the JSON key status.
 */
@Parcelize
data class InterviewQueSiftData(
    var asc: String? = "",
    var company: MutableList<Company>? = ArrayList(),
    var order: Order? = Order(),
    var tags: MutableList<Tag>? = ArrayList(),
    @SerializedName("status")
    var freqs: MutableList<FrequencyTag>? = ArrayList()
) : Parcelable
