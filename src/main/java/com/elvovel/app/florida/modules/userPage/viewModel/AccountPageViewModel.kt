package com.elvovel.app.florida.modules.userPage.viewModel

import com.elvovel.app.florida.modules.userPage.entity.UserPageInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest.Companion.RequestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AccountPageViewModel {

    /**
     * isAdd picks the endpoint: true posts to /sns/black, false to /sns/unblack; both send mUid as
     * the blackUserId form field.
     */
    suspend fun doBlack(isAdd: Boolean, mUid: Long) {
        val request = KcHttpRequest()
            .path(if (isAdd) "/sns/black" else "/sns/unblack")
            .type(RequestType.POST_FORM)
            .params(hashMapOf("blackUserId" to mUid.toString()))

        val response = request.executeAsObject<JSONObject>()

        // The result is handed over on the main thread, since onBlackResult runs there.
        withContext(Dispatchers.Main) { onBlackResult(response) }
    }

    suspend fun loadData(uid: Long) {
        coroutineScope {
            // The three requests run in parallel; the page info is published once all have finished
            val headInfoRequest = async { queryUserInfo(uid) }
            val tabNumRequest = async { requestTabNum(uid) }
            val memberDetailResult = async { requestMemberDetail() }

            // Awaiting inside the Main block keeps the assignment on the main thread; if any
            // request fails, coroutineScope cancels the others and nothing is published.
            withContext(Dispatchers.Main) {
                userPageInfo.value = UserPageInfo().apply {
                    headInfo = headInfoRequest.await()
                    tabInfo = tabNumRequest.await()
                    memberDetailList = memberDetailResult.await()
                }
            }
        }
    }

}
