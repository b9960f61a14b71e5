/*
 * Text tag with a title, a normal text color and a selected text color. It is valid when the title
 * is non-empty, whatever its icon. txtColor() picks the color to draw from the selection state.
 */
package com.elvovel.app.tag.entity;

import unnamed.NightModeHelper;
import org.jetbrains.annotations.Nullable;

public class NCTextTag extends BaseNetTag {

    @Nullable
    private String title;

    @Nullable
    private String txtColor;

    @Nullable
    private String selectedTxtColor;

    @Nullable
    public final String getSelectedTxtColor() {
        return NightModeHelper.INSTANCE.adapterColor(selectedTxtColor);
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final String getTxtColor() {
        return NightModeHelper.INSTANCE.adapterColor(txtColor);
    }

    /**
     * True when there is a non-empty icon string, night-aware through getIcon, or a nonzero
     * resource id.
     */
    public final boolean hasIcon() {
        boolean res = false;
        CharSequence icon = getIcon();
        if (!(icon == null || icon.length() == 0) || getIconResId() != 0) {
            res = true;
        }
        return res;
    }

    @Override
    public boolean isValid() {
        CharSequence title = this.title;
        return !(title == null || title.length() == 0);
    }

    public final void setSelectedTxtColor(@Nullable String selectedTxtColor) {
        this.selectedTxtColor = selectedTxtColor;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final void setTxtColor(@Nullable String txtColor) {
        this.txtColor = txtColor;
    }

    /**
     * A selected tag uses the adapted selected color only if that color is non-empty. Otherwise,
     * for example when selected with selectedTxtColor null, it returns the normal adapted
     * txtColor, as an unselected tag does.
     */
    public final @Nullable String txtColor() {
        if (getSelected()) {
            CharSequence selectedTxtColor = getSelectedTxtColor();
            if (!(selectedTxtColor == null || selectedTxtColor.length() == 0)) {
                return getSelectedTxtColor();
            }
        }
        return getTxtColor();
    }
}
