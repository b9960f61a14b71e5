/*
 * Copies subject headers from a response into the view model.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import com.elvovel.app.florida.modules.userPage.entity.UserCreationSubjectHeaderVo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import unnamed.BooleanResponse

internal fun UserCreationV2ViewModel.applySubjectHeaders(response: KcHttpResponse<BooleanResponse<List<UserCreationSubjectHeaderVo>>>) {
    if (response.isSuccess) {
        // On failure the old headers stay, but a null success, data or result clears them.
        subjectHeaderVos = response.success?.data?.result
    }
}
