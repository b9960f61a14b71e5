/*
 * Home-screen view model that asks InterReViewManager to refresh its record config when its logic
 * runs, and exposes a boolean LiveData that toggleEmptyTip sets.
 */
package com.elvovel.app.interreview.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.interreview.InterReViewManager
import com.elvovel.baselib.structure.mvvm.BaseViewModel
import unnamed.BankPageState

class InterReviewHomeViewModel(app: Application) : BaseViewModel<BankPageState>(app) {

    val emptyTipLiveData: MutableLiveData<Boolean> = MutableLiveData()

    override fun processLogic() {
        // The completion callback is empty, so this model does nothing with the refresh result.
        InterReViewManager.refreshRecordConfig {}
    }

    fun toggleEmptyTip(show: Boolean) {
        // Assigning value directly must happen on the main thread.
        emptyTipLiveData.value = show
    }
}
