/*
 * One recommended-paper row. The constructor inflates the item layout attached to this frame.
 * setData fills the logo, name, question count and hot value, then routes taps on the row to the
 * callback with the paper id.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.terminal.subpage.answer.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.ncquestionbank.databinding.ItemRecommendQuestionBinding;
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.subpage.answer.entity.RecommendPaperInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import unnamed.ImageLoader2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class ExpoundTerminalRecommendPaperView extends FrameLayout {

    @NotNull
    private final ItemRecommendQuestionBinding binding;

    @JvmOverloads
    public ExpoundTerminalRecommendPaperView(@NotNull Context context) {
        // Mask 2 tells the synthetic constructor to use a null attribute set.
        this(context, null, 2, null);
    }

    /**
     * Bit 2 of mask discards attributeSet in favour of null; the marker only distinguishes this
     * signature.
     */
    public ExpoundTerminalRecommendPaperView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    @JvmOverloads
    public ExpoundTerminalRecommendPaperView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Passing true attaches the inflated root as a child of this frame, so no separate addView
        // is needed.
        this.binding = ItemRecommendQuestionBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public final void setData(@NotNull RecommendPaperInfo.RecommendPaper recommendPaper, @NotNull Function1<? super String, Unit> clickCallback) {
        Intrinsics.checkNotNullParameter(recommendPaper, "recommendPaper");
        Intrinsics.checkNotNullParameter(clickCallback, "clickCallback");
        String imgUrl = recommendPaper.getImgUrl();
        // With a null URL the load is skipped and the logo keeps whatever it showed before.
        if (imgUrl != null) {
            ImageLoader2.ImageDisplayer imageDisplayer = ImageLoader2.defaultDisplayer;
            ImageView ivLogo = this.binding.logo;
            Intrinsics.checkNotNullExpressionValue(ivLogo, "ivLogo");
            imageDisplayer.displayImage(imgUrl, ivLogo);
        }
        TextView textView = this.binding.title;
        String paperName = recommendPaper.getPaperName();
        // A missing name is shown as empty text instead of being passed as null.
        if (paperName == null) {
            paperName = "";
        }
        textView.setText(paperName);
        // The count is placed between a label and a trailing single character; string
        // concatenation converts the values as they are.
        this.binding.count.setText("题目数量：" + recommendPaper.getQuestionCount() + (char) 39064);
        this.binding.hot.setText("热度：" + recommendPaper.getHotValue());
        // Each setData call replaces the listener, so it captures the latest paper and callback.
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ExpoundTerminalRecommendPaperView.onPaperClick(clickCallback, recommendPaper, view);
            }
        });
    }

    private static final void onPaperClick(Function1 clickCallback, RecommendPaperInfo.RecommendPaper recommendPaper, View view) {
        // The click is reported to the GrowingIO autotrack injector before the callback runs.
        ViewClickInjector.viewOnClick(null, view);
        Object value;
        String paperId = recommendPaper.getPaperId();
        // A null paper id is turned into an empty string, so the callback always gets a non-null
        // value and callers must treat "" as having no paper.
        if (paperId == null || (value = paperId) == null) {
            value = "";
        }
        clickCallback.invoke(value);
    }
}
