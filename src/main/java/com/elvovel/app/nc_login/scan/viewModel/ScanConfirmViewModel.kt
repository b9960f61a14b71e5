/*
 * Sends the scanned login code to the login API, then on success shows a toast and closes the
 * screen a second later, or on failure shows a toast.
 */
package com.elvovel.app.nc_login.scan.viewModel

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import unnamed.BankPageState
import unnamed.LoginApi
import unnamed.NetworkManager

class ScanConfirmViewModel(app: Application): NCBaseViewModel<BankPageState>(app) {

    fun scanConfirm() {
        // If the extra is missing, code is null and toString() sends the text "null".
        val code = getArgumentsIntent()?.getStringExtra("code")
        launchApi {
            val api = NetworkManager.get().getRetrofit().create(LoginApi::class.java)
            api.loginByScan(hashMapOf("code" to code.toString(), "callBackUrl" to "/"))
        }.success {
            Toaster.showToast("扫码成功，等待网页跳转")
            // finish() runs 1000 ms later on the main looper, after the toast is shown.
            Handler(Looper.getMainLooper()).postDelayed({
                finish()
            }, 1000)
        }.fail {
            Toaster.showToast("网络异常")
        }.launch()
    }
}
