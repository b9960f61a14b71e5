package unnamed

/** TextPrefixHelper under the name the card views use. */
typealias TextPrefixUtils = TextPrefixHelper
