/*
 * Parcelable ad-monitor content whose setters trim what is assigned to body and images.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdMonitorBSContent(var title:String? = null
) : Parcelable{
    var body:String? = null
        set(value) {
            // Null becomes an empty string; a 60-character value keeps its first 50 characters.
            field = if(value != null){
                if(value.length > 50) value.substring(0,50) else value
            }else{
                ""
            }
        }

    var images:List<String>? = null
        set(value) {
            // Null becomes an empty list; five URLs keep the first three.
            field = if(value!=null) {
                 value.let {
                    if(it.size > 3) it.subList(0,3) else it
                }
            }else{
                listOf()
            }
        }
}
