/*
 * Serializable log-off reason; its id becomes the radio button's view id.
 */
package com.elvovel.app.florida.modules.logoff.bean

import java.io.Serializable

data class LogOffReasonResponseBean(
    var name:String,
    var id:Int
): Serializable
