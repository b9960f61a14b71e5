package unnamed

/** 生成 biz 路由命令的入口 */
object BizRouter {
    /**
     * Each call creates a new builder, so extras are never shared between commands.
     */
    fun bizBuilder(scene: String): BizRouterBuilder = BizRouterBuilder(scene)
}
