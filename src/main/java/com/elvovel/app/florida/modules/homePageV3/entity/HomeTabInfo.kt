/*
 * Holds a nullable list of home V3 tab tag entries.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

data class HomeTabInfo(val tabs: ArrayList<HomeV3TabTagData>? = null)
