/*
 * Applies the outcome of a create-moment call on the main thread. It closes the progress dialog
 * first, then either completes a successful publish or surfaces the error. On success it clears
 * the local draft and marks the view model as published. It then runs the view model's
 * post-publish step with the original inputs and the new moment id, sets publishSucLiveData, logs
 * an analytics event and posts a FeedPublishSuccessEvent. On failure, code 4011 goes to
 * violationContentLiveData and any other error is shown as a toast.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.viewmodel

import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.models.beans.feed.Circle
import com.elvovel.app.florida.models.beans.feed.FeedBackVo
import com.elvovel.app.florida.modules.feed.publish.entity.FeedPublishSuccessEvent
import com.elvovel.app.florida.modules.feed.publish.entity.Salary
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.florida.utils.closeProgressDialog
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus

/**
 * 新建动态请求结果处理类
 */
class CreateMomentResultHandler(
    private val result: KcHttpResponse<FeedBackVo>,
    private val viewModel: PostTextViewModel,
    private val type: String,
    private val circle: Circle?,
    private val subjects: String?,
    private val entrance: String?,
    private val isAnonymous: Boolean,
    private val salaryDisclosure: Salary?,
    private val moodId: String?,
    private val hasAIImage: Boolean
) {
    fun handle() {
        closeProgressDialog()
        if (result.isSuccess()) {
            //发表成功的话，则需要清除本地缓存的动态草稿
            PrefUtils.setFeedLocDraftsData("")
            viewModel.publishSuccess = true
            val feedMomentId = result.success?.data?.id
            viewModel.publishedSuccess(
                type,
                circle,
                subjects.orEmpty(),
                entrance.orEmpty(),
                feedMomentId,
                isAnonymous,
                salaryDisclosure,
                moodId,
                hasAIImage
            )
            //发表成功后，设置liveData值
            viewModel.publishSucLiveData.value = true
            //动态发布，只有成功后才有
            MobclickAgent.onEvent(AppKit.context, "publishFeed")
            val feedBackVo = result.success?.data
            // Before the broadcast, the returned data is stamped with the mood id and the numeric
            // service type, and a null moodId becomes 0.
            feedBackVo?.apply {
                this.moodId = this@CreateMomentResultHandler.moodId?.toInt() ?: 0
                this.feedType = viewModel.getServiceType(this@CreateMomentResultHandler.type).toInt()
            }
            // feedBackVo is null when the response carries no data, and the event is posted
            // anyway.
            EventBus.getDefault().post(FeedPublishSuccessEvent(feedBackVo))
        } else {
            // Returning early keeps a toast from repeating the violation message.
            if (result.error?.code == 4011) {
                viewModel.violationContentLiveData.value = result.error?.errorMessage.toString()
                return
            }
            ToastUtils.showToast(result.error!!.errorMessage!!)
        }
    }

}
