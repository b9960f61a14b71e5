package com.elvovel.app.florida.modules.userProfile.model

import com.elvovel.app.florida.modules.userProfile.api.UserProfileApi
import unnamed.BaseModel

/** Model of the "mine" tab: hands each request to UserProfileApi and returns its response as is. */
class UserProfileModel : BaseModel {

    /**
     * Nothing is caught here. A failing suspend call throws to the caller.
     */
    suspend fun getActivities() = UserProfileApi.service().getActivities()

    suspend fun checkCreationEntrance() = UserProfileApi.service().checkCreationEntrance()

    suspend fun checkCompletionPush(source: String) = UserProfileApi.service().checkCompletionPush(source)
}
