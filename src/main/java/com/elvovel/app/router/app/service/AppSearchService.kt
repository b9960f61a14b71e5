/*
 * ARouter provider contract, found through searchPath, that opens the search page with an optional
 * keyword, source, tab key, trace id and result tab. ResultTab lists the result tabs and maps a
 * type string back to its entry.
 */
package com.elvovel.app.router.app.service

import android.content.Context
import android.text.TextUtils

import com.alibaba.android.arouter.facade.template.IProvider

interface AppSearchService : IProvider {

    companion object {

        const val searchPath = "/appService/search"
    }

    fun launchSearchPage(
        context: Context?,
        keyword: String? = null,
        source: String? = null,
        tabKey: String? = null,
        traceId: String? = null,
        tab: ResultTab? = null
    )

    /**
     * type is the key that getByType matches and value is the display label.
     */
    enum class ResultTab(val type: String, val value: String) {
        ALL("all", "综合"),
        QUESTION("question", "题库"),
        SUBJECT("subject", "话题"),
        SALARY("salary", "查薪资"),
        JOB("job", "职位"),
        USER("user", "牛友"),
        AISEARCH("ai", "AI智搜");

        companion object {
            /**
             * A null or empty type returns null without scanning. Otherwise the lookup scans
             * values() in declaration order and returns the first entry whose type is exactly
             * equal, case included. For example, "job" gives JOB and "Job" gives null.
             */
            fun getByType(type: String?): ResultTab? {
                if (!type.isNullOrEmpty()) {
                    for (item in values()) {
                        if (TextUtils.equals(type, item.type)) {
                            return item
                        }
                    }
                }
                // Reached for null, empty or unknown input.
                return null
            }
        }
    }
}
