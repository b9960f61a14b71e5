package com.elvovel.app.aiCopilot.search.record.vm

import android.app.Application
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import unnamed.BankPageState

/**
 * View model of the record panel; the panel only hosts the two record lists, which load their
 * records themselves (AISearchRecorderListVM).
 */
class AISearchRecorderPanelVM(app: Application) : NCBaseViewModel<BankPageState>(app)
