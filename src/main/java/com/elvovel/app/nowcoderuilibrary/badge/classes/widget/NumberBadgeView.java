package com.elvovel.app.nowcoderuilibrary.badge.classes.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatTextView;

import com.elvovel.app.nowcoderuilibrary.R;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.JvmOverloads;
import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * Number badge whose text styling comes from the NCNumberBadge theme overlay.
 */
public final class NumberBadgeView extends AppCompatTextView {
    @JvmOverloads
    public NumberBadgeView(@NonNull2 Context context) {
        this(context, null, 2, null);
    }

    public NumberBadgeView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    @JvmOverloads
    public NumberBadgeView(@NonNull2 Context context, @Nullable2 AttributeSet attributeSet) {
        // Wrapping the context applies the style before the parent constructor reads attributes;
        // setting the style afterwards would be too late.
        super(new ContextThemeWrapper(context, R.style.NCNumberBadge), attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
