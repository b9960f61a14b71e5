/*
 * Copies the user's joined circles from a successful response into viewModel.mCircleList,
 * replacing its contents. A failed response or null data leaves the list unchanged.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.viewmodel

import com.elvovel.app.florida.models.beans.feed.CircleVo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

/**
 * 获取已加入的圈子请求结果处理类
 */
class JoinedCircleInfoHandler(
    private val result: KcHttpResponse<CircleVo>,
    private val viewModel: PostTextViewModel
) {
    fun handle() {
        if (result.isSuccess()) {
            result.success!!.let { success ->
                //返回已加入的圈子列表
                success.data?.let {
                    // Clearing before adding means repeated calls do not duplicate entries.
                    viewModel.mCircleList.clear()
                    viewModel.mCircleList.addAll(it.data)
                }
            }
        }
    }

}
