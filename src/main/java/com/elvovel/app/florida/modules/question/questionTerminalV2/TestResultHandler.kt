/*
 * Rebuilds testResultInfos from a test result response and publishes that list through
 * testResultLiveData.
 */
package com.elvovel.app.florida.modules.question.questionTerminalV2

import com.elvovel.app.florida.models.beans.test.TestResultVo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

internal fun QuestionTerminalV2ViewModel.handleTestResult(result: KcHttpResponse<TestResultVo>) {
    // The list is cleared first, so an error publishes an empty list rather than stale entries.
    testResultInfos.clear()
    result.success?.data?.let { data ->
        data.doneInfo.forEach {
            // In onlyWrong mode, entries with code 1 are skipped. Code 1 also sets the last
            // TestResultInfo flag, so filtered lists only hold entries with that flag false.
            if (!onlyWrong || (onlyWrong && it.code != 1)) {
                testResultInfos.add(
                    QuestionTerminalV2ViewModel.TestResultInfo(
                        it.posTitle,
                        it.position,
                        it.isHasDone,
                        it.code == 1
                    )
                )
            }
        }
        testResultLiveData.value = testResultInfos
        testResult = data
    }
    if (result.error != null) {
        testResultLiveData.value = testResultInfos
    }
}
