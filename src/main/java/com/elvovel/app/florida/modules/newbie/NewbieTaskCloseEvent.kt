package com.elvovel.app.florida.modules.newbie

/**
 * 关闭新手任务页面的事件
 */
class NewbieTaskCloseEvent(val completedPosition: Int)
