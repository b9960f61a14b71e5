package com.elvovel.app.florida.common.route.action.biz

/**
 * Route command "npNotifyMessageSyncPc": the server reports a change of messages; the unread counts are refreshed.
 */
class NPNotifyMessageSyncPcAction : UnreadRefreshAction("npNotifyMessageSyncPc")
