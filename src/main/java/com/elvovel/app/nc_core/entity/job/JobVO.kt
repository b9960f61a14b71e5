/*
 * Holds a selectable job entry with an id, a name and a selection flag, and can be passed through
 * both Parcel and Java serialization.
 */
package com.elvovel.app.nc_core.entity.job

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JobVO(var id : Long = 0L,
                 var name : String = "",
                 var isSelected : Boolean = false) : Parcelable,Serializable {

    companion object {

        private const val serialVersionUID = 1L
    }
}
