/*
 * Holds per-tab counts; mTabCountList, declared in the body, stays outside equals and copy.
 */
package com.elvovel.app.florida.modules.collection.model

data class CollectTabCountBean(val result : ArrayList<TabCount> = arrayListOf()){
    val mTabCountList = arrayListOf<String>()
}
