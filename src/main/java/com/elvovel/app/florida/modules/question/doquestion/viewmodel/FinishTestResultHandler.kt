/*
 * Applies a finish-test response to the view model: on success it stores the data, signals
 * observers and posts a finished event to other screens; on failure it toasts the server's error
 * message.
 */
package com.elvovel.app.florida.modules.question.doquestion.viewmodel

import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.modules.question.doquestion.bean.DoQuestionFinishResp
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.DoQuestionFinishedEvent
import org.greenrobot.eventbus.EventBus
import unnamed.DialogUtil

internal fun DoQuestionViewModel.handleFinishTestResult(result: KcHttpResponse<DoQuestionFinishResp>) {
    DialogUtil.closeProgressDialog()
    if (result.isSuccess) {
        result.success?.data?.let {
            finishTestResult = it
            // Set after finishTestResult so anything reacting to this value can already read the
            // new result.
            finishTestResultLiveData.value = 1
            val event = DoQuestionFinishedEvent()
            EventBus.getDefault().post(event)
        }
    } else {
        // If the error carries no message, nothing is shown.
        result.error?.errorMessage?.let {
            Toaster.showToast(it)
        }
    }
}
