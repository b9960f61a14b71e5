/*
 * Shows a progress dialog, then waits for the joined-circle job before requesting clock info and
 * starting the recommended-subject request, which is stored on the model.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.viewmodel

import android.app.Activity
import com.elvovel.app.florida.utils.ProgressDialogUtils

suspend fun loadClockAndCircleInfo(
    activity: Activity,
    model: PostTextViewModel,
    uid: Long,
    onlyCheck: Boolean,
) {
    ProgressDialogUtils.startProgressDialog(activity, "加载中")
    val circleJob = model.getJoinedCircleInfo(uid.toString(), activity)
    // Joining here makes the clock request start only after circle info has loaded.
    circleJob.join()
    model.requestClockInfo(onlyCheck, activity)
    model.mRecommendSubjectJob = model.getSubjectInfo()
}
