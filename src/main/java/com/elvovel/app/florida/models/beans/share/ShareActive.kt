/*
 * Mutable share-activity fields, all strings with defaults, so an instance can be built without
 * arguments.
 */
package com.elvovel.app.florida.models.beans.share

data class ShareActive(
    var textArrStr: String = "",
    var postImageUrl: String = "",
    var activityName: String = "",
    var successMessage: String = "",
    var to: String = "",
    var btnTitle: String = ""
)
