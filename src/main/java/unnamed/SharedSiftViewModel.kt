package unnamed

/** The list page ViewModel its child lists share, under this name. */
typealias SharedSiftViewModel = com.elvovel.app.ncquestionbank.expoundquestion.list.viewmodel.ExpoundQuestionAcViewModel
