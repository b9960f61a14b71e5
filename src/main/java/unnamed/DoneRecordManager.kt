package unnamed

/** 本次做题记录，即 [AnswerRecordManager] */
typealias DoneRecordManager = AnswerRecordManager
