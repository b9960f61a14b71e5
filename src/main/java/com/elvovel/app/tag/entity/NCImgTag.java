/*
 * Image tag that adds a width and height to the shared tag fields. It is valid when it has a
 * drawable resource id or a non-empty icon string from the night-aware getIcon.
 */
package com.elvovel.app.tag.entity;

public class NCImgTag extends BaseNetTag {

    private int width;

    private int height;

    public final int getHeight() {
        return height;
    }

    public final int getWidth() {
        return width;
    }

    /**
     * Zero, which is the default, or a negative value in either dimension means the size is
     * unknown.
     */
    public final boolean isSizeKnown() {
        return height > 0 && width > 0;
    }

    @Override
    public boolean isValid() {
        if (getIconResId() != 0) {
            return true;
        }
        CharSequence icon = getIcon();
        return !(icon == null || icon.length() == 0);
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setWidth(int width) {
        this.width = width;
    }
}
