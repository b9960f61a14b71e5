package unnamed

/** AIChatMessages under the name the search chat view model uses. */
typealias AIMessageFactory = AIChatMessages
