/*
 * Supplies the company written paper list screen with its data by plugging into
 * BaseQuestionListViewModel, in the same way as the interview list. It tags the list with the
 * WRITEN paper type and routes page fetches and category loading and saving to QuestionBankModel
 * under the WRITTEN question type.
 */
package com.elvovel.app.ncquestionbank.writtenquestion.viewmodel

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

class WrittenQuestionListViewModel(app: Application) : BaseQuestionListViewModel(app) {
    override fun pageName() = "公司真题"

    override val type = CompanyPaperType.WRITEN

    override suspend fun fetchData(params: HashMap<String, String>): NCBaseResponse<PageList<PaperPracticeEntity>>? {
        return (mModel as QuestionBankModel).getWrittenQuestionList(params)
    }

    override suspend fun fetchJobCategories(): NCBaseResponse<ExpoundJobCategories>? {
        // Category fetch and save must use the same question type, here WRITTEN, so that the saved
        // category matches the loaded list.
        return (mModel as QuestionBankModel).getCategoryList(QuestionType.WRITTEN.type)
    }

    override fun saveJobCategory(categories: Int?) {
        // A null category skips the request, and the results are only logged.
        categories?.let {
            launchNet(
                requestSend = {
                    (mModel as QuestionBankModel).saveUserCategory(it, QuestionType.WRITTEN.type)
                }
            ).success {
                Logger.logI(it.toString())
            }.failed {
                Logger.logE(it.message)
            }.launch()
        }
    }
}
