/*
 * Handles the complete-resume response by first closing the progress dialog. It then opens the
 * first normal resume's page through the URL dispatcher service. It shows an error toast instead
 * when the resume list is null or empty, or when the request failed.
 */
package com.elvovel.app.florida.modules.live.viewModel

import android.content.Context
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.modules.live.bean.ResumeInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.DialogUtil
import unnamed.ServiceRouter

internal fun handleCompleteResumeResumeResult(
    result: KcHttpResponse<ResumeInfo>,
    context: Context,
) {
    // This is done before any branch, so the dialog is closed on every outcome, including a
    // success with null data, which shows nothing else.
    DialogUtil.closeProgressDialog()
    result.success?.let { item ->
        item.data?.let { result ->
            if (result.normalResumes.isNotNullAndNotEmpty()) {
                // If no provider is returned, the safe call skips openUrl, and no page opens and
                // no toast appears.
                ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
                    ?.openUrl(
                        context,
                        "https://m.resume-portal.example/m/resume/index?uuid=${result.normalResumes?.get(0)?.uuid ?: ""}&needback=true&from=1"
                    )
            } else {
                Toaster.showToast("数据错误")
            }
        }
    }
    result.error?.let {
        Toaster.showToast("数据错误")
    }
}
