/*
 * Section header carrying a title; isHeader defaults to true.
 */
package com.elvovel.app.florida.modules.live.bean

import com.chad.library.adapter.base.entity.SectionEntity

data class PrizeTitleEntity(
    val title: String = "",
    override val isHeader: Boolean = true,
) : SectionEntity
