package unnamed

/** AIChatMessages under the name the AI message items use. */
typealias MessageFactory = AIChatMessages
