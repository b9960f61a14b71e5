/*
 * Parcelable identity record; @Parcelize generates the parceling code so Intents and Bundles can
 * carry it.
 */
package com.elvovel.app.florida.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Identity(
    val companyId: Int = 0, val idenClass: String = "", val level: Int = 0, val name: String = ""
) : Parcelable
