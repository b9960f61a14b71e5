/*
 * Holds text, image and router fields for a creation subject header.
 */
package com.elvovel.app.florida.modules.userPage.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can be passed in a Bundle.
 */
@Parcelize
data class UserCreationSubjectHeaderVo (
    val title: String = "",
    val subTitle: String = "",
    val router: String = "",
    val jumpBtnText: String = "",
    val image: String = ""
): Parcelable
