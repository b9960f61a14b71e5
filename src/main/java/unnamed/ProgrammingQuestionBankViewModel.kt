package unnamed

/** com.elvovel.app.ncquestionbank.programmingquestionbank.vm.ProgrammingQuestionBankViewModel, imported under this package. */
typealias ProgrammingQuestionBankViewModel = com.elvovel.app.ncquestionbank.programmingquestionbank.vm.ProgrammingQuestionBankViewModel
