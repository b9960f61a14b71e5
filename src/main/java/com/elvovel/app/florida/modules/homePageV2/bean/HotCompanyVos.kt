/*
 * Holds a company's id, name, image and target URL, and is marked Serializable.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import java.io.Serializable

data class HotCompanyVos(
    val companyId: Int = 0,
    val companyName: String = "",
    val targetUrl: String = "",
    val companyImg: String = ""
):Serializable
