package com.elvovel.app.florida.common.route.action.biz

/**
 * Route command "notifyMessage": the server reports a change of messages; the unread counts are refreshed.
 */
class NotifyMessageGotoAction : UnreadRefreshAction("notifyMessage")
