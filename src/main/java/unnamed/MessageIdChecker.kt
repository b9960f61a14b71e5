package unnamed

/** LocalMessageIdHelper under the name the chat view model and the message factories use. */
typealias MessageIdChecker = LocalMessageIdHelper
