/*
 * Backs a video terminal screen: onInit reads entityId and entityType from the arguments bundle,
 * and the later calls use them to load the video, post comments and send a play-tracking event.
 * Results reach the view through videoInfo and two single events, addCommentLiveData and
 * followStatusLiveData. Follow and unfollow go through a CollectionService from ServiceHub. On
 * success, each sets the followed flag on the current video's userBrief before emitting the new
 * status.
 */
package com.elvovel.app.florida.modules.videoTermianl.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.modules.videoTermianl.VideoTerminalApi
import com.elvovel.app.florida.modules.videoTermianl.entity.VideoTerminalEntity
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.collection.service.CollectionService
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import unnamed.ServiceHub

class VideoTerminalViewModel(application: Application): NCBaseViewModel<BankPageState>(application) {

    /**
     * 视频数据
     */
    val videoInfo = MutableLiveData<VideoTerminalEntity>()

    /**
     * 新增评论
     */
    val addCommentLiveData = SingleLiveEvent<JSONObject>()

    /**
     * 关注状态
     */
    val followStatusLiveData =  SingleLiveEvent<Boolean>()


    /**
     * Both stay empty until onInit fills them, so a request or tracking event made earlier sends
     * the empty string.
     */
    var entityId = ""
    var entityType = ""


    override fun processLogic() {
        super.processLogic()
        trackEnterpriseAccountVideoPlay()
    }

    private fun trackEnterpriseAccountVideoPlay() {
        Gio.track("enterpriseAccountVideoPlay", hashMapOf(
            "contentID_var" to entityId
        ))
    }


    /**
     * On success it toasts and emits commentInfo only when the response carries one. On failure it
     * toasts the error message, or a fixed fallback when there is none.
     */
    fun createComment(content: String, contentV2: String) {
        launchApi {
            VideoTerminalApi.service().createComment(entityId, content, entityType, contentV2)
        }.success {
            Toaster.showToast("发表成功")
            it?.commentInfo?.let { comment ->
                addCommentLiveData.value = comment
            }
        }
            .fail {
                Toaster.showToast(it?.message?: "提交失败")
            }
            .showLoading()
            .launch()
    }


    fun follow(id: String) {
        // Does nothing when no CollectionService is registered. Setting followed changes the
        // existing entity without reassigning videoInfo, so videoInfo observers are not notified
        // and only followStatusLiveData announces the change.
        ServiceHub.getServiceProvider(CollectionService::class.java)?.follow(
            id,
            EntityTypeEnum.USER.value.toString(),// 用户的关注
            onSuccess = {
                videoInfo.value?.userBrief?.followed = true
                followStatusLiveData.value = true
            }
        )
    }

    fun unFollow(id: String) {
        ServiceHub.getServiceProvider(CollectionService::class.java)?.unfollow(
            id,
            EntityTypeEnum.USER.value.toString(),
            onSuccess = {
                videoInfo.value?.userBrief?.followed = false
                followStatusLiveData.value = false
            }
        )
    }

    /**
     * Replaces videoInfo with the response. On failure videoInfo keeps its previous value.
     */
    fun initVideoData() {
        launchApi {
            VideoTerminalApi.service().getVideoInfo(entityId, entityType)
        }.success {
            videoInfo.value = it
        }.fail {
            Toaster.showToast(it?.message?:"服务器异常")
        }.launch()
    }

    override fun onInit() {
        super.onInit()
        entityId = argumentsBundle?.getString("entityId")?: ""
        entityType = argumentsBundle?.getString("entityType")?: ""
    }

}
