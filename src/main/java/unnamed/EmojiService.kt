package unnamed

/** The emoji data service: the same API as EmojiApi. */
typealias EmojiService = EmojiApi
