/*
 * Models one recruitment short-video feed item as nested value types: a header, the video itself,
 * interaction counts and business extras. Every property has a default, so an instance built with
 * no arguments holds empty strings, zeros, false and empty lists. Only dolphinExtraInfo can be
 * reassigned after construction, and BizExtra works out its live state from the raw status code
 * each time it is read.
 */
package com.elvovel.app.florida.common.bean

/**
 * 招聘短视频实体类
 */
data class JobVideo(
    val videoId: String = "",
    val header: Header = Header(),
    val title: String = "",
    val video: Video = Video(),
    val labels: List<Any> = emptyList(),
    val gioParam: GioParam = GioParam(),
    val interaction: Interaction = Interaction(),
    val bizExtra: BizExtra = BizExtra(),
    val canFeedback: Boolean = false,
    var dolphinExtraInfo: Post.DolphinExtraInfo = Post.DolphinExtraInfo()
) : NCCommonItemBean {

    data class Header(
        // 头像
        val avatar: String = "",
        // 跳转链接
        val goto: String = "",
        // 招聘公司 | 招聘HR｜认证企业名称
        val name: String = "",
        // 类型：如招聘官，日期或昨天，直播中/直播已结束
        val hint: String = ""
    )

    /**
     * The default orientation of 0 matches neither of the two listed values.
     */
    data class Video(
        val url: String = "",
        // 视频封面图片
        val coverImg: String = "",
        // 视频时长
        val duration: String = "",
        // 1 横屏 2 竖屏
        val orientation: Int = 0,
        // 视频内跳链
        val gotoAction: String = "",
        val widgets: List<Any> = emptyList()
    )

    /**
     * Declares no properties.
     */
    class GioParam

    data class Interaction(
        val likeCnt: Int = 0,
        val viewTotal: Int = 0,
        val commentCnt: Int = 0,
        val isLike: Boolean = false
    )

    data class BizExtra(
        val type: String = "",
        val status: Int = 0
    ) {
         // 0/1:预约提醒  2:直播中  3:直播结束
         val liveType:LiveStatusType
             get() {
                 // This is recomputed on every access. Unlisted codes such as -1 or 4 fall through
                 // to END, and the default status of 0 reads as SUBSCRIBED.
                 return when (status) {
                     0, 1 -> LiveStatusType.SUBSCRIBED
                     2    -> LiveStatusType.PLAYING
                     else -> LiveStatusType.END
                 }
             }
    }


    /**
     * Only liveType produces these values, and their declaration order differs from the order of
     * the status codes.
     */
    enum class LiveStatusType {
        PLAYING, SUBSCRIBED, END
    }
}
