/*
 * Sets schoolUpdateLiveData to the school name on success or to null otherwise, then calls
 * PeopleUtil.gioPeopleVariable either way.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.PeopleUtil

fun UserInfoViewModel.updateSchoolResult(it: KcHttpResponse<String>, school: String) {
  schoolUpdateLiveData.value = if (it.isSuccess) school else null
  PeopleUtil.gioPeopleVariable()
}
