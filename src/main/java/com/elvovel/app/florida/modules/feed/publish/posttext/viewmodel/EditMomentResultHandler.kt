/*
 * Applies the result of an edit-moment call. It always closes the progress dialog first. On
 * success it reports a contentModify tracking event, shows a toast, broadcasts a
 * ContentTerminalRefresh event aimed at hybrid pages, and finishes the host activity if one was
 * given. The tracking values come from entranceType and from the view model's feedPublishVo,
 * subjectContent and internalReferralLiveData, so those must still describe the edited moment when
 * handle runs. On failure, code 4011 goes to violationContentLiveData and every other error is
 * shown as a toast.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.viewmodel

import android.app.Activity
import com.elvovel.app.eventlib.Environment
import com.elvovel.app.eventlib.NCCommonEvent
import com.elvovel.app.florida.models.beans.feed.FeedBackVo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.florida.utils.closeProgressDialog
import com.elvovel.app.nc_core.entity.feed.common.FeedMomentTypeEnum
import com.elvovel.app.nc_core.trace.Gio
import org.greenrobot.eventbus.EventBus

/**
 * 编辑动态结果处理类
 */
class EditMomentResultHandler(
    private val result: KcHttpResponse<FeedBackVo>,
    private val entranceType: FeedMomentTypeEnum,
    private val viewModel: PostTextViewModel,
    private val hasAIImage: Boolean,
    private val activity: Activity?
) {
    fun handle() {
        closeProgressDialog()
        if (result.isSuccess()) {

            // Maps the content form to its tracking label, and any type not listed falls through
            // to the else label.
            val entranceTypeStr = when (entranceType) {
                FeedMomentTypeEnum.TEXT -> {
                    "文字"
                }
                FeedMomentTypeEnum.CLOCK -> {
                    "打卡"
                }
                FeedMomentTypeEnum.LINK -> {
                    "链接"
                }
                FeedMomentTypeEnum.IMAGE -> {
                    "图片"
                }
                FeedMomentTypeEnum.VOTE -> {
                    "投票"
                }
                FeedMomentTypeEnum.IMAGE_VOTE -> {
                    "图片和投票"
                }
                else -> {
                    "数据有误，联系开发"
                }
            }
            val internalReferralPublication = viewModel.internalReferralLiveData.value
            // The mount-type value starts from the referral's track tag, or empty when there is no
            // referral.
            var statusTrackVar = internalReferralPublication?.statusTrackVar ?: ""
            if (hasAIImage) {//是否启用了ai图片
                // An AI image appends ",ai图片": an empty tag gives ",ai图片" and a tag "X" gives
                // "X,ai图片".
                statusTrackVar = "$statusTrackVar,ai图片"  //内容挂载类型标识： ai图片
            }

            // A post is tracked as a referral post once feedPublishVo lists at least one job id. A
            // null vo or a null list counts as zero.
            val jobCount = viewModel.feedPublishVo?.jobIds?.size ?: 0
            Gio.track(
                "contentModify",
                mapOf(
                    "contentID_var" to (viewModel.feedPublishVo?.id).toString(),
                    //实参值： 唯一标识
                    "contentMode_var" to entranceTypeStr,//实参值： 动态的内容形式
                    "contentTopic_var" to viewModel.subjectContent,//实参值： 话题内容
                    //实参值： 普通帖 、内推帖； 说明： 默认是普通帖，选择职位后是内推帖
                    "invitationType_var" to if (jobCount > 0) "内推帖" else "普通帖",
                    //实参值：圈子ID
                    "circleID_var" to (viewModel.feedPublishVo?.circle?.id ?: ""),
                    //实参值：圈子名称，未选择圈子则为空
                    "circleName_var" to (viewModel.feedPublishVo?.circle?.name ?: ""),
                    "contentType_var" to "动态",
                    //内容挂载类型，多个值用逗号隔开
                    "mountType_var" to statusTrackVar,
                )
            )

            ToastUtils.showToast("动态编辑成功")
            EventBus.getDefault()
                .post(NCCommonEvent(eventName = "ContentTerminalRefresh", terminalFrom = arrayOf(Environment.HYBRID)))
            // The activity is finished last, after the toast and the refresh event have been
            // issued.
            activity?.finish()
        } else {
            if (result.error?.code == 4011) {
                viewModel.violationContentLiveData.value = result.error?.errorMessage.toString()
                return
            }

            ToastUtils.showToast(result.error!!.errorMessage!!)
        }
    }

}
