/*
 * ARouter provider contract, found through collectionPath, that opens the collection page on a
 * chosen tab.
 */
package com.elvovel.app.router.app.service

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface AppCollectionService : IProvider {

    companion object {
        const val collectionPath = "/appService/collection"
    }


    fun launchCollectionPage(context: Context, tab: CollectionPageTabEnum, title: String? = null)

    /**
     * type is the numeric id of each tab and tabName is its display label. The declared values run
     * from 1 to 5.
     */
    enum class CollectionPageTabEnum(val type: Int, val tabName: String) {

        TAB_CONTENT(1, "内容"),
        TAB_PROBLEM(2, "题目"),
        TAB_POSITION(3, "职位"),
        TAB_COMPANY(4, "公司"),
        TAB_SUBJECT(5, "话题"),
    }
}
