/*
 * Base view model that sends a career info update for the logged-in user, merging the caller's
 * fields with the user id and reporting the outcome through optional callbacks.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.vm

import android.app.Application
import androidx.lifecycle.launchNet
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.network.model.NetBaseResponse
import unnamed.BankPageState
import unnamed.JobApiProvider
import unnamed.UserInfoManager2

abstract class JobV3BaseViewModel(app :Application): NCBaseViewModel<BankPageState>(app) {

    protected fun syncCareerInfo(
        param: Map<String, String>,
        onSuccess: (() -> Unit)?,
        onFailure: (() -> Unit)? = null,
        isBatch: Boolean = false,
        showLoadingDialog: Boolean = false
    ) {
        // An empty map or a logged-out user skips the request but still runs onSuccess, so callers
        // carry on as if the update had gone through.
        if (param.isEmpty() || !UserInfoManager2.isLogin()) {
            onSuccess?.invoke()
            return
        }
        launchNet {
            val request: MutableMap<String, String> = mutableMapOf()
            // The uid entry is written before putAll, so a uid key in param overrides it.
            request["uid"] = UserInfoManager2.getUserId().toString()
            if (param.isNotEmpty()) {
                request.putAll(param)
            }
            JobApiProvider.service().updateCareerInfo(
                request
            )
        }.success {
            // Success only runs onSuccess; the response body is not inspected.
            handleSuccess(onSuccess, it)
        }.failed {
            // Failure only runs onFailure, without passing on the error info; the error tip is
            // requested for every call.
            handleFailure(onFailure, it)
        }.showLoading(showLoadingDialog).showErrorTip(true).launch()
    }

    private fun handleSuccess(callback: (() -> Unit)?, it: NetBaseResponse?) {
        callback?.invoke()
    }

    private fun handleFailure(callback: (() -> Unit)?, info: ErrorInfo) {
        callback?.invoke()
    }
}
