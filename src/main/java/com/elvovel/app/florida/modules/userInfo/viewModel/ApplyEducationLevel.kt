/*
 * Publishes the education level to eduLevelUpdateLiveData when the response succeeded, null
 * otherwise, then always calls PeopleUtil.gioPeopleVariable.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.PeopleUtil

internal fun UserInfoViewModel.applyEducationLevel(result: KcHttpResponse<String>, eduLevel: String) {
    eduLevelUpdateLiveData.value = if (result.isSuccess) eduLevel else null
    PeopleUtil.gioPeopleVariable()
}
