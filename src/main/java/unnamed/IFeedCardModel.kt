package unnamed

/** 信息流内容卡片 */
interface IFeedCardModel {
    /** 内容卡片的展示配置 */
    open class Config : FeedItemWrapper.Config()
}
