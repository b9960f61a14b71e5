/*
 * A text view for text badges whose look comes from the NCTextBadge style. The style is applied as
 * a theme over the caller's context, and the view adds no behaviour of its own.
 */
package com.elvovel.app.nowcoderuilibrary.badge.classes.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatTextView;

import com.elvovel.app.nowcoderuilibrary.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextBadgeView extends AppCompatTextView {
    @JvmOverloads
    public TextBadgeView(@NotNull Context context) {
        this(context, null, 2, null);
    }

    public TextBadgeView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces the attributes with null.
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    @JvmOverloads
    public TextBadgeView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Wrapping the context applies NCTextBadge as a theme, so attributes the text view
        // resolves from the theme come from that style unless the layout attributes override them.
        super(new ContextThemeWrapper(context, R.style.NCTextBadge), attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
