package unnamed

/** 智能题库的作答记录（答案、对错、选项是否需网页渲染），即 [AnswerRecordManager] */
typealias IntelligentAnswerHelper = AnswerRecordManager
