/*
 * Loads a user's study profile from the server and publishes it through studyInfo; the request
 * runs on the IO dispatcher, then control returns to Main for the assignment.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.modules.userPage.entity.UserStudyVo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BankPageState

class UserStudyViewModel(application: Application) : NCBaseViewModel<BankPageState>(application) {

    var studyInfo = MutableLiveData<UserStudyVo>()
    fun loadStudyData(userId:Long) {
        viewModelScope.launch (Dispatchers.IO) {
            val resp = KcHttpRequest().path("/profile/my-study")
                .params(hashMapOf(
                    "userId" to userId.toString()
                )).executeAsObject<UserStudyVo>()
            // LiveData.value must be set on the main thread, hence this switch before assigning.
            withContext (Dispatchers.Main) {
                // On failure studyInfo keeps its previous value; a success without data sets it to
                // null.
                if (resp.isSuccess) {
                    studyInfo.value = resp.success?.data
                }
            }
        }
    }

}
