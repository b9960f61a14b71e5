package unnamed

/** The question bank page ViewModel its child lists share, under this name. */
typealias NewActivityVM = com.elvovel.app.ncquestionbank.questionbankv3.QuestionBankV3ViewModel
