package com.elvovel.app.florida.common.route.action.biz

/**
 * Route command "npcNotifyMessageNew": the server reports a change of messages; the unread counts are refreshed.
 */
class NPCNotifyMessageNewAction : UnreadRefreshAction("npcNotifyMessageNew")
