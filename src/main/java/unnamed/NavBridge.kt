package unnamed

/** The hybrid bridge of navigation, under this name. */
typealias NavBridge = com.elvovel.app.florida.modules.hybrid.bridge.common.NavBridge
