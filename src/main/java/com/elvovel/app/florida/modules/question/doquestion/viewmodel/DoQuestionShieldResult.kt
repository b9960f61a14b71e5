/*
 * Applies a shield toggle response. On success it updates the cached question pack, tracks the
 * action and publishes the new state; on failure it shows any server error message.
 */
package com.elvovel.app.florida.modules.question.doquestion.viewmodel

import com.elvovel.app.florida.common.ExpandFunction.Companion.addState
import com.elvovel.app.florida.common.ExpandFunction.Companion.removeState
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.ToastUtils

internal fun DoQuestionViewModel.handleShieldResult(
    result: KcHttpResponse<String>,
    position: Int,
    isShield: Boolean
) {
    if (result.isSuccess()) {
        // position must be a valid index into questionPacks.
        val pack = questionPacks[position]
        // Flag 8 is cleared if the question was shielded and set otherwise, so the pack mirrors
        // the new state.
        pack.state = if (isShield) pack.state.removeState(8)
        else pack.state.addState(8)
        trackQuestionInteractive(pack, if (isShield) "取消屏蔽" else "屏蔽")
        // Observers get the position and the new state, the inverse of isShield.
        questionShieldResult.value = Pair(position, !isShield)
    } else {
        result.error?.errorMessage?.let {
            ToastUtils.showToast(it)
        }
    }
}
