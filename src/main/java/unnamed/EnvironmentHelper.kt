package unnamed

/** 同 [EnvironmentRegistry] */
typealias EnvironmentHelper = EnvironmentRegistry
