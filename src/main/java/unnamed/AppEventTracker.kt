/*
 * Builds a short text label for each app, push, splash and memory event and hands it to
 * trackAppLife, which puts it in a two-entry property map and passes it to Gio.track. The object
 * keeps no state, so its methods may be called in any order. Labels with a suffix join a fixed
 * prefix and the caller's argument with a hyphen.
 */
package unnamed

import com.elvovel.app.nc_core.trace.Gio

object AppEventTracker {
    fun trackActivityCreated(activityName: String) {
        trackAppLife("Activity创建-$activityName")
    }

    fun trackActivityDestroyed(activityName: String) {
        trackAppLife("Activity销毁-$activityName")
    }

    fun trackAppBackground() {
        trackAppLife("后台")
    }

    fun trackAppDestroy() {
        trackAppLife("销毁")
    }

    fun trackAppForeground() {
        trackAppLife("前台")
    }

    // Every app lifecycle event is reported under the same "DevProcessChain" event.
    fun trackAppLife(value: String) {
        // Sized for the two fixed keys: contentName_var always holds the same category and
        // contentType_var holds the label.
        val properties = HashMap<String, String>(4)
        properties["contentName_var"] = "生命周期"
        properties["contentType_var"] = value
        Gio.track("DevProcessChain", properties)
    }

    fun trackAppStart() {
        trackAppLife("启动")
    }

    fun trackGuidePage(action: String) {
        trackAppLife("新手引导页-$action")
    }

    fun trackLaunchManager(action: String) {
        trackAppLife("启动流程管理-$action")
    }

    fun trackLowMemory() {
        trackAppLife("低内存警告")
    }

    fun trackMainActivityCreated() {
        trackAppLife("首页创建")
    }

    fun trackMainActivityFirstScreen() {
        trackAppLife("首页首屏显示")
    }

    fun trackNCSplashAd(action: String) {
        trackAppLife("星河开屏广告-$action")
    }

    fun trackPrivacyPolicy(action: String) {
        trackAppLife("隐私协议-$action")
    }

    fun trackPushLaunchApp(launchType: String) {
        trackAppLife("推送启动APP-$launchType")
    }

    fun trackPushNavigation(url: String?) {
        // The checks run in order, so an https URL is counted as an HTTP link before the "://"
        // check is reached; an empty string is grouped with null.
        val category =
            if (url == null || url.isEmpty()) "空URL"
            else if (url.startsWith("http")) "HTTP链接"
            else if (url.contains("://")) "自定义协议"
            else "其他格式"
        trackAppLife("推送跳转处理-$category")
    }

    fun trackPushNotificationClick(
        hasCustomContent: Boolean = false,
        hasJumpUrl: Boolean = false
    ) {
        // A jump URL outranks custom content, so passing true for both gives the jump-URL label.
        val detail =
            if (hasJumpUrl) "-有跳转URL"
            else if (hasCustomContent) "-有自定义内容"
            else "-无自定义内容"
        trackAppLife("推送通知点击$detail")
    }

    fun trackPushNotificationDelete() {
        trackAppLife("推送通知清除")
    }

    fun trackPushNotificationShow(content: String? = null) {
        // Null and empty content both give the bare label with no hyphen.
        trackAppLife("推送通知显示" + if (content != null && content.isNotEmpty()) "-$content" else "")
    }

    fun trackPushTextMessage(hasJumpUrl: Boolean = false) {
        trackAppLife("推送透传消息" + if (hasJumpUrl) "-有跳转URL" else "-无跳转URL")
    }

    fun trackSplashActivity(action: String) {
        trackAppLife("开屏页面-$action")
    }

    fun trackSplashAd(adType: String, action: String) {
        trackAppLife("开屏广告-$adType-$action")
    }

    fun trackTrimMemory(level: Int) {
        // The level is appended right after "level", so 20 gives "内存清理-level20".
        trackAppLife("内存清理-level$level")
    }
}
