/*
 * Loads country codes from the login API and passes them to the activity through LiveData.
 * launchCountryCode runs the request through launchApi, and a non-null result is set on
 * countryCodeLiveData. A null result or a failure shows a toast instead and leaves the LiveData
 * unchanged.
 */
package com.elvovel.app.nc_login.countryCode

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.entity.account.CountryCodeInfo
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import unnamed.LoginApi
import unnamed.NetworkManager
import unnamed.BankPageState

class CountryCodeViewModel(application: Application): NCBaseViewModel<BankPageState>(application) {
    private val countryCodeLiveData = MutableLiveData<List<CountryCodeInfo>>()

    val countryCodes: MutableLiveData<List<CountryCodeInfo>>
        get() = countryCodeLiveData

    fun launchCountryCode() {
        launchApi {
            NetworkManager.Companion.get().getRetrofit()
                .create(LoginApi::class.java).getCountryCode()
        }.success {
            if (it != null) {
                countryCodeLiveData.value = it
            } else {
                Toaster.showToast("服务器异常")
            }
        }.fail {
            // A failure without a message falls back to the same fixed text that is shown for a
            // null result.
            val errString = it?.message ?: "服务器异常"
            Toaster.showToast(errString)
        }.launch()
    }
}
