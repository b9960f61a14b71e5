package unnamed

/** 卡片单元视图的配置，即 [DividerConfig] */
typealias BindableConfig = DividerConfig
