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
 * Text badge styled through the NCTextBadge theme overlay.
 */
public final class TextBadgeView extends AppCompatTextView {
    @JvmOverloads
    public TextBadgeView(@NonNull2 Context context) {
        this(context, null, 2, null);
    }

    public TextBadgeView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    @JvmOverloads
    public TextBadgeView(@NonNull2 Context context, @Nullable2 AttributeSet attributeSet) {
        // The theme wrapper must be in place before super reads styled attributes.
        super(new ContextThemeWrapper(context, R.style.NCTextBadge), attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
