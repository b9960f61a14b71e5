/*
 * Describes a weekly featured company: its id, name and logo URL, a RouterText first line and an
 * optional second line. Serializing it also serializes any non-null fieldFirst.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import com.elvovel.app.nc_core.framework.routerText.RouterText
import java.io.Serializable

/**
 *  desc   : 每周公司
 */
data class WeekCompany(

    // 公司id
    val companyId: String = "",

    // 公司名称
    val companyName: String = "",

    // 公司图标
    val companyLogoUrl: String = "",

    // 执行跳转、上报
    val fieldFirst: RouterText? = null,

    // 第二行文案
    val fieldSecond: String? = null,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
