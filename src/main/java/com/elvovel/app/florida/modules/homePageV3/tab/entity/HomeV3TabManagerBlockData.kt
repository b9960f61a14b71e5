/*
 * Holds one titled block of tags, whose type is matched against each tag's category type.
 */
package com.elvovel.app.florida.modules.homePageV3.tab.entity

import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3TabTagData

data class HomeV3TabManagerBlockData(
    val name: String,
    val type: String,
    val info: String,
    val tags: ArrayList<HomeV3TabTagData>,
)
