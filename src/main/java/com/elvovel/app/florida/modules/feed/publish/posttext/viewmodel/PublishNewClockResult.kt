/*
 * Handles the response to publishing a clock post. On success it clears the saved draft, reports
 * the publish to the view model and analytics, posts success events on the default EventBus and
 * finishes the activity. On failure it shows the server's error message.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.viewmodel

import android.app.Activity
import com.elvovel.app.florida.models.beans.clock.TodayClockInfoVo
import com.elvovel.app.florida.models.beans.feed.Circle
import com.elvovel.app.florida.models.beans.feed.FeedBackVo
import com.elvovel.app.florida.models.enums.FeedPubType
import com.elvovel.app.florida.modules.feed.publish.entity.FeedPublishSuccessEvent
import com.elvovel.app.florida.modules.feed.publish.entity.Salary
import com.elvovel.app.florida.modules.feed.publish.event.ClockSuccessEvent
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.florida.utils.ProgressDialogUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus

fun publishNewClockResult(
    newClockResult: KcHttpResponse<TodayClockInfoVo>,
    entranceType: FeedPubType,
    activity: Activity?,
    model: PostTextViewModel,
    circle: Circle?,
    subjects: String,
    entrance: String,
    isAnonymous: Boolean,
    salaryDisclosure: Salary?,
    moodId: String?,
) {
    // Closing the dialog before branching means both outcomes dismiss it.
    ProgressDialogUtils.closeProgressDialog()
    if (newClockResult.isSuccess()) {
        PrefUtils.setFeedLocDraftsData("")
        // Only the CLOCK entrance sets RESULT_OK; other entrances finish without setting a result.
        if (entranceType == FeedPubType.CLOCK && activity != null) {
            activity.setResult(Activity.RESULT_OK)
        }
        // The post type sent is always CLOCK, whatever entranceType is.
        model.publishedSuccess(
            FeedPubType.CLOCK.type.toString(),
            circle,
            subjects,
            entrance,
            momentId = newClockResult.success?.data?.uuid,
            isAnonymous = isAnonymous,
            salaryDisclosure = salaryDisclosure,
            moodId = moodId,
        )
        MobclickAgent.onEvent(activity, "publishFeed")

        // 广播通知动态发布成功
        val momentUuid = newClockResult.success?.data?.uuid
        // The feed event needs the returned uuid, but ClockSuccessEvent below is posted either
        // way.
        if (momentUuid != null) {
            // The uuid fills both id fields, and a null moodId is sent as 0.
            val feedBackVo = FeedBackVo(
                momentUuid,
                momentUuid,
                moodId?.toInt() ?: 0,
                FeedPubType.CLOCK.type,
            )
            val event = FeedPublishSuccessEvent(feedBackVo)
            EventBus.getDefault().post(event)
        }

        EventBus.getDefault().post(ClockSuccessEvent())
        // Finishing comes after both events are posted.
        activity?.finish()
    } else {
        ToastUtils.showToast(newClockResult.error!!.errorMessage!!)
    }
}
