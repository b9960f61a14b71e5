package unnamed

/** The user's activity badge: its icon, title and where tapping it leads. */
class UserActivityInfo {
    var src: String? = null
    var title: String? = null
    var router: String? = null
}
