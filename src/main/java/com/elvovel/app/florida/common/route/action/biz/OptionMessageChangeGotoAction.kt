package com.elvovel.app.florida.common.route.action.biz

/**
 * Route command "optionMessageChange": the server reports a change of messages; the unread counts are refreshed.
 */
class OptionMessageChangeGotoAction : UnreadRefreshAction("optionMessageChange")
