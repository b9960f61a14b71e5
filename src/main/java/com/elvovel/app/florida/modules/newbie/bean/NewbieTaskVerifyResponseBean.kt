/*
 * Serializable verify response; isOtherClientCompleteFreshmanTask is an Int that defaults to 0.
 */
package com.elvovel.app.florida.modules.newbie.bean

import java.io.Serializable

data class NewbieTaskVerifyResponseBean(
        var isOtherClientCompleteFreshmanTask: Int = 0,
        // 新手存钱罐类型
        var freshmanBoxPaperType: Int = 5
): Serializable
