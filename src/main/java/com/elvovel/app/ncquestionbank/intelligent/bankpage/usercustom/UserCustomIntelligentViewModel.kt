/*
 * Loads the user's intelligent-practice settings for one question type and publishes them to
 * observers. The type comes from the launching intent in onInit. processLogic then sends one API
 * request. Success posts the returned list to userIntelligentListLiveData, and failure posts null,
 * so observers must treat null as the error case.
 */
package com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom

import android.app.Application
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.BaseJobCategoryType
import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.UserIntelligent
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import unnamed.QuestionBankV3Api

class UserCustomIntelligentViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    private var questionType: Int = 0

    var userIntelligentListLiveData = SingleLiveEvent<List<UserIntelligent>?>()

    var allBankCategoryJobLiveData = SingleLiveEvent<List<BaseJobCategoryType>?>()

    override fun onInit() {
        super.onInit()

        // A missing intent or extra falls back to 0. This must run before processLogic, because
        // the request reads questionType.
        questionType = getArgumentsIntent()?.getIntExtra("type", 0) ?: 0
    }

    override fun processLogic() {
        super.processLogic()
        loadUserIntelligentSetting()
    }

    private fun loadUserIntelligentSetting() {
        launchApi {
            QuestionBankV3Api.service()
                .getUserIntelligentSetting(questionType)
        }
            .success { handleSettingSuccess(it) }
            .fail { handleSettingFailure(it) }
    }

    private fun handleSettingSuccess(list: List<UserIntelligent>?) {
        userIntelligentListLiveData.value = list
    }

    private fun handleSettingFailure(info: ErrorInfo) {
        // The error details are dropped, so null is the only failure signal, and a successful null
        // body looks the same to observers.
        userIntelligentListLiveData.value = null
    }
}
