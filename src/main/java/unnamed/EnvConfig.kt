package unnamed

/** 各业务域名配置，即 [DomainConfig] */
typealias EnvConfig = DomainConfig
