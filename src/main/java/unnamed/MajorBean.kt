package unnamed

/** com.elvovel.app.florida.modules.userInfo.event.MajorBean, imported under this package. */
typealias MajorBean = com.elvovel.app.florida.modules.userInfo.event.MajorBean
