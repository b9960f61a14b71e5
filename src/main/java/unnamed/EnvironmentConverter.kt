package unnamed

/** 同 [EnvironmentRegistry] */
typealias EnvironmentConverter = EnvironmentRegistry
