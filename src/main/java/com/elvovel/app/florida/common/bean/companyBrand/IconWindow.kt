/*
 * Parcelable icon window data: an icon, two state titles and a link, all defaulting to empty
 * strings.
 */
package com.elvovel.app.florida.common.bean.companyBrand

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IconWindow(
    val icon: String = "",
    val title: String = "", // 投递状态的title
    val name: String = "", // 点击状态的title
    val linkUrl: String = "" // 投递的url
) : Parcelable
