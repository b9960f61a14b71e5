/*
 * Holds state for the expound question screen: a stream of app bar offsets, and the question type
 * that onInit reads from the launching intent.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.list.viewmodel

import android.app.Application
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.ncquestionbank.common.QuestionType
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BaseModel

class ExpoundQuestionAcViewModel(app: Application) : NCBaseViewModel<BaseModel>(app) {

    private val appBarOffsetLiveData = SingleLiveEvent<Float>()

    val appBarOffsetChangedLiveData: SingleLiveEvent<Float>
        get() = appBarOffsetLiveData

    var type = QuestionType.EXPOUND.type

    override fun onInit() {
        super.onInit()
        // Falls back to EXPOUND both when the extra is absent and when there is no argument
        // intent.
        type = argumentsIntent?.getIntExtra("type", QuestionType.EXPOUND.type) ?: QuestionType.EXPOUND.type
    }
}
