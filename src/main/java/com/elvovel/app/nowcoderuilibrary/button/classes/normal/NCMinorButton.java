/*
 * Normal button drawn as a white fill with a 1 dp outline. The text and outline are green, and
 * both switch to the assist colour when the status is GRAY. Like the other variants, it builds a
 * new drawable on each getBgDrawable call from getMStatus and the corner radius in getMConfig. Its
 * isShowLittleWhite is true for both LITTLE_WITHE and GRAY.
 */
package com.elvovel.app.nowcoderuilibrary.button.classes.normal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowcoderuilibrary.button.classes.enum_.NCNormalButtonStatusEnum;

import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description ：次绿色色按钮
 * <p>
 * 白底、绿色边框、绿色
 */
public final class NCMinorButton extends NCNormalBaseButton {

    @JvmOverloads
    public NCMinorButton(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public NCMinorButton(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @NotNull
    @Override
    public Drawable getBgDrawable() {
        GradientDrawable bgDrawable = new GradientDrawable();
        // Both stops are white, so the gradient renders as a solid white fill in every status;
        // only the stroke changes.
        int[] colors = new int[]{ValuesUtils.Companion.getColor(R.color.white, getContext()),
                ValuesUtils.Companion.getColor(R.color.white, getContext())};
        bgDrawable.setGradientType(GradientDrawable.RECTANGLE);
        bgDrawable.setColors(colors);
        bgDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);

        if (getMStatus() == NCNormalButtonStatusEnum.GRAY) {
            // The width is 1 dp converted to pixels, so the border keeps the same physical
            // thickness across screen densities; GRAY uses the same assist colour as its gray
            // text.
            bgDrawable.setStroke(DensityUtils.Companion.dp2px(getContext(), 1.0F),
                    ValuesUtils.Companion.getColor(R.color.common_assist_text, getContext()));
        } else {
            // Non-gray statuses outline the button in the same green used for the text.
            bgDrawable.setStroke(DensityUtils.Companion.dp2px(getContext(), 1.0F),
                    ValuesUtils.Companion.getColor(R.color.common_green_text, getContext()));
        }

        bgDrawable.setCornerRadius(getMConfig().getCornerRadius());
        return bgDrawable;
    }

    @Override
    public int getTextColor() {
        // Matches the stroke colour chosen in getBgDrawable, so the border and the label change
        // together.
        if (getMStatus() == NCNormalButtonStatusEnum.GRAY) {
            return ValuesUtils.Companion.getColor(R.color.common_assist_text, getContext());
        }
        return ValuesUtils.Companion.getColor(R.color.common_green_text, getContext());
    }

    @Override
    public boolean isShowLittleWhite() {
        // Unlike NCMainButton, GRAY also returns true here; only NORMAL returns false.
        return NCNormalButtonStatusEnum.LITTLE_WITHE == getMStatus() || getMStatus() == NCNormalButtonStatusEnum.GRAY;
    }
}
