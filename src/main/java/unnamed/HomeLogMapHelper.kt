package unnamed

/** 曝光日志 logId 的维护，即 PitManager */
typealias HomeLogMapHelper = com.elvovel.app.nc_core.trace.PitManager
