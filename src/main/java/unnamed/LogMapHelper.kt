package unnamed

/** 曝光日志 logId 的维护，即 PitManager */
typealias LogMapHelper = com.elvovel.app.nc_core.trace.PitManager
