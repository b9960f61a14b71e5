/*
 * Pager tab title that shows normalText when not selected, and shows the selected drawable in
 * place of the text when selected. setSelectedDrawable prebuilds the image span, so onSelected
 * only swaps it in; without a drawable, selection shows normalText as well.
 */
package com.elvovel.app.florida.modules.bigSearch.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * 选中时显示图标的title
 */
public final class DrawablePagerTitleView extends SimplePagerTitleView {

    @Nullable
    private Drawable selectedDrawable;

    @Nullable
    private SpannableString spanedString;

    @NonNull
    private String normalText = "";

    public DrawablePagerTitleView(@Nullable Context context) {
        super(context);
    }

    /**
     * Builds a one-character string whose only character is covered by an ImageSpan, so the
     * drawable shows instead of text. Bounds are set to the intrinsic size because ImageSpan sizes
     * the image from the drawable's bounds.
     */
    private final void handleSpanedString() {
        SpannableString spannableString;
        if (this.selectedDrawable != null) {
            spannableString = new SpannableString(" ");
            Drawable drawable = this.selectedDrawable;
            Intrinsics.checkNotNull(drawable);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            spannableString = null;
        }
        this.spanedString = spannableString;
    }

    @NonNull
    public final String getNormalText() {
        return this.normalText;
    }

    @Nullable
    public final Drawable getSelectedDrawable() {
        return this.selectedDrawable;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setText(this.normalText);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Falls back to the plain text when no drawable has been set.
        CharSequence charSequence = this.spanedString;
        if (charSequence == null) {
            charSequence = this.normalText;
        }
        setText(charSequence);
    }

    /**
     * Only stores the text; what is displayed changes at the next onSelected or onDeselected call.
     */
    public final void setNormalText(@NonNull String normalText) {
        Intrinsics.checkNotNullParameter(normalText, "<set-?>");
        this.normalText = normalText;
    }

    public final void setSelectedDrawable(@Nullable Drawable drawable) {
        this.selectedDrawable = drawable;
        handleSpanedString();
    }
}
