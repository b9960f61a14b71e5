/*
 * Fetches a user's archive record by id on a background coroutine and publishes the result, or
 * null on failure, through LiveData that a screen can observe.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.modules.userPage.entity.UserArchiveVo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BankPageState

class UserArchiveViewModel(application: Application): NCBaseViewModel<BankPageState>(application) {

  /**
   * Holds the latest archive; null means the last request failed or returned no data.
   */
  val userArchiveInfo: MutableLiveData<UserArchiveVo?> = MutableLiveData()

  fun queryArchiveInfo(uid: Long) {
        viewModelScope.launch(Dispatchers.IO) {

            // The uid fills the #{id} placeholder, so uid 42 gives
            // /api/sparta/user/info/archive/42.
            val request = KcHttpRequest()
                .path("/api/sparta/user/info/archive/#{id}".replace("#{id}", uid.toString()))
                .setIsMainV2(true)
            val response = request.executeAsObject<UserArchiveVo>()

            // Setting LiveData.value must happen on the main thread, hence this switch.
            withContext(Dispatchers.Main) {
                if (response.isSuccess) {
                    userArchiveInfo.value = response.success?.data
                } else {
                    userArchiveInfo.value = null
                }
            }

        }
    }
}
