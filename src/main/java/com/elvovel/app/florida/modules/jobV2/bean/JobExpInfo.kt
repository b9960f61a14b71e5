/*
 * A Serializable holder for experiment and tracking identifiers. Gson fills dolphin from the JSON
 * key "dolphin_var".
 */
package com.elvovel.app.florida.modules.jobV2.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JobExpInfo(
    var expId:String = "",
    var expTag:String = "",
    var recReason:String = "",
    var traceId:String = "",
    var trackId : String="",
    var entityId: Long = 0L,
    @SerializedName("dolphin_var")
    var dolphin : String = ""
):Serializable
