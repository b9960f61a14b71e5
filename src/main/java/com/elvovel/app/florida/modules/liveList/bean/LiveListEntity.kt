package com.elvovel.app.florida.modules.liveList.bean

import java.util.ArrayList

/**
 * Holds the three list sections; each list defaults to empty, so a missing section yields no
 * items.
 */
data class LiveListEntity(
    val top: ArrayList<LiveTopEntity> = arrayListOf(),
    val trailer: ArrayList<LiveTrailerEntity> = arrayListOf(),
    val playback: ArrayList<LivePlaybackEntity> = arrayListOf()
) {
    /**
     * Mutates only the first top item, and does nothing when top is empty or that item is not
     * live.
     */
    fun doWithData() {
        if (top.isNotEmpty()) {
            // A top item that is live shows its FLV stream in place of the cover
            if (top[0].liveStatus == 1) {
                top[0].coverUrl = top[0].liveStreamInfo.flvUrl
                top[0].coverShowType = 3
            }
        }
    }
}
