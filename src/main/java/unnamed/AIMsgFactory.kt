package unnamed

/** AIChatMessages under the name the resume chat view model uses. */
typealias AIMsgFactory = AIChatMessages
