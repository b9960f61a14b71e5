package unnamed

/** The written question list ViewModel, under this name. */
typealias WrittenListViewModel = com.elvovel.app.ncquestionbank.writtenquestion.viewmodel.WrittenQuestionListViewModel
