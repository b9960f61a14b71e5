package com.elvovel.app.florida.common.route.action.biz

/**
 * Route command "npNotifyMessage": the server reports a change of messages; the unread counts are refreshed.
 */
class NPNotifyMessageGotoAction : UnreadRefreshAction("npNotifyMessage")
