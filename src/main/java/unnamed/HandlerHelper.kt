package unnamed

/** 主线程任务投递，即 MainThread */
typealias HandlerHelper = com.elvovel.app.florida.common.MainThread
