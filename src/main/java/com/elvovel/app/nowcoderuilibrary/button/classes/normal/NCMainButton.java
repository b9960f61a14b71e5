/*
 * Normal button whose look depends on its status: a left-to-right green gradient with white text,
 * or a flat gray fill with assist-colour text when the status is GRAY. It overrides three hooks
 * (background, text colour and the little-white flag), each reading getMStatus, and rounds its
 * corners with the radius from getMConfig.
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
 * description ：主绿色按钮
 *
 *
 * 主绿色渐变、白色
 */
public final class NCMainButton extends NCNormalBaseButton {

    @JvmOverloads
    public NCMainButton(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public NCMainButton(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @NotNull
    @Override
    public Drawable getBgDrawable() {
        // A fresh drawable is built on each call, so its colours reflect the status at that
        // moment.
        GradientDrawable bgDrawable = new GradientDrawable();
        int[] colors = new int[]{ValuesUtils.Companion.getColor(R.color.common_green_gradient_start_bg, getContext()),
                ValuesUtils.Companion.getColor(R.color.common_green_gradient_end_bg, getContext())};
        // GRAY replaces both gradient stops with the same gray, which gives a solid fill without a
        // separate drawing path.
        if (getMStatus() == NCNormalButtonStatusEnum.GRAY) {
            colors = new int[]{ValuesUtils.Companion.getColor(R.color.button_gray_bg, getContext()),
                    ValuesUtils.Companion.getColor(R.color.button_gray_bg, getContext())};
        }
        bgDrawable.setGradientType(GradientDrawable.RECTANGLE);
        bgDrawable.setColors(colors);
        // Sets the gradient axis so the start colour sits at the left edge and the end colour at
        // the right.
        bgDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // Taking the radius from the config lets the button variants share the same corner
        // rounding.
        bgDrawable.setCornerRadius(getMConfig().getCornerRadius());
        return bgDrawable;
    }

    @Override
    public int getTextColor() {
        if (getMStatus() == NCNormalButtonStatusEnum.GRAY) {
            // Gray buttons use the assist text colour; every other status, LITTLE_WITHE included,
            // uses white text.
            return ValuesUtils.Companion.getColor(R.color.common_assist_text, getContext());
        }
        return ValuesUtils.Companion.getColor(R.color.common_white_text, getContext());
    }

    @Override
    public boolean isShowLittleWhite() {
        // True only for LITTLE_WITHE; GRAY and NORMAL return false.
        return NCNormalButtonStatusEnum.LITTLE_WITHE == getMStatus();
    }
}
