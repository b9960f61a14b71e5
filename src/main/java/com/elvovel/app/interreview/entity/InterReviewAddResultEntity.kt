package com.elvovel.app.interreview.entity

import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import unnamed.BaseDataEntity

/**
 * 面试复盘添加结果实体类
 *
 */
@Entity
data class InterReviewAddResultEntity(
    @SerializedName("recordId")
    var reviewId: String = ""
): BaseDataEntity<Boolean>()
