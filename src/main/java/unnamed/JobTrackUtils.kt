package unnamed

/** 职位列表的埋点数据，即 GioJobData */
typealias JobTrackUtils = com.elvovel.app.florida.modules.jobV2.GioJobData
