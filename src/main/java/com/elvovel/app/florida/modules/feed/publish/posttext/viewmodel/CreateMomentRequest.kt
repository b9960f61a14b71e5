/*
 * Builds a create-moment request from the editor's inputs, sends it from the calling coroutine,
 * and passes the response to CreateMomentResultHandler on the main dispatcher. invoke is a suspend
 * operator, so callers run it like a function from inside a coroutine. The network call runs on
 * the caller's dispatcher. Result handling, which writes LiveData and touches UI, is moved to
 * Dispatchers.Main. The circle, subjects, entrance, anonymity, salary, moodId and AI-image values
 * are handed to the handler unchanged.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.viewmodel

import com.elvovel.app.florida.models.beans.feed.Circle
import com.elvovel.app.florida.models.beans.feed.FeedBackVo
import com.elvovel.app.florida.modules.feed.publish.entity.Salary
import com.elvovel.app.florida.modules.feed.publish.entity.Vote
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.InternalReferralPublication
import com.elvovel.app.florida.modules.feed.publish.posttext.bean.FeedCreateMomentRequestBeanV2
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 新建动态
 * @param hasAiImage 标记是否是基于AI的图片
 */
class CreateMomentRequest(
    private val title: String,
    private val content: String,
    private val viewModel: PostTextViewModel,
    private val type: String,//动态类型
    private val extString: String?,//附加内容
    private val circle: Circle?,//圈子
    private val vote: Vote?,//投票
    private val isAnonymous: Boolean,//是否匿名
    private val salaryDisclosure: Salary?,//薪资
    private val entrance: String?,//入口
    private val moodId: String?,
    private val internalReferralPublication: InternalReferralPublication?,//内推
    private val subjects: String?,
    private val hasAiImage: Boolean
) {
    suspend operator fun invoke() {

        //动态类型
        val serviceType = viewModel.getServiceType(type)
        // 获取已选圈子 id，未选择圈子则传空字符串
        val circleId = circle?.id?.toString() ?: ""
        //薪资相关
        val salaryList = salaryDisclosure?.salaryList ?: arrayListOf()

        // The column tag comes from view-model state rather than from a constructor argument. A
        // vote subject sends "投票话题" and anything else sends "发动态".
        val momentSubjectType = if (viewModel.isVoteSubject()) "投票话题" else "发动态"

        // A missing mood is sent as the default, so a null moodId gives momentTypeId "0".
        val momentTypeId = moodId ?: "0"

        // The arguments are positional, so their order must match the bean's constructor. subjects
        // and hasAiImage are not sent here and only reach the handler.
        val feedCreateRequestBean = FeedCreateMomentRequestBeanV2(
            title,
            content,
            serviceType,
            extString,
            circleId,
            vote,
            isAnonymous,
            salaryList,
            momentSubjectType,//栏目标识，默认"发动态"，投票贴传"投票话题"
            entrance,
            momentTypeId,//默认 0
            internalReferralPublication
        )
        // The response is decoded as FeedBackVo and passed whole to the handler, which decides
        // success or error itself.
        val result = KcHttpRequest(feedCreateRequestBean)
            .setIsMainV2(true)
            .executeAsObject<FeedBackVo>(FeedBackVo::class.java)
        // Switch to Main because the handler sets LiveData values and shows toasts, which
        // LiveData.setValue and the UI require on the main thread.
        withContext(Dispatchers.Main) {
            // 处理响应结果
            CreateMomentResultHandler(
                result,
                viewModel,
                type,
                circle,
                subjects,
                entrance,
                isAnonymous,
                salaryDisclosure,
                moodId,
                hasAiImage
            ).handle()
        }
    }
}
