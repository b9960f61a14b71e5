/*
 * Route interceptor that loads a question id list before navigation continues. process reads ids
 * from the route extras and sends the request with a loading indicator. On success,
 * onQuestionIdListLoaded stores the result on the postcard and continues. On failure, it shows a
 * toast and interrupts the route.
 */
package unnamed

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.QuestionIdListInfo
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.network.model.ErrorInfo

class DoIntelligentJumpProcessor : RouteInterceptor {

    override fun process(postcard: Postcard, callback: InterceptorCallback?) {
        // Missing extras default to 0 for type and, through orEmpty, to an empty string for each
        // id, so the request is still sent.
        val type = postcard.extras.getInt("type")
        val id = postcard.extras.getString("id").orEmpty()
        val jobId = postcard.extras.getString("jobId").orEmpty()
        val parentId = postcard.extras.getString("parentId").orEmpty()
        val testId = postcard.extras.getString("testId").orEmpty()
        val tabKey = postcard.extras.getString("tabKey").orEmpty()

        scopeNet {
            IntelligentApiService.service()
                .getIntelligentQuestionIdList(id, jobId, parentId, testId, type, tabKey)
        }.success {
            onQuestionIdListLoaded(postcard, callback, it)
        }.failed {
            onQuestionIdListFailed(it)
            callback?.onInterrupt(IllegalStateException("question id list request failed"))
        }.showLoading(true).launch()
    }

    private fun onQuestionIdListLoaded(
        postcard: Postcard,
        callback: InterceptorCallback?,
        it: NCBaseResponse<QuestionIdListInfo>
    ) {
        val data = it.data
        val questionIdList = data?.questionIdList

        // Only non-null data with a non-null, empty list shows the toast; null data or a null list
        // takes the else branch and continues.
        if (data != null && questionIdList != null && questionIdList.isEmpty()) {
            Toaster.showToast("获取题目信息失败")
        } else {
            // The whole response data object, not just the list, goes under the questionIdList
            // key.
            postcard.extras.putParcelable("questionIdList", it.data)
            callback?.onContinue(postcard)
        }
    }

    /**
     * On failure a toast is shown; the route is interrupted by the failed handler in process.
     */
    private fun onQuestionIdListFailed(it: ErrorInfo) {
        Toaster.showToast("获取题目信息失败")
    }
}
