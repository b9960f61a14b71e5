package unnamed

/** com.elvovel.app.ncquestionbank.common.adapter.itemmodel.PaperPracticeItemModel, imported under this package. */
typealias PaperPracticeItemModel = com.elvovel.app.ncquestionbank.common.adapter.itemmodel.PaperPracticeItemModel
