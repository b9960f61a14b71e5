package com.elvovel.app.nowpick.biz.message.chat.editcommonwords.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import unnamed.BankPageState

/**
 * Shared by the manage-words page and its pages: sortLiveData is whether the words are being
 * reordered, finishClickLiveData fires when the user finishes reordering.
 */
class ManageWordsViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * Both LiveData start without a value, so observers get nothing until the first set or post.
     */
    val sortLiveData = MutableLiveData<Boolean>()

    val finishClickLiveData = MutableLiveData<Boolean>()
}
