/*
 * Immutable event object carrying a single int status that is set once in the constructor and read
 * back through getStatus.
 */
package com.elvovel.app.nowpick.biz.resume.entity;

/**
 * 切换简历Tab的事件
 */
public final class NPResumeTabSwitchEvent {
    private final int status;

    public NPResumeTabSwitchEvent(int status) {
        this.status = status;
    }

    public final int getStatus() {
        return this.status;
    }
}
