/*
 * Shared state for network-supplied tags: id, router, colors, icons and a selection flag. The
 * color getters pass stored values through NightModeHelper.adapterColor, and the icon getter picks
 * between light and dark icons by night mode, so callers read those getters rather than the raw
 * fields. Subclasses supply isValid for INCNetTag.
 */
package com.elvovel.app.tag.entity;

import unnamed.NightModeHelper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseNetTag implements INCNetTag {

    @Nullable
    private String bgColor;

    /**
     * Starts as an empty string, so getId returns a non-null value before setId runs.
     */
    @NotNull
    private String id = "";

    @Nullable
    private String router;

    @Nullable
    private String icon;

    @Nullable
    private String iconDark;

    @Nullable
    private String borderColor;

    private int iconResId;

    /**
     * Marked transient, so Java serialization leaves it out and it comes back false after
     * deserializing.
     */
    private transient boolean selected;

    @Nullable
    public final String getBgColor() {
        return NightModeHelper.INSTANCE.adapterColor(bgColor);
    }

    @Nullable
    public final String getBorderColor() {
        return NightModeHelper.INSTANCE.adapterColor(borderColor);
    }

    @Nullable
    public final String getIcon() {
        // The dark icon wins only in night mode and only when it is non-empty; for example, night
        // mode with iconDark "" returns icon.
        if (NightModeHelper.INSTANCE.isNight() && !(iconDark == null || iconDark.length() == 0)) {
            return iconDark;
        } else {
            return icon;
        }
    }

    public final int getIconResId() {
        return iconResId;
    }

    @NotNull
    public final String getId() {
        return id;
    }

    @Nullable
    public final String getRouter() {
        return router;
    }

    public final boolean getSelected() {
        return selected;
    }

    public final void setBgColor(@Nullable String bgColor) {
        this.bgColor = bgColor;
    }

    public final void setBorderColor(@Nullable String borderColor) {
        this.borderColor = borderColor;
    }

    public final void setIcon(@Nullable String icon) {
        this.icon = icon;
    }

    public final void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public final void setId(@NotNull String id) {
        this.id = id;
    }

    public final void setRouter(@Nullable String router) {
        this.router = router;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
