package com.elvovel.app.florida.event.score;

/**
 * 关闭评分结果事件
 */

public class CloseTestResultEvent {
}
