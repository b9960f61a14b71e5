/*
 * Starts the newbie task flow for a logged-in user: a coroutine on the IO dispatcher asks the
 * server whether the task is already done, then switches to the main thread to show a toast or
 * open the task screen. Opening the screen first fetches the question list for a paper type
 * through a callback-based query and passes it on as the "questionInfo" extra. Only
 * jumpToNewbieTask is public, and openNewbieTaskActivity is reached only from its 0 branch.
 */
package com.elvovel.app.florida.modules.newbie

import android.content.Intent
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.models.beans.common.RequestVo
import com.elvovel.app.florida.modules.newbie.bean.NewbieQuestionList
import com.elvovel.app.florida.modules.newbie.bean.NewbieTaskVerifyRequestBean
import com.elvovel.app.florida.modules.newbie.bean.NewbieTaskVerifyResponseBean
import com.elvovel.app.florida.network.DataCallback
import com.elvovel.app.florida.network.Query
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LoginStateManager

class NewbieTaskUtils {

    companion object {

        /**
         *  打开新手任务页面
         */
        private fun openNewbieTaskActivity(activity: BaseActivity, paperType: Int) {
            val vo = RequestVo()
            vo.type = "get"
            vo.requestUrl = "/nccommon/guidequestion/list-question"
            // The paperType value comes from freshmanBoxPaperType in the verify response, and
            // every value is sent as a string.
            vo.requestDataMap = HashMap<String, String>(8).apply {
                put("paperType", paperType.toString())
                put("answerVisible", "1")
            }
            vo.obj = NewbieQuestionList::class.java
            Query.queryDataFromServer(vo, object : DataCallback<NewbieQuestionList>() {
                override fun processData(paramT: NewbieQuestionList?) {
                    // A null result starts no activity and shows no message, so the user sees
                    // nothing.
                    paramT?.let {
                        val intent = Intent(activity, NewbieTaskActivity::class.java)
                        intent.putExtra("questionInfo", it)
                        activity.startActivity(intent)
                    }
                }
            })
        }


        /**
         * 跳转到新手任务
         */
        @JvmStatic
        fun jumpToNewbieTask(fromAc: BaseActivity) {
            // Without user info it returns silently, with no request and no toast.
            if (LoginStateManager.userInfo == null) return
            GlobalScope.launch(Dispatchers.IO) {
                val result = KcHttpRequest(NewbieTaskVerifyRequestBean()).executeAsObject<NewbieTaskVerifyResponseBean>(
                    NewbieTaskVerifyResponseBean::class.java
                )
                // The toast and the screen start run on the main thread, so the result is handed
                // back from IO here.
                withContext(Dispatchers.Main) {
                    if (result.isSuccess) {
                        result.success?.data?.let {
                            // Values other than -1, 0 and 1 match no branch and do nothing, as
                            // does null data.
                            when (it.isOtherClientCompleteFreshmanTask) {
                                -1 -> fromAc.showToast("对不起，该任务仅支持电脑，请在电脑上完成吧！")
                                0 -> openNewbieTaskActivity(fromAc, it.freshmanBoxPaperType)
                                1 -> fromAc.showToast("你的任务已完成啦")
                            }
                        }
                    } else {
                        // On failure a message is shown only when an error object is present.
                        result.error?.let { error ->
                            fromAc.showToast(error.errorMessage)
                        }
                    }
                }
            }
        }
    }
}
