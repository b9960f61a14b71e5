/*
 * Titled group of archive rows; both fields default to empty.
 */
package com.elvovel.app.florida.modules.userPage.adapter

data class UserArchiveSectionBean(
    val sectionTitle: String = "",
    val itemList: ArrayList<UserArchiveItemBean> = arrayListOf()
)
