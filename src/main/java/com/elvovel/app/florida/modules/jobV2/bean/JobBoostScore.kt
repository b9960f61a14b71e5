/*
 * Serializable holder of one mutable vip flag, false by default.
 */
package com.elvovel.app.florida.modules.jobV2.bean

import java.io.Serializable

data class JobBoostScore(

    var vip: Boolean = false

) : Serializable
