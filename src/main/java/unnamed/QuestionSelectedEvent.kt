package unnamed

/** QuestionListChooseEvent, as the event is known elsewhere. */
typealias QuestionSelectedEvent = com.elvovel.app.florida.modules.question.topicQuestionTerminal.event.QuestionListChooseEvent
