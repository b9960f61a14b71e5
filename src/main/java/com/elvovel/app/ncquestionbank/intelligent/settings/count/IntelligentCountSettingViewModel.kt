package com.elvovel.app.ncquestionbank.intelligent.settings.count

import android.app.Application
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import unnamed.BankPageState

/**
 * View model of the intelligent practice setting pages (question count, question source); the
 * choices are kept in preferences by the pages themselves.
 */
class IntelligentCountSettingViewModel(app: Application) : NCBaseViewModel<BankPageState>(app)
