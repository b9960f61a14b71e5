package com.elvovel.app.tag.entity;

import unnamed.NightModeHelper;
import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * Common fields of a server-provided tag; colors and icon follow night mode when read.
 */
public abstract class BaseNetTag implements INCNetTag {

    @Nullable2
    private String bgColor;

    /**
     * Starts empty rather than null so getId never returns null.
     */
    @NonNull2
    private String id = "";

    @Nullable2
    private String router;

    @Nullable2
    private String icon;

    @Nullable2
    private String iconDark;

    @Nullable2
    private String borderColor;

    private int iconResId;

    /**
     * Transient so the UI selection state is not serialized with the tag data.
     */
    private transient boolean selected;

    /**
     * Returns the color adapted for the current mode, not the stored value.
     */
    @Nullable2
    public final String getBgColor() {
        return NightModeHelper.INSTANCE.adapterColor(bgColor);
    }

    @Nullable2
    public final String getBorderColor() {
        return NightModeHelper.INSTANCE.adapterColor(borderColor);
    }

    @Nullable2
    public final String getIcon() {
        // In night mode the dark icon wins only when it is non-empty; otherwise the day icon is
        // used.
        if (NightModeHelper.INSTANCE.isNight() && !(iconDark == null || iconDark.length() == 0)) {
            return iconDark;
        } else {
            return icon;
        }
    }

    public final int getIconResId() {
        return iconResId;
    }

    @NonNull2
    public final String getId() {
        return id;
    }

    @Nullable2
    public final String getRouter() {
        return router;
    }

    public final boolean getSelected() {
        return selected;
    }

    public final void setBgColor(@Nullable2 String bgColor) {
        this.bgColor = bgColor;
    }

    public final void setBorderColor(@Nullable2 String borderColor) {
        this.borderColor = borderColor;
    }

    public final void setIcon(@Nullable2 String icon) {
        this.icon = icon;
    }

    public final void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public final void setId(@NonNull2 String id) {
        this.id = id;
    }

    public final void setRouter(@Nullable2 String router) {
        this.router = router;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
