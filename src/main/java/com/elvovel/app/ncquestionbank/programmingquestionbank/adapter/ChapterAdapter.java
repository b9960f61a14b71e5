/*
 * Shows chapter names as a row of tags and highlights the tag at the selected index. Data arrives
 * through setDataList, and each change to the data or the selection redraws every item. A tap on a
 * chapter other than the selected one moves the selection first and then passes the tapped index
 * to the optional listener. The selection starts at 0, so the first chapter is highlighted before
 * any tap.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.databinding.ItemTagRadius14Binding;
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.NavInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class ChapterAdapter extends RecyclerView.Adapter<com.elvovel.app.ncquestionbank.programmingquestionbank.adapter.ChapterAdapter.ViewHolder> {

    /**
     * getDataList returns this live list, so a change made through it does not refresh the view
     * until something calls a notify method.
     */
    @NotNull
    private final ArrayList<NavInfo> dataList = new ArrayList<>();

    @Nullable
    private Function1<? super Integer, Unit> itemSelectedListener;
    /**
     * This value is not checked against the list size or reset when the data changes. An index
     * outside 0 to size-1 leaves no tag highlighted.
     */
    private int selectedPosition;

    public final class ViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final ItemTagRadius14Binding binding;

        public ViewHolder(@NotNull View view) {
            super(view);
            ItemTagRadius14Binding bindingBind;
            Intrinsics.checkNotNullParameter(view, "view");
            bindingBind = ItemTagRadius14Binding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bindingBind, "bind(...)");
            this.binding = bindingBind;
        }

        @NotNull
        public final ItemTagRadius14Binding getBinding() {
            return this.binding;
        }
    }

    // Repeated clicks on the already selected chapter are ignored
    private static final void onChapterClick$disableDoubleClick(ChapterAdapter chapterAdapter, int i, View view) {
        // Passes the click to the GrowingIO autotrack injector before any selection logic runs, so
        // repeated taps on the same tag are still reported to it.
        ViewClickInjector.viewOnClick(null, view);
        // For example, with 2 selected, a tap on 2 does nothing, while a tap on 3 calls
        // setSelectedItem(3) and then the listener with 3. The listener therefore sees the new
        // selection already applied.
        if (chapterAdapter.selectedPosition != i) {
            chapterAdapter.setSelectedItem(i);
            Function1<? super Integer, Unit> function1 = chapterAdapter.itemSelectedListener;
            if (function1 != null) {
                function1.invoke(Integer.valueOf(i));
            }
        }
    }

    @NotNull
    public final ArrayList<NavInfo> getDataList() {
        return this.dataList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.dataList.size();
    }

    @Nullable
    public final Function1<Integer, Unit> getItemSelectedListener() {
        // The stored function accepts any supertype of Integer, so exposing it as a function of
        // Integer is sound.
        return (Function1<Integer, Unit>) this.itemSelectedListener;
    }

    /**
     * A null list is ignored and keeps the current items. A non-null list replaces the contents
     * but keeps the selected index.
     */
    public final void setDataList(@Nullable List<NavInfo> list) {
        if (list == null) {
            return;
        }
        this.dataList.clear();
        this.dataList.addAll(list);
        notifyDataSetChanged();
    }

    public final void setItemSelectedListener(@Nullable Function1<? super Integer, Unit> function1) {
        this.itemSelectedListener = function1;
    }

    public final void setSelectedItem(int i) {
        this.selectedPosition = i;
        // Uses a full refresh because both the old and the new selected tags need rebinding.
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull ViewHolder holder, final int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemTagRadius14Binding binding = holder.getBinding();
        binding.tv.setText(this.dataList.get(i).getName());
        // Each branch sets the background, tint, bold and text colour, because a recycled holder
        // may still carry the other state.
        if (this.selectedPosition == i) {
            binding.getRoot().setBackground(ValuesUtils.Companion.getDrawableById(R.drawable.bg_programming_chapter));
            // Clearing the tint lets the selected drawable show its own colours. The unselected
            // branch tints the shared rounded background instead.
            binding.getRoot().setBackgroundTintList(null);
            binding.tv.getPaint().setFakeBoldText(true);
            binding.tv.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_green_text));
        } else {
            binding.getRoot().setBackground(ValuesUtils.Companion.getDrawableById(com.elvovel.app.nc_core.R.drawable.bg_common_radius_14));
            binding.getRoot().setBackgroundTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(R.color.bg_chapter_tag)));
            binding.tv.getPaint().setFakeBoldText(false);
            binding.tv.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_content_text));
        }
        // The listener captures the position at bind time. Every data or selection change rebinds
        // all items, which keeps that position current.
        binding.getRoot().setOnClickListener(view -> onChapterClick$disableDoubleClick(this, i, view));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_radius_14, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
        return new ViewHolder(viewInflate);
    }
}
