/*
 * Maps a flat list position onto the mine block and the plate blocks, each laid out as one title
 * row followed by its tags.
 */
package com.elvovel.app.florida.modules.homePageV3.tab.entity

data class HomeV3TabManagerData(
    val mineTags: HomeV3TabManagerBlockData?,
    val plateTags: ArrayList<HomeV3TabManagerBlockData>,
) {

    /**
     * Returns the row item paired with its owning block, or null past the end. For a title row,
     * both halves are the block. Example: with 2 mine tags and plate A holding 3, position 3 gives
     * tempCount 1, which drops to 0, so it is A's title. Position 5 gives 3, which drops to 2, so
     * it is A.tags[1].
     */
    fun getListDataAtPosition(position: Int): Pair<Any?, HomeV3TabManagerBlockData?>? {
        // 我的标签标题
        if (position == 0) {
            return Pair(mineTags, mineTags)
        }
        val mineTabSize = mineTags?.tags?.size ?: 0
        if (position <= mineTabSize) {
            return Pair(mineTags?.tags?.get(position - 1), mineTags)
        }
        var tempCount = position - mineTabSize
        for (item in plateTags) {
            --tempCount
            if (tempCount == 0) {
                return Pair(item, item)
            } else {
                if (tempCount in 1..item.tags.size) {
                    return Pair(item.tags[tempCount - 1], item)
                }
                tempCount -= item.tags.size
            }
        }
        return null
    }
}
