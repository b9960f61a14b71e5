package com.elvovel.app.florida.modules.message.flowers.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Description: 鲜花接收组件 Header
 */
@Parcelize
data class FlowersAndMoralHeader(
    val receiveFlowerCount: Int = 0,
    val userPersonalValue: Int = 0,
    val userHonorDesc: List<String>? = null,
    val linkUrl: String? = null,
): Parcelable
