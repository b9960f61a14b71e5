package unnamed

/**
 * 业务路由动作：按 key() 注册到路由，命中时由 act() 处理，返回是否已处理。
 */
interface BizAction : RouterAction
