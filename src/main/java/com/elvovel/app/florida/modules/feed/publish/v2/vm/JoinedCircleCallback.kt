/*
 * Receives the user's joined circles and resumes a suspended Boolean continuation: true when the
 * daily clock's circle is already joined or the join request succeeds, false when that request
 * fails.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.vm

import com.elvovel.app.florida.models.beans.feed.CircleVo
import com.elvovel.app.florida.modules.feed.publish.FeedPublishApi
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 判断是否已经加入日签所属的牛圈，如果没有，先加入
 */
private class JoinedCircleCallback(
    private val ctn: CancellableContinuation<Boolean>,
    private val vm: FeedPublishVM
) :
    (CircleVo?) -> Unit {
    override fun invoke(vo: CircleVo?) {
        val circleId = vm.mClockInfo?.circleForDailyClock?.id
        // A null response or a null clock circle id yields no match, so control reaches the join
        // request.
        val c = vo?.data?.firstOrNull { circleId != null && circleId == it.id }
        if (c != null) {
            // 已经加入了
            if (ctn.isActive) ctn.resume(true)
            return
        }
        // 未加入日签所属的牛圈
        vm.launchApi {
            FeedPublishApi.service().joinCircle(vm.mClockInfo?.circleForDailyClock?.id?.toString())
        }.success {
            if (ctn.isActive) ctn.resume(true)
        }.fail {
            ctn.resume(false)
        }.showLoading(true)
            .launch()
    }
}
