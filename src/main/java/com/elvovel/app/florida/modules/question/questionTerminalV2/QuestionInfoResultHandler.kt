/*
 * Stores a loaded question in the view model's caches and publishes it to the UI. A question with
 * a positive questionCount belongs to a parent group. Without a uuid, one shared ParentPack is
 * spread over the parent's whole range in parentPacks; with a uuid, a single-child parent is
 * stored at key 0. Other questions are stored alone. An error posts a QuestionErrorInfo for the
 * position instead.
 */
package com.elvovel.app.florida.modules.question.questionTerminalV2

import com.elvovel.app.florida.models.beans.question.ViewQuestionInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

internal fun QuestionTerminalV2ViewModel.handleQuestionInfoResult(
    result: KcHttpResponse<ViewQuestionInfo>,
    position: Int,
    isChild: Boolean
) {
    result.success?.data?.let { viewQuestionInfo ->
        if (viewQuestionInfo.question.questionCount > 0) {
            if (uuid.isBlank()) {
                // In onlyWrong mode the wrong-only count and index are used, so the parent's range
                // is measured in the filtered list.
                val curParentCount = if (onlyWrong) {
                    viewQuestionInfo.question.onlyWrongCount
                } else {
                    viewQuestionInfo.question.questionCount
                }
                val curQuestionIndex = if (onlyWrong) {
                    viewQuestionInfo.question.onlyWrongIndex
                } else {
                    viewQuestionInfo.question.questionIndex
                }
                // The index is 1-based within the parent. For example, position 7 with index 3
                // gives parentPosition 5, and a count of 4 gives endPosition 8, so the parent
                // spans positions 5 to 8.
                val parentPosition = position - curQuestionIndex + 1
                val endPosition = parentPosition + curParentCount - 1
                val questionPack = QuestionTerminalV2ViewModel.QuestionPack(viewQuestionInfo).apply {
                    this.position = position
                }
                // originToRealSparseArray is read at one below position.
                val curParentId = originToRealSparseArray.get(position - 1)
                // An existing pack at parentPosition is reused, so siblings loaded later join the
                // same parent.
                val curParentPack = parentPacks.get(parentPosition) ?: QuestionTerminalV2ViewModel.ParentPack(
                    curParentId,
                    curParentCount,
                    viewQuestionInfo.question.parentContent ?: ""
                ).apply {
                    this.position = parentPosition
                }
                // The 1-based index becomes a 0-based child key, so index 3 is stored at key 2.
                curParentPack.childQuestionPacks.put(curQuestionIndex - 1, questionPack)
                // Every position the parent spans points to the same pack. A slot that is already
                // filled is kept, so the first pack loaded for a range is shared and later
                // siblings are added to it.
                for (pos in parentPosition..endPosition) {
                    if (parentPacks.get(pos) == null) {
                        parentPacks.put(pos, curParentPack)
                    }
                }
                questionPacks.put(position, questionPack)
                curViewQuestionInfoLiveData.value = if (isChild) {
                    questionPack
                } else {
                    curParentPack
                }
            } else {
                // With a uuid the question is shown under a single-child parent stored at key 0
                val questionPack = QuestionTerminalV2ViewModel.QuestionPack(viewQuestionInfo).apply {
                    this.position = position
                }
                val curParentId = originToRealSparseArray.get(position - 1)
                val curParentPack = QuestionTerminalV2ViewModel.ParentPack(
                    curParentId,
                    1,
                    viewQuestionInfo.question.parentContent ?: ""
                ).apply {
                    childQuestionPacks.put(0, questionPack)
                    this.position = position
                }
                parentPacks.put(0, curParentPack)
                questionPacks.put(position, questionPack)
                curViewQuestionInfoLiveData.value = if (isChild) {
                    questionPack
                } else {
                    curParentPack
                }
            }
        } else {
            // When questionCount is not positive there is no parent, so the pack itself is
            // published whatever isChild is.
            QuestionTerminalV2ViewModel.QuestionPack(viewQuestionInfo).also { questionPack ->
                questionPack.position = position
                questionPacks.put(position, questionPack)
                curViewQuestionInfoLiveData.value = questionPack
            }
        }
    }
    // The error is checked apart from success and is tagged with position, so the UI can tell
    // which page failed.
    result.error?.let {
        curViewQuestionErrorLiveData.value = QuestionTerminalV2ViewModel.QuestionErrorInfo(
            position,
            it.errorMessage
        )
    }
}
