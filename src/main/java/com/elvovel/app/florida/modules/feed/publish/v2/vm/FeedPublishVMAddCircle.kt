/*
 * Maps a chosen publish target onto FeedPublishVM's clock and circle selections; a null circle
 * leaves both unchanged.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.vm

import com.elvovel.app.florida.models.beans.feed.Circle

private suspend fun FeedPublishVM.addCircleAndClock(circle: Circle?) {
    // 三种情况：
    // 1. 发布到日签所属牛圈，添加日签和该牛圈
    // 2. 发布到全部动态
    // 3. 发布到其他牛圈
    if (circle == null) {
        return
    }
    val targetCircleId = circle.id
    // 日签所属的牛圈
    val clockCircle = mClockInfo?.circleForDailyClock
    // The clock is kept only when clock info exists and the target id equals its circle's id.
    if (mClockInfo != null && clockCircle != null && targetCircleId == clockCircle.id) {
        // 日签所属牛圈，同时添加日签和牛圈
        addClock(true)
        doAddCircle(circle)
    } else if (targetCircleId == -1) {
        // 添加到全部动态
        removeClock()
        removeCircle()
    } else {
        // 其他牛圈
        removeClock()
        doAddCircle(circle)
    }
}
