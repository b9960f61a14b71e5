/*
 * Home screen state for interview review: refreshes the record config when logic starts and
 * exposes whether the empty tip is shown.
 */
package com.elvovel.app.florida.modules.interreview.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.modules.interreview.InterReViewManager
import com.elvovel.baselib.structure.mvvm.BaseViewModel
import unnamed.BaseRepo

class InterReviewHomeViewModel(
    app: Application,
) : BaseViewModel<BaseRepo>(app) {

    val emptyTipLiveData = MutableLiveData<Boolean>()

    override fun processLogic() {
        InterReViewManager.refreshRecordConfig {
            // The returned config is not used here
        }
    }

    fun toggleEmptyTip(isShow: Boolean) {
        // setValue requires the main thread, so callers must call this from it.
        emptyTipLiveData.value = isShow
    }

}
