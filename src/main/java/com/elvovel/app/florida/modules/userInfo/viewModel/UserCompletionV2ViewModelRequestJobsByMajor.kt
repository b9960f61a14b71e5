/*
 * Sets majorJobLivaData to the response's result field; a null success, data or result stores
 * null, with no error shown.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import com.elvovel.app.florida.modules.userInfo.bean.MajorJobInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

internal fun UserCompletionV2ViewModel.handleRequestJobsByMajor(
    response: KcHttpResponse<MajorJobInfo>
) {
    majorJobLivaData.value = response.success?.data?.result
}
