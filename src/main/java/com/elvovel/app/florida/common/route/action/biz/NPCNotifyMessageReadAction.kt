package com.elvovel.app.florida.common.route.action.biz

/**
 * Route command "npcNotifyMessageRead": the server reports a change of messages; the unread counts are refreshed.
 */
class NPCNotifyMessageReadAction : UnreadRefreshAction("npcNotifyMessageRead")
