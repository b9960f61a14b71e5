/*
 * Relays the app bar collapse ratio of the programming question bank screen to observers of
 * ablRatioLiveData through updateABLRatio.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.vm

import android.app.Application
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BaseModel

class ProgrammingQuestionBankACViewModel(app: Application) : NCBaseViewModel<BaseModel>(app) {

    /**
     * 折叠比例 [0.0 ~ 1.0]
     * 0 没有折叠
     * 1 完全折叠
     */
    val ablRatioLiveData = SingleLiveEvent<Float>()

    /**
     * The ratio is passed on as given, without clamping to the documented range.
     */
    fun updateABLRatio(ratio: Float) {
        ablRatioLiveData.value = ratio
    }

}
