/*
 * Publishes a blog-tag response into blogTagLiveData, paired with questionId so observers know
 * which question it belongs to.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.viewmodel

import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.TopicSolutionTagRes
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

fun TopicTerminalViewModel.postBlogTags(result: KcHttpResponse<TopicSolutionTagRes>, questionId: Int) {
    if(result.isSuccess()) {
        result.getSuccess()?.data?.let {
            // Success with null data posts nothing, so observers are left with the previous value.
            blogTagLiveData.value = Pair(questionId,it)
        }
    } else {
        // On failure the pair carries null.
        blogTagLiveData.value = Pair(questionId,null)
    }
}
