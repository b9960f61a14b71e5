/*
 * Takes a nullable InterReviewRecordConfig. It first clears the view model's loading state, but
 * only when this callback was created with showLoading set, then applies the config.
 */
package com.elvovel.app.interreview.viewmodel

import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.modules.interreview.entity.InterReviewRecordConfig
import com.elvovel.app.florida.modules.interreview.viewmodel.InterReviewRecordingViewModel

internal class ConfigCallback(
        private val showLoading: Boolean,
        private val viewModel: InterReviewRecordingViewModel,
        private val flag: Boolean,
) : (InterReviewRecordConfig?) -> Unit {
    override fun invoke(config: InterReviewRecordConfig?) {
        if (showLoading) viewModel.loadingLiveData.value = false to null
        // A null config shows a toast and never reaches setConfig. A non-null config is passed on
        // with flag unchanged.
        if (config == null) Toaster.showToast("初始化失败") else viewModel.setConfig(config, flag)
    }
}
