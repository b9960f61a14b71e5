/*
 * Supplies the interview question list screen with its data by plugging into
 * BaseQuestionListViewModel. It tags the list with the INTERVIEW paper type and routes page
 * fetches, category loading and category saving to QuestionBankModel. Both category calls use the
 * EXPOUND question type.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.list.viewmodel

import android.app.Application
import androidx.lifecycle.launchNet
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.ncquestionbank.common.CompanyPaperType
import com.elvovel.app.ncquestionbank.common.QuestionType
import com.elvovel.app.ncquestionbank.common.entity.ExpoundJobCategories
import com.elvovel.app.ncquestionbank.common.entity.PaperPracticeEntity
import com.elvovel.app.ncquestionbank.common.viewmodel.BaseQuestionListViewModel
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.PageList
import unnamed.QuestionBankModel

class ExpoundQuestionListViewModel(app: Application) : BaseQuestionListViewModel(app) {

    override val type = CompanyPaperType.INTERVIEW

    override fun pageName() = "面试题库"

    override suspend fun fetchData(params: HashMap<String, String>): NCBaseResponse<PageList<PaperPracticeEntity>>? {
        // mModel must be a QuestionBankModel, since any other model type makes this cast throw
        // ClassCastException.
        return (mModel as QuestionBankModel).getExpoundQuestionList(params)
    }

    override suspend fun fetchJobCategories(): NCBaseResponse<ExpoundJobCategories>? {
        return (mModel as QuestionBankModel).getCategoryList(QuestionType.EXPOUND.type)
    }

    override fun saveJobCategory(categories: Int?) {
        // A null category is ignored and sends no request.
        categories?.let {
            launchNet(
                requestSend = {
                    (mModel as QuestionBankModel).saveUserCategory(it, QuestionType.EXPOUND.type)
                }
            ).success {
                // Both outcomes are only logged, so a failed save gives the user no feedback here.
                Logger.logI(it.toString())
            }.failed {
                Logger.logE(it.message)
            }.launch()
        }
    }
}
