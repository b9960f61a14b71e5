/*
 * Posts any given set of profile fields as a form. On the main thread it then hands the raw
 * response to the caller, calls PeopleUtil.gioPeopleVariable, and posts a ProfileUpdatedEvent if
 * the request succeeded.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.PeopleUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.ProfileUpdatedEvent

suspend fun UserInfoViewModel.updateUserProfileRequest(
    pairs: HashMap<String, String>,
    cb: (KcHttpResponse<*>) -> Unit
) {
    KcHttpRequest()
        .path("/profile/update-user-profile")
        .type(KcHttpRequest.Companion.RequestType.POST_FORM)
        .params(pairs)
        .executeAsString()
        .let { result ->
            withContext(Dispatchers.Main) {
                // The callback runs before the event is posted and also on failure, so it must
                // check isSuccess itself.
                cb(result)
                PeopleUtil.gioPeopleVariable()
                if (result.isSuccess) {
                    EventBus.getDefault().post(ProfileUpdatedEvent())
                }
            }
        }
}
