/*
 * Fills the question bank view model's topic list from the result of a topic request. On success,
 * each topic becomes a bottom-sheet item made of its name and taId. On failure, a fixed list is
 * published instead, chosen by a feature check.
 */
package com.elvovel.app.florida.modules.homeQuestionBank

import com.elvovel.app.florida.modules.homeQuestionBank.bean.QuestionTopicInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import unnamed.BottomSheetItem

fun updateQuestionTopicInfo(
    result: KcHttpResponse<List<QuestionTopicInfo>>,
    model: QuestionBankViewModel
) {
    if (result.isSuccess) {
        // A successful result whose success or data is null leaves the LiveData untouched; it does
        // not fall back to the fixed list.
        result.success?.data?.let { data ->
            val list = mutableListOf<BottomSheetItem>()
            data.forEach {
                list.add(BottomSheetItem(it.name, it.taId))
            }
            model.questionTopicListLiveData.value = list
        }
    } else {
        /**
         * 如果请求题库顶部TAB失败，使用写死的数据
         */
        val tempList = if (NCFeatureUtils.judgeIfShowAboutProgram()) {
            // The seven program-related topics are used only when judgeIfShowAboutProgram()
            // returns true; otherwise the list has a single item.
            mutableListOf(
                BottomSheetItem("Java", 31),
                BottomSheetItem("C++", 22),
                BottomSheetItem("BAT题目", 1),
                BottomSheetItem("算法/机器学习", 96),
                BottomSheetItem("前端", 80),
                BottomSheetItem("JS", 10),
                BottomSheetItem("计算机网络", 33)
            )
        } else {
            mutableListOf(BottomSheetItem("产品&运营", 88))
        }

        model.questionTopicListLiveData.value = tempList
    }
}
