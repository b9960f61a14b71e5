/*
 * Carries a tab position and a second-level position. The one-argument constructor delegates to
 * the two-argument one with -1, so new SwitchSocialTabEvent(2) yields position 2 and subPosition
 * -1. Both values stay mutable through setters after construction.
 */
package com.elvovel.app.florida.event.discuss;

public class SwitchSocialTabEvent {
    private int position;
    // 二级Tab位置，-1为不支持
    private int subPosition;

    public SwitchSocialTabEvent(int position) {
        this(position, -1);
    }

    public int getPosition() {
        return this.position;
    }

    public int getSubPosition() {
        return this.subPosition;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSubPosition(int subPosition) {
        this.subPosition = subPosition;
    }

    public SwitchSocialTabEvent(int position, int subPosition) {
        this.position = position;
        this.subPosition = subPosition;
    }
}
