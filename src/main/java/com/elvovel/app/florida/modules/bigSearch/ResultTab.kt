/*
 * Lists the search result tabs. Each tab pairs the type string used in search requests with its
 * display label.
 */
package com.elvovel.app.florida.modules.bigSearch

import android.text.TextUtils

import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty

enum class ResultTab(val type: String, val value: String){
    ALL("all", "综合"),
    CONTENT("post", "帖子"),
    SUBJECT("subject", "话题"),
    QUESTION("question", "题库"),
    JOB("job", "职位"),
    PAPER("paper", "试卷"),
    USER("user", "牛友");
    companion object {
        /**
         * Returns null for a null or empty type, or when no tab's type matches exactly; the match
         * is case-sensitive.
         */
        fun getByType(type: String?): ResultTab? {
            if (type.isNotNullAndNotEmpty()) {
                for (item in values()) {
                    if (TextUtils.equals(type, item.type)) {
                        return item
                    }
                }
            }
            return null
        }
    }
}
