package com.elvovel.app.florida.modules.feed.publish.event;

/**
 * 打卡成功后的通知事件
 */
public final class ClockSuccessEvent {
}
