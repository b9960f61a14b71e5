/*
 * Holds the recommendation alert that getRecommendJob returns: a type code, title, subtitle and
 * tip texts, and the job list. Parcelize generates the Parcelable code so the alert can be passed
 * between Android components.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.recommendJobAlert.entity

import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeRecommendJobEntity(
    /**
     * 推荐岗位类型
     */
    var recruitType: Int = 0,
    /**
     * 标题
     */
    var alertTitle: String = "",
    /**
     * 标题副标题
     */
    var alertSubTitle: String = "",
    /**
     * 提示
     */
    var alertTip: String = "",
    /**
     * 岗位列表
     */
    var jobList: List<CommonItemDataV2<*>> = ArrayList()
) : Parcelable
