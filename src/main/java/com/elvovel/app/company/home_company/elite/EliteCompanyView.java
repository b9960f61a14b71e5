/*
 * Shows featured company ads in a horizontal list with a custom scroll bar. setData puts a fresh
 * EliteCompanyAdapter and a layout manager on the inflated RecyclerView, then posts
 * updateScrollBar so extent and range are read on a later turn. When the content is wider than the
 * view, a scroll listener is added and the bar is shown. Each scroll then calls updatePadding,
 * which shifts the bar's contents by left padding, using widths cached in onMeasure.
 */
package com.elvovel.app.company.home_company.elite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.company.databinding.LayoutHomeCompanyEliteBinding;
import com.elvovel.app.company.home_company.entity.CompanyAdInfo;
import com.elvovel.app.florida.commonlib.ability.Logger;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.ViewUtils;

public final class EliteCompanyView extends FrameLayout {
    @NotNull
    private final LayoutHomeCompanyEliteBinding binding;
    /**
     * Largest left padding the bar can take, so the thumb stops at the right edge: bar width minus
     * thumb width, set in onMeasure.
     */
    private int scrollMaxPadding;
    private int scrollBarWidth;
    private int thumbWidth;

    @JvmOverloads
    public EliteCompanyView(@NotNull Context context) {
        // Passes mask 2 so the bridge constructor drops attrs and calls the two-argument
        // constructor with null.
        this(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Default-argument bridge: bit 2 of the mask means attrs was omitted
    public EliteCompanyView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    private static final void updateScrollBar(RecyclerView recyclerView, EliteCompanyView eliteView) {
        Logger.INSTANCE.logE("EliteCompanyView", "post extent = " + recyclerView.computeHorizontalScrollExtent() +
                ", range = " + recyclerView.computeHorizontalScrollRange());
        // Show the scroll bar only when the content is wider than the visible area
        if (recyclerView.computeHorizontalScrollExtent() < recyclerView.computeHorizontalScrollRange()) {
            recyclerView.addOnScrollListener(new EliteCompanyView$setData$1$2$1(eliteView));

            FrameLayout flScrollBar = eliteView.binding.scrollBar;
            Intrinsics.checkNotNullExpressionValue(flScrollBar, "flScrollBar");
            ViewUtils.visible(flScrollBar);
        } else {
            // clearOnScrollListeners removes every scroll listener on this RecyclerView, not only
            // the one this class adds.
            recyclerView.clearOnScrollListeners();

            FrameLayout flScrollBar2 = eliteView.binding.scrollBar;
            Intrinsics.checkNotNullExpressionValue(flScrollBar2, "flScrollBar");
            ViewUtils.gone(flScrollBar2);
        }
    }

    final void updatePadding() {
        RecyclerView eliteCompany = this.binding.eliteCompany;
        Intrinsics.checkNotNullExpressionValue(eliteCompany, "rvEliteCompany");
        int scrollExtent = eliteCompany.computeHorizontalScrollExtent();
        int scrollRange = eliteCompany.computeHorizontalScrollRange();
        int scrollOffset = eliteCompany.computeHorizontalScrollOffset();
        // Fraction of the scrollable distance covered so far. For example, extent 300, range 900
        // and offset 300 give 300 / 600 = 0.5; with scrollMaxPadding 80, the padding becomes 40
        // once the cast truncates it to an int.
        float scrollFraction = (float) scrollOffset / (scrollRange - scrollExtent);
        int currentPadding = (int) (this.scrollMaxPadding * scrollFraction);
        this.binding.scrollBar.setPadding(currentPadding, 0, 0, 0);
    }

    public final int getDataSize() {
        RecyclerView.Adapter<?> adapter = this.binding.eliteCompany.getAdapter();
        if (adapter != null) {
            return adapter.getItemCount();
        }
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // These are refreshed on every measure pass; before the first pass they are 0, so the
        // padding stays 0.
        scrollBarWidth = binding.scrollBar.getMeasuredWidth();
        thumbWidth = binding.viewPoint.getMeasuredWidth();
        scrollMaxPadding = scrollBarWidth - thumbWidth;
    }

    @JvmOverloads
    public EliteCompanyView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this view as parent attaches the layout's views directly to this
        // FrameLayout.
        LayoutHomeCompanyEliteBinding inflate = LayoutHomeCompanyEliteBinding.inflate(LayoutInflater.from(context), this);
        this.binding = inflate;
    }


    public final void setData(@NotNull List<CompanyAdInfo> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        final RecyclerView recyclerView = this.binding.eliteCompany;
        // Orientation 0 is horizontal, and the order is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        // A new adapter is built on each call, so its shownIds set starts empty for each data set.
        EliteCompanyAdapter adapter = new EliteCompanyAdapter();
        adapter.setData(list);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        Logger.INSTANCE.logE("EliteCompanyView", "extent = " + recyclerView.computeHorizontalScrollExtent() +
                ", range = " + recyclerView.computeHorizontalScrollRange());
        // The check runs on a later message-queue turn, after the new items have had a chance to
        // be laid out; the values logged just above may still predate that layout.
        recyclerView.post(() -> {
            updateScrollBar(recyclerView, this);
        });
    }
}
