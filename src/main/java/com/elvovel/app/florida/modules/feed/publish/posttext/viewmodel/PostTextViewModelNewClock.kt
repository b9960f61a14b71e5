/*
 * Sends a new clock-in post. It builds a NewClockRequestBean from the composer's fields and
 * executes it through KcHttpRequest, parsing the reply as TodayClockInfoVo. It then switches to
 * the main dispatcher and hands that result, with the original inputs, to publishNewClockResult.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.viewmodel

import android.app.Activity
import com.elvovel.app.florida.models.beans.clock.TodayClockInfoVo
import com.elvovel.app.florida.models.beans.feed.Circle
import com.elvovel.app.florida.models.enums.FeedPubType
import com.elvovel.app.florida.modules.feed.publish.entity.Salary
import com.elvovel.app.florida.modules.feed.publish.posttext.bean.NewClockRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 发送打卡(新)
 * @param entrance 入口
 * @param moodId 心情 id，为空时传 "0"
 */
internal suspend fun newClockRequest(
    title: String,
    feeling: String,
    circle: Circle?,
    isAnonymous: Boolean,
    salaryDisclosure: Salary?,
    model: PostTextViewModel,
    entrance: String,
    moodId: String?,
    entranceType: FeedPubType,
    activity: Activity?,
    subjects: String,
) {
    // A null circle gives an empty id string. The type label is the vote-topic string when the
    // model reports a vote subject, otherwise the clock-in string. A null moodId becomes "0".
    val request = NewClockRequestBean(
        title,
        feeling,
        circle?.id?.toString().orEmpty(),
        isAnonymous,
        salaryDisclosure,
        if (model.isVoteSubject()) "投票话题" else "打卡",
        entrance,
        moodId ?: "0"
    )
    KcHttpRequest(request)
        .executeAsObject<TodayClockInfoVo>(TodayClockInfoVo::class.java).let {
            // The result handler runs on Dispatchers.Main, and this function resumes only after
            // that block completes.
            withContext(Dispatchers.Main) {
                publishNewClockResult(
                    it,
                    entranceType,
                    activity,
                    model,
                    circle,
                    subjects,
                    entrance,
                    isAnonymous,
                    salaryDisclosure,
                    moodId,
                )
            }
        }
}
