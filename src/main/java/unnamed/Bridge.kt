package unnamed

/** JsBridge under the name the web helper registers bridges by. */
typealias Bridge = JsBridge
