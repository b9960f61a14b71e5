package com.elvovel.app.florida.common.route.action.biz

/**
 * Route command "npNotifyMessageRead": the server reports a change of messages; the unread counts are refreshed.
 */
class NPNotifyMessageReadGotoAction : UnreadRefreshAction("npNotifyMessageRead")
