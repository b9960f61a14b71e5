package unnamed

/**
 * 卡片单元的配置数据（按配置绑定的视图读取），各视图的 Config 实现它。
 */
interface DividerConfig
