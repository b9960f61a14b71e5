package com.elvovel.app.florida.common.route.action.biz

/**
 * Route command "npNotifyMessageUserStatus": the server reports a change of messages; the unread counts are refreshed.
 */
class NPNotifyMessageUserStatusAction : UnreadRefreshAction("npNotifyMessageUserStatus")
