/*
 * Adds a synchronous script bridge command, with namespace "vc" and category "discuss", so the
 * comment web page can report events back to the question fragment. A delete callback lowers the
 * question's comment count, clears the host answer fields when the deleted id matches, and removes
 * matching Comment rows from the fragment's adapter. A first-page-load callback sets a flag on the
 * nested scrolling web view.
 */
package com.elvovel.app.florida.modules.question.questionTerminalV2

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.models.beans.question.Comment
import com.elvovel.app.florida.modules.hybrid.NCJSInterface
import unnamed.BaseBridgeCommand
import unnamed.JsBridgeProcessor
import unnamed.SyncBridgeHandler
import com.elvovel.app.ncquestionbank.intelligent.solve.widget.nested.NestedScrollingWebView

class CommentWebInterface(
    private val questionFragment: QuestionTerminalV2QuestionFragment,
    view: NestedScrollingWebView
) : NCJSInterface(view) {

    override fun registerExtraBridge(processor: JsBridgeProcessor) {
        super.registerExtraBridge(processor)
        // The command is added only when the processor is a SyncBridgeHandler; other processors
        // get just the base bridges.
        val bridgeHandler = processor as? SyncBridgeHandler
        bridgeHandler?.addExtraBridge(object : BaseBridgeCommand(webView, processor) {
            override fun nameSpace(): String {
                return "vc"
            }

            override fun category(): String {
                return "discuss"
            }

            override fun runCommand(command: String?, params: JSONObject?): Boolean {
                when(command) {
                    "deleteCommentCallback" -> {
                        (questionFragment.mPack as? QuestionTerminalV2ViewModel.QuestionPack)?.viewQuestionInfo?.let { info ->
                            info.commentCnt = info.commentCnt - 1
                            // The count drops by one even when params is null, but then no host
                            // answer or list row is touched.
                            params?.run {
                                // For example, deleting id 42 while hostAnswerId is 42 resets it
                                // to 0 and marks the question unanswered.
                                if(info.hostAnswerId == getIntValue("id")) {
                                    info.hostAnswerId = 0
                                    info.isHasAnswered = false
                                    info.hostAnswerContent = ""
                                }
                            }

                            // iterate backwards so a removal does not shift the indices still to be visited
                            for(index in questionFragment.mAdapter.data.size - 1 downTo 0) {
                                questionFragment.mAdapter.data[index].let { comment ->
                                    if(comment is Comment) {
                                        params?.run {
                                            // Every Comment with a matching id is removed, not
                                            // only the first one.
                                            if(comment.id == getIntValue("id")) questionFragment.mAdapter.removeAt(index)
                                        }
                                    }
                                }
                            }
                        }
                        // Returns true even when the pack or its info is missing, so the command
                        // still counts as handled.
                        return true
                    }
                    "commentFirstPageLoadFinish" -> {
                        questionFragment.mBinding.nswvQuestionTerminalV2Commnet.firstPageLoadFinished = true
                        return true
                    }
                }
                // Any other command, including null, reports false.
                return false
            }
        })
    }
}
