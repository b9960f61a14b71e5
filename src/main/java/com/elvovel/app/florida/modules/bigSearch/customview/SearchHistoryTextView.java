/*
 * Chip-style text view for one search history entry, styled entirely in code. It uses wrap-content
 * LinearLayout params with 12dp right and bottom margins, a history background, a single line,
 * 14sp text, 12dp horizontal padding and 5dp vertical padding. setHistoryText keeps the full entry
 * while showing a shortened version, and position is stored and returned as given.
 */
package com.elvovel.app.florida.modules.bigSearch.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class SearchHistoryTextView extends AppCompatTextView {
    @NonNull
    private String historyText;

    private int position;

    @JvmOverloads
    public SearchHistoryTextView(@NonNull Context context) {
        // Mask 6 makes the masked constructor default both the attribute set and defStyleAttr.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @NonNull
    public final String getHistoryText() {
        return this.historyText;
    }

    public final int getPosition() {
        return this.position;
    }

    @SuppressLint({"SetTextI18n"})
    public final void setHistoryText(@NonNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.historyText = value;
        // The display text is cut to the first 10 characters plus an ellipsis, while historyText
        // keeps the full value. For example, the 12-character entry abcdefghijkl shows as
        // abcdefghij…, and an entry of exactly 10 characters shows unchanged.
        if (value.length() > 10) {
            String substring = value.substring(0, 10);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            value = substring + "…";
        }
        setText(value);
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    @JvmOverloads
    public SearchHistoryTextView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and defaults defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public SearchHistoryTextView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        DensityUtils.Companion companion = DensityUtils.Companion;
        int dp2px = companion.dp2px(context, 12.0f);
        layoutParams.setMargins(0, 0, dp2px, dp2px);
        // These params are used when the view is added to a parent without passing params of its
        // own.
        setLayoutParams(layoutParams);
        ValuesUtils.Companion valuesCompanion = ValuesUtils.Companion;
        setBackground(valuesCompanion.getDrawableById(R.drawable.bg_item_bigsearch_history));
        setMaxLines(1);
        int verticalPadding = companion.dp2px(context, 5.0f);
        setPadding(dp2px, verticalPadding, dp2px, verticalPadding);
        setTextColor(valuesCompanion.getColor(com.elvovel.app.picture.R.color.common_content_text));
        setTextSize(14.0f);
        // historyText starts empty, so getHistoryText returns an empty string until setHistoryText
        // is called.
        this.historyText = "";
    }

    public SearchHistoryTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Applies defaults for the bits set in mask: 2 replaces the attribute set with null, and 4
        // replaces defStyleAttr with 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
