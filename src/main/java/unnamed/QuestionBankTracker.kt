package unnamed

/** The question bank tracking, as GioNewQuestionBankTrack reports it. */
typealias QuestionBankTracker = com.elvovel.app.florida.common.gio.GioNewQuestionBankTrack
