package unnamed

/** The user's activity badge (icon src, title and the router tapping it opens): the identity view's NCImageInfo. */
typealias UserActivityInfo = com.elvovel.app.nowcoderuilibrary.entity.NCImageInfo
