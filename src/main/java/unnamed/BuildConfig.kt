package unnamed

/** 应用构建配置，即 florida 的 BuildConfig */
typealias BuildConfig = com.elvovel.app.florida.BuildConfig
