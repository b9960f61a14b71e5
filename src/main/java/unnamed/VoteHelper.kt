/*
 * Builds a vote card view and handles the voting that happens inside it. When a vote is confirmed,
 * handleVoteResult checks a per-view saving flag and then calls submitVote. submitVote posts the
 * vote id and the chosen option id to VoteService. On success, applyVoteResponse writes the server
 * counts into the VoteDetail. Both success and failure end in refreshVoteView, which rebinds the
 * view and clears the flag. Unconfirmed option taps and taps on the card itself run
 * gotoTerminalCallback.
 */
package unnamed

import android.content.Context
import android.content.MutableContextWrapper
import android.view.View
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.UnitViewPool
import com.elvovel.app.nc_feed.card.itemmodel.vote.NCVoteSubmitResult
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCVoteViewV2
import com.elvovel.app.nowcoderuilibrary.entity.VoteDetail
import kotlin.jvm.internal.Ref

/**
 * @Description 投票组件的视图处理类。
 */
class VoteHelper {

    /**
     * 获取投票视图
     */
    fun createVoteView(
        context: Context,
        voteDetail: VoteDetail?,
        interactionCallback: ((data: HashMap<String, String>) -> Unit)?,
        gotoTerminalCallback: () -> Unit
    ): NCVoteViewV2 {
        // 缓存中的视图只有在其 context 可替换时才复用，否则新建
        val cachedView = UnitViewPool.getViewFromCache(NCVoteViewV2::class.java.simpleName, context) as? NCVoteViewV2
        // A cached view is reused only when its context is a MutableContextWrapper. Otherwise a
        // new view is created by reflection, wrapped around AppKit.context. Either way, the next
        // line swaps the base context to the caller's context.
        return (if (cachedView != null && cachedView.context is MutableContextWrapper) cachedView else NCVoteViewV2::class.java.getConstructor(
            Context::class.java
        ).newInstance(MutableContextWrapper(AppKit.context))).apply {
            ((this.context as? MutableContextWrapper)?.setBaseContext(context))
            // 同一个视图的多次投票共享保存状态
            val isSaving = Ref.BooleanRef()
            //设置投票view的基本数据
            setData(
                NCVoteViewV2.NCVoteViewConfigV2(
                    voteDetail,
                    clickCallback = { voteDetail, options ,confirmed->
                        handleVoteResult(isSaving,this@VoteHelper,gotoTerminalCallback,this,interactionCallback,voteDetail,options,confirmed)
                    }
                )
            )
            // A tap on the card outside the vote options goes through handleViewClick.
            setOnClickListener {
                handleViewClick(gotoTerminalCallback, it)
            }

        }
    }

    //该部件用来执行投票
    private fun submitVote(
        detail: VoteDetail,
        index: Int,
        callback: (Boolean) -> Unit
    ) {
        // If there are no options or the index is out of range, no request is made.
        detail.voteOptions?.let {
            if (index < it.size) {
                val op = it[index].optionId
                val map: HashMap<String, String> = HashMap()
                // For example, vote id 12 with option id 3 sends voteId "12" and options "3".
                map["voteId"] = detail.id.toString()
                map["options"] = op.toString()
                scopeNet {
                    VoteService.service().doVote(map)
                }.success(block = {
                    applyVoteResponse(op, detail, callback, it)
                }).failed {
                    handleVoteError(callback, it)
                }.showErrorTip(true).launch()
            }
        }
    }

    //主逻辑：用来执行交互，和刷新viewCard
    private fun handleVoteResult(
        isSaving: Ref.BooleanRef,
        voteHelper: VoteHelper,
        gotoTerminalCallback: () -> Unit,
        ncVoteView: NCVoteViewV2,
        interactionCallback: ((data: HashMap<String, String>) -> Unit)?,
        voteDetail: VoteDetail,
        index: Int,
        confirmed: Boolean
    ) {
        // A confirmed choice is submitted. Any other tap navigates instead of voting.
        if (confirmed) {
            // The flag blocks a second submission until refreshVoteView resets it.
            if (!isSaving.element) {
                isSaving.element = true
                voteHelper.submitVote(voteDetail, index) { success ->
                    refreshVoteView(ncVoteView, interactionCallback, isSaving, success)
                }
            } else {
                Toaster.showToast("正在保存投票数据，请稍等……")
            }
        } else {
            gotoTerminalCallback()
        }

    }

    private fun refreshVoteView(
        ncVoteView: NCVoteViewV2,
        interactionCallback: ((data: HashMap<String, String>) -> Unit)?,
        isSaving: Ref.BooleanRef,
        success: Boolean
    ) {
        // On failure the view is not rebound. Only the flag is cleared.
        if (success) {
            //投票后，刷新卡片视图
            ncVoteView.config?.run {
                // This re-applies the view's current config so the card redraws from it.
                ncVoteView.setData(this)
            }
            interactionCallback?.invoke(hashMapOf("interactiveType_var" to "投票"))
        }
        // The flag is reset after both success and failure, so voting is possible again.
        isSaving.element = false
    }

    //点击部件，执行跳转
    private fun handleViewClick(
        gotoTerminalCallback: () -> Unit,
        it: View
    ) {
        // The click is passed to GrowingIO's autotrack injector before navigation.
        ViewClickInjector.viewOnClick(null, it)
        gotoTerminalCallback()
    }

    private fun applyVoteResponse(
        op: Int?,
        detail: VoteDetail,
        callback: (Boolean) -> Unit,
        it: NCBaseResponse<NCVoteSubmitResult>
    ) {
        val result = it.data
        // If data or the option id is null, the detail stays unchanged, but the callback still
        // reports success.
        if (result != null && op != null) {
            detail.hasVote = true
            detail.hostVote = arrayListOf(op)
            detail.totalUserCount = result.totalVoteUserCount
            detail.voteOptions?.forEach { option ->
                option.optionId?.let {
                    // Counts and percents are looked up by the option id as a string. For example,
                    // option 7 reads countInfo["7"], and a missing key sets the value to null.
                    val key: String = "$it"
                    option.count = result.countInfo?.get(key)
                    option.percent = result.percentInfo?.get(key)
                }
            }
        }

        callback.invoke(true)

    }

    private fun handleVoteError(
        callback: (Boolean) -> Unit,
        it: ErrorInfo
    ) {
        // The callback runs first so the saving flag is cleared, and then the server's error
        // message is shown.
        callback.invoke(false)
        Toaster.showToast(it.message)
    }


}
