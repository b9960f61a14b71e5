/*
 * Fetches one question's details by id through getDetailsOfOJ and exposes them on
 * questionDetailsLiveData, with handleDetails acting as the success callback that posts the
 * result.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.QuestionDetails
import unnamed.BankPageState
import unnamed.QuestionBankApiService

class FilterViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    val questionDetailsLiveData = MutableLiveData<QuestionDetails>()

    private fun handleDetails(it: QuestionDetails?) {
        // A null result leaves the previous value untouched and notifies no observers.
        it ?: return
        questionDetailsLiveData.value = it
    }

    fun getDetails(id: String) {
        launchApi {
            QuestionBankApiService.service().getDetailsOfOJ(
                id
            )
        }.success(::handleDetails)
            .launch()
    }
}
