/*
 * Builds string ids for home tab tags and swaps updated tags into a tab list. A tag is identified
 * by its tagId plus its categoryType, except that categoryType "-1" leaves the tagId alone.
 */
package com.elvovel.app.florida.modules.homePageV3.utils

import com.elvovel.app.florida.modules.homePageV3.entity.HomePageTabDataTypeEnum
import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3TabTagData
import com.elvovel.app.florida.modules.homePageV3.entity.UserJobTag

class HomePageV3Utils {
    data class HomePageTabData(
        val name: String,
        val type: HomePageTabDataTypeEnum,
        val userJobTag: UserJobTag? = null
    )
    companion object {
        fun getTabIdStr(tab: HomeV3TabTagData): String {
            // For example, tagId "12" with categoryType "3" gives "12_3", and with "-1" gives
            // "12".
            return if (tab.categoryType == "-1") {
                tab.tagId
            } else {
                "${tab.tagId}_${tab.categoryType}"
            }
        }

        /**
         * Joins each tab's id with commas in list order, for example "12,7_2".
         */
        fun getTabListIdStr(tabs: ArrayList<HomeV3TabTagData>): String {
            if (tabs.isEmpty()) {
                return ""
            }
            var res = getTabIdStr(tabs[0])
            for (index in 1 until tabs.size) {
                res += ","
                res += getTabIdStr(tabs[index])
            }
            return res
        }

        /**
         * Only a tab with a matching categoryType and tagId that is not equal to newTab is
         * replaced, and then the method returns true at once. Equal matches are skipped and the
         * scan goes on. It returns false when nothing was replaced.
         */
        fun replaceTab(tabs: ArrayList<HomeV3TabTagData>, newTab: HomeV3TabTagData): Boolean {
            tabs.forEachIndexed { index, oldTab ->
                if (oldTab.categoryType == newTab.categoryType && oldTab.tagId == newTab.tagId) {
                    if (oldTab != newTab) {
                        tabs[index] = newTab
                        return true
                    }
                }
            }
            return false
        }
    }


}
