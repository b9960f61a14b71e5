/*
 * Vertical section that lists recommended papers. The constructor sizes the view, adds bottom
 * spacing and inflates its layout with this view as parent. setData clears the papers container
 * and appends one ExpoundTerminalRecommendPaperView per entry, all wired to the same callback,
 * which receives a paper id when a row is tapped.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.terminal.subpage.answer.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.ncquestionbank.databinding.LayoutAnswerRecommendBinding;
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.subpage.answer.entity.RecommendPaperInfo;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class ExpoundTerminalAnswerRecommendView extends LinearLayout {

    @NotNull
    private final LayoutAnswerRecommendBinding binding;

    @JvmOverloads
    public ExpoundTerminalAnswerRecommendView(@NotNull Context context) {
        // Mask 2 tells the synthetic constructor to use a null attribute set.
        this(context, null, 2, null);
    }

    /**
     * Bit 2 of mask discards attributeSet in favour of null; the marker only distinguishes this
     * signature.
     */
    public ExpoundTerminalAnswerRecommendView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    @JvmOverloads
    public ExpoundTerminalAnswerRecommendView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Full width and wrapped height; a parent that adds this view with its own params replaces
        // these.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        // The 26dp bottom padding is converted to pixels for the current screen density.
        setPadding(0, 0, 0, DensityUtils.Companion.dp2px(26.0f, context));
        this.binding = LayoutAnswerRecommendBinding.inflate(LayoutInflater.from(context), this);
    }

    public final void setData(@NotNull ArrayList<RecommendPaperInfo.RecommendPaper> paperList, @NotNull Function1<? super String, Unit> paperClickCallback) {
        Intrinsics.checkNotNullParameter(paperList, "paperList");
        Intrinsics.checkNotNullParameter(paperClickCallback, "paperClickCallback");
        // Clearing first makes repeated calls replace the list rather than append to it; an empty
        // list leaves the container empty.
        this.binding.llPapers.removeAllViews();
        Iterator<RecommendPaperInfo.RecommendPaper> iterator = paperList.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            RecommendPaperInfo.RecommendPaper next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            RecommendPaperInfo.RecommendPaper recommendPaper = next;
            ViewGroup papersLayout = this.binding.llPapers;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Every call builds fresh row views with no recycling, so the cost grows with the list
            // length.
            ExpoundTerminalRecommendPaperView expoundTerminalRecommendPaperView = new ExpoundTerminalRecommendPaperView(context, null, 2, null);
            expoundTerminalRecommendPaperView.setData(recommendPaper, paperClickCallback);
            papersLayout.addView(expoundTerminalRecommendPaperView);
        }
    }
}
