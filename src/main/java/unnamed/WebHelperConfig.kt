package unnamed

/** com.elvovel.app.ncweb.entity.WebHelperConfig, imported under this package. */
typealias WebHelperConfig = com.elvovel.app.ncweb.entity.WebHelperConfig
