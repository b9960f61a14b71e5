package unnamed

/** 本次做题记录（已答答案、对错统计），存于 [QuestionRecordCache] */
object AnswerRecordManager {
    /**
     * Every call goes straight to QuestionRecordCache's companion. This object keeps no state of
     * its own, so clearDoneRecord clears the shared record.
     */
    fun getDoneAnswerById(questionId: String): String? = QuestionRecordCache.companion.getDoneAnswerById(questionId)

    fun getRightQuestionCount(): Int = QuestionRecordCache.companion.getRightQuestionCount()

    fun clearDoneRecord() = QuestionRecordCache.companion.clearDoneRecord()

    fun updateUserAnswer(questionId: String, answerList: String) = QuestionRecordCache.companion.updateUserAnswer(questionId, answerList)

    fun updateIfUserAnswerRight(questionId: String, isRight: Boolean) = QuestionRecordCache.companion.updateIfUserAnswerRight(questionId, isRight)

    fun needUseWebView(content: String?): Boolean = QuestionRecordCache.companion.needUseWebView(content)
}
