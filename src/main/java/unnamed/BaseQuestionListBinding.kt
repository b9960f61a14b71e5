package unnamed

/** The level-one question list page's views: the same layout and names as [QuestionListBinding]. */
typealias BaseQuestionListBinding = QuestionListBinding
