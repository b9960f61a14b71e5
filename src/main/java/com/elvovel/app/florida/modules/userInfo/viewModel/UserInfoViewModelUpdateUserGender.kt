/*
 * Asks the server to change the current user's gender, then updates the gender LiveData on the
 * main thread and calls PeopleUtil.gioPeopleVariable.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.PeopleUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserInfoViewModel.updateUserGenderRequest(gender: String) {
    KcHttpRequest()
        .path("/profile/change-gender")
        .type(KcHttpRequest.Companion.RequestType.POST_FORM)
        .params(hashMapOf("gender" to gender))
        .executeAsString()
        .let { result ->
            withContext(Dispatchers.Main) {
                // Observers get the sent gender on success and null on failure, so null means the
                // change did not apply.
                genderUpdateLiveData.value = if (result.isSuccess) gender else null
                // Called whatever the outcome, after the LiveData update.
                PeopleUtil.gioPeopleVariable()
            }
        }
}
