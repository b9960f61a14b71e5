package com.elvovel.app.florida.modules.main.entity;

/**
 * Style of the home tab: whether it guides the user (needGuide, null until the A/B result is
 * known) and, in guide mode, what it currently guides to.
 */
public final class HomeTabStyle {

    /**
     * Boxed so that null can mean the A/B group has not arrived yet.
     */
    private Boolean needGuide;

    private HomeTabGuideStatus status = HomeTabGuideStatus.SWIPE;

    public Boolean getNeedGuide() {
        return needGuide;
    }

    public void setNeedGuide(Boolean needGuide) {
        this.needGuide = needGuide;
    }

    public HomeTabGuideStatus getStatus() {
        return status;
    }

    public void setStatus(HomeTabGuideStatus status) {
        this.status = status;
    }

    public boolean isInited() {
        return needGuide != null;
    }

    public boolean isGuideMode() {
        // Null counts as not guide mode, so use isInited to tell unknown from plain.
        return Boolean.TRUE.equals(needGuide);
    }

    /** Back to the unknown state, so the next A/B result sets the style again. */
    public void reset() {
        needGuide = null;
        status = HomeTabGuideStatus.SWIPE;
    }
}
