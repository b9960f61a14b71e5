/*
 * Normal button with a solid red fill and white text that stay the same in every status. The
 * status only decides isShowLittleWhite, which is true for LITTLE_WITHE. Corners are rounded with
 * the radius from getMConfig.
 */
package com.elvovel.app.nowcoderuilibrary.button.classes.normal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowcoderuilibrary.button.classes.enum_.NCNormalButtonStatusEnum;

import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description ：警告按钮
 * <p>
 * 红色
 */
public final class NCWarningButton extends NCNormalBaseButton {

    @JvmOverloads
    public NCWarningButton(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public NCWarningButton(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @NotNull
    @Override
    public Drawable getBgDrawable() {
        GradientDrawable bgDrawable = new GradientDrawable();
        // Two identical red stops give a flat fill; unlike the other variants no orientation is
        // set, which makes no visible difference when both colours match.
        int[] colors = new int[]{ValuesUtils.Companion.getColor(R.color.common_red, getContext()),
                ValuesUtils.Companion.getColor(R.color.common_red, getContext())};
        bgDrawable.setGradientType(GradientDrawable.RECTANGLE);
        bgDrawable.setColors(colors);
        bgDrawable.setCornerRadius(getMConfig().getCornerRadius());
        return bgDrawable;
    }

    @Override
    public int getTextColor() {
        // GRAY has no effect on this variant's text colour.
        return ValuesUtils.Companion.getColor(R.color.common_white_text, getContext());
    }

    @Override
    public boolean isShowLittleWhite() {
        // Only LITTLE_WITHE returns true.
        return getMStatus() == NCNormalButtonStatusEnum.LITTLE_WITHE;
    }
}
