package com.elvovel.app.nowpick.biz.main.entity

import com.elvovel.app.nowpick.biz.main.NPMainConstants

/**
 * EventBus event: switch the boss main page to tab.
 */
class NPMainTabExChange(val tab: NPMainConstants.NPMainTab)
