package com.elvovel.app.florida.common.route.action.biz

/**
 * Route command "npNotifyMessageRevoke": the server reports a change of messages; the unread counts are refreshed.
 */
class NPNotifyMessageRevokeAction : UnreadRefreshAction("npNotifyMessageRevoke")
