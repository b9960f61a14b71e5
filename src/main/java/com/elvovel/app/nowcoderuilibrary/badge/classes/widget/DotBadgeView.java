/*
 * A plain View that shows the dot badge drawable as its background and always measures itself as
 * an 8dp square.
 */
package com.elvovel.app.nowcoderuilibrary.badge.classes.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nowcoderuilibrary.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DotBadgeView extends View {
    @JvmOverloads
    public DotBadgeView(@NotNull Context context) {
        // Mask 2 makes the chained constructor pass null attributes.
        this(context, null, 2, null);
    }

    public DotBadgeView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    @JvmOverloads
    public DotBadgeView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");

        setBackground(ValuesUtils.Companion.getDrawableById(R.drawable.bg_nc_badge_dot, context));
    }

    @Override
    protected void onMeasure(int i, int i2) {
        // Both measure specs are ignored, so width and height set in a layout never change the
        // size: 8dp becomes, for example, 24px at density 3.
        int dp2px = DensityUtils.Companion.dp2px(getContext(), 8.0f);
        setMeasuredDimension(dp2px, DensityUtils.Companion.dp2px(getContext(), 8.0f));
    }
}
