/*
 * Applies a follow or unfollow result. On success with data, it posts the requested state; on
 * error, it reverts the account's followed flag, shows a failure toast and posts the opposite
 * state.
 */
package com.elvovel.app.florida.modules.live.viewModel

import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

internal fun LiveRoomViewModel.handleFollowCompanyResult(
    result: KcHttpResponse<String>,
    follow: Boolean
) {
    result.success?.let {
        it.data?.let {
            companyFollowResultLiveData.value = follow
        }
    }
    result.error?.let {
        // The flag is reset to the state before the attempt, so a failed follow leaves it false.
        liveTerminalInfoBean?.account?.followed = !follow
        Toaster.showToast("操作失败")
        companyFollowResultLiveData.value = !follow
    }
}
