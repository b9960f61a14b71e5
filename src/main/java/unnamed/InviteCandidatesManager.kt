/*
 * Wraps candidate network requests, each built in a scopeNet block and started with launch.
 * Results come back through success and failed handlers. normalInviteSentence starts with a
 * built-in greeting that getInviteNormalSentence replaces with the server's appDefaultContent. The
 * other calls pass results to optional callbacks. getInviteNormalSentence and sayHelloToCandidate
 * attach no failed handler.
 */
package unnamed

import com.elvovel.app.nowpick.biz.main.message.NPUnreadConversation

object InviteCandidatesManager {

    var normalInviteSentence: String? = "你好，看了你的介绍觉得非常合适，方便聊一下吗"

    /**
     * 获取打招呼话术
     */
    fun getInviteNormalSentence() {
        scopeNet {
            CandidateApi.service().getInviteNormalSentence()
        }.success {
            // This overwrites the greeting even when data is null, so the built-in text can be
            // replaced by null.
            normalInviteSentence = it.data?.appDefaultContent
        }.launch()
    }

    /**
     * 获取邀请新增牛卡权益
     * 是否有"邀请新增牛卡的权益"
     */
    fun getInvitePower(callback: ((hasPower: Boolean, errorMessage: String? , errorCode: Int?) -> Unit)? = null) {

        val params = hashMapOf("consumeCnt" to "1", "realType" to "2001")

        scopeNet {
            CandidateApi.service().getInvitePower(params)
        }.success {
            // A null data value, or one that is not a Boolean, is reported as no power, together
            // with the server's msg and code.
            callback?.invoke((it.data ?: false) as? Boolean ?: false, it.msg, it.code)
        }.failed {
            callback?.invoke(false, it.message, it.errorCode)
        }.launch()
    }

    /**
     * 给候选人打招呼
     * @param sessionId 快速聊天的会话id
     */
    fun sayHelloToCandidate(sessionId:Long, salutationId: String, callBack: () -> Unit) {
        scopeNet {
            CandidateApi.service().sendMsg(salutationId, sessionId)
            // The unread-conversation event is posted only after sendMsg returns inside the
            // request block, before success runs callBack.
            EventBus.getDefault().post(NPUnreadConversation(sessionId.toString()))
        }.success {
            callBack()
        }.launch()
    }

    /**
     * 创建会话
     *
     * @param candidateId 候选人id
     */
    fun createConversation(
        candidateId: String,
        jobId: Long,
        positionId: Long,
        sourceId: Long,
        callback: ((sessionId: Long, errCode: Int, errMsg: String?) -> Unit)? = null
    ) {
        scopeNet {
            CandidateApi.service().createConversation(candidateId, jobId, positionId, sourceId)
        }.success {
            // Success reports errCode 0, and the session id falls back to 0 when data or its id is
            // missing.
            callback?.invoke(it.data?.id ?: 0L, 0, null)
        }.failed {
            // On failure the session id is 0, so callers must check errCode rather than the id.
            callback?.invoke(0L, it.errorCode, it.message)
        }.launch()
    }


}
