/*
 * When a mark request fails, shows the server's error message as a toast; successes and failures
 * without a message produce nothing.
 */
package com.elvovel.app.florida.modules.question.doquestion.viewmodel

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.ToastUtils

fun handleMarkQuestionResponse(result: KcHttpResponse<String>) {
    if (!result.isSuccess) {
        result.error?.let {
            it.errorMessage?.let { msg ->
                ToastUtils.showToast(msg)
            }
        }
    }
}
