package com.elvovel.app.tag.entity;

import unnamed.NightModeHelper;
import unnamed.Nullable2;

/**
 * Text tag; a non-empty title is required for it to be shown.
 */
public class NCTextTag extends BaseNetTag {

    @Nullable2
    private String title;

    @Nullable2
    private String txtColor;

    @Nullable2
    private String selectedTxtColor;

    @Nullable2
    public final String getSelectedTxtColor() {
        return NightModeHelper.INSTANCE.adapterColor(selectedTxtColor);
    }

    @Nullable2
    public final String getTitle() {
        return title;
    }

    @Nullable2
    public final String getTxtColor() {
        return NightModeHelper.INSTANCE.adapterColor(txtColor);
    }

    /**
     * True when either an icon URL or a resource id is set.
     */
    public final boolean hasIcon() {
        boolean res = false;
        CharSequence icon = getIcon();
        if (!(icon == null || icon.length() == 0) || getIconResId() != 0) {
            res = true;
        }
        return res;
    }

    /**
     * Only the title decides validity; icon and colors are optional.
     */
    @Override
    public boolean isValid() {
        CharSequence title = this.title;
        return !(title == null || title.length() == 0);
    }

    public final void setSelectedTxtColor(@Nullable2 String selectedTxtColor) {
        this.selectedTxtColor = selectedTxtColor;
    }

    public final void setTitle(@Nullable2 String title) {
        this.title = title;
    }

    public final void setTxtColor(@Nullable2 String txtColor) {
        this.txtColor = txtColor;
    }

    /**
     * Color to draw with: when selected and a non-empty selected color exists, that one; otherwise
     * the normal text color.
     */
    public final @Nullable2 String txtColor() {
        if (getSelected()) {
            CharSequence selectedTxtColor = getSelectedTxtColor();
            if (!(selectedTxtColor == null || selectedTxtColor.length() == 0)) {
                return getSelectedTxtColor();
            }
        }
        return getTxtColor();
    }
}
