/*
 * Header row for a sectioned list: only a title, with isHeader defaulting to true.
 */
package com.elvovel.app.florida.modules.liveList.bean

import com.chad.library.adapter.base.entity.SectionEntity

data class SectionTitleEntity(val title: String = "", override val isHeader: Boolean = true) : SectionEntity
