/*
 * Holds an image ad's image URL, action URL and pixel size, all defaulting to empty or zero, as a
 * parcelable feed item.
 */
package com.elvovel.app.company.terminal.experience.entity

import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyTerminalExperienceImgAd(
    val imgUrl:String = "",
    val actionUrl:String = "",
    val imgHeight:Int = 0,
    val imgWidth:Int = 0
): NCCommonItemBean, Parcelable
