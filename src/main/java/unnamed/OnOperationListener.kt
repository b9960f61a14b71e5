package unnamed

/** com.elvovel.app.florida.views.common.OnOperationListener, imported under this package. */
typealias OnOperationListener = com.elvovel.app.florida.views.common.OnOperationListener
