package unnamed

/** 本次做题记录（已答答案、对错统计），存于 [QuestionRecordCache] */
object AnswerRecordManager {
    fun getDoneAnswerById(questionId: String): String? = QuestionRecordCache.companion.getDoneAnswerById(questionId)

    fun getRightQuestionCount(): Int = QuestionRecordCache.companion.getRightQuestionCount()

    fun clearDoneRecord() = QuestionRecordCache.companion.clearDoneRecord()
}
