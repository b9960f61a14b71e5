/*
 * Renders a list of BottomSheetItem choices as chips and keeps one selected item, matching rows to
 * it by getName rather than by identity. Tapping a row that is not selected calls setSelectedItem,
 * which stores the item, fires the selectedItemChanged callback and rebinds the rows. The old chip
 * then loses the highlighted style and the new chip gains it. setType must be called before rows
 * are created, because onCreateViewHolder passes the type to each ViewHolder only when it builds
 * it.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.adpter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.ItemSimpleTvBinding;
import com.elvovel.app.nc_core.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BottomSheetItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class SingleSelectAdapter extends RecyclerView.Adapter<SingleSelectAdapter.ViewHolder> {

    /**
     * EDUCATION_TYPE keeps the layout's own padding. Any other value, including JOB_STATUS_TYPE,
     * gets the wider padding set in ViewHolder.
     */
    public static final int EDUCATION_TYPE = 1;
    public static final int JOB_STATUS_TYPE = 2;

    @Nullable
    private BottomSheetItem selectedItem;

    @Nullable
    private Function1<? super BottomSheetItem, Unit> selectedItemChanged;

    private int type = EDUCATION_TYPE;

    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    private final ArrayList<BottomSheetItem> dataList = new ArrayList<>();

    /**
     * Returns the same count as getItemCount.
     */
    public final int dataCount() {
        return dataList.size();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    @Nullable
    public final BottomSheetItem getSelectedItem() {
        return selectedItem;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public final Function1<BottomSheetItem, Unit> getSelectedItemChanged() {
        return (Function1<BottomSheetItem, Unit>) selectedItemChanged;
    }

    public final void setDataList(@NotNull List<? extends BottomSheetItem> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Callers can use this to preselect an item. Unlike a tap on the row that is already selected,
     * it fires the callback every time, even when the item is unchanged or null.
     */
    public final void setSelectedItem(@Nullable BottomSheetItem selectedItem) {
        this.selectedItem = selectedItem;
        Function1<? super BottomSheetItem, Unit> listener = selectedItemChanged;
        if (listener != null) {
            listener.invoke(this.selectedItem);
        }
        // The position of the previous selection is not tracked, so every row is restyled.
        notifyItemRangeChanged(0, dataList.size());
    }

    public final void setSelectedItemChanged(@Nullable Function1<? super BottomSheetItem, Unit> selectedItemChanged) {
        this.selectedItemChanged = selectedItemChanged;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, final int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getMBinding().tvJob.setText(dataList.get(i).getName());
        // Clears any tint left over from a recycled unselected row before the branch below picks
        // the style.
        holder.getMBinding().getRoot().setBackgroundTintList(null);

        // Rows match by name. If selectedItem is null and a row's name is also null,
        // areEqual(null, null) returns true and that row is highlighted.
        if (Intrinsics.areEqual(selectedItem != null ? selectedItem.getName() : null, dataList.get(i).getName())) {
            holder.getMBinding().getRoot().setBackground(ValuesUtils.Companion.getDrawableById(R.drawable.bg_btn_stroke_v2));
            holder.getMBinding().getRoot().setBackgroundTintList(null);
            holder.getMBinding().tvJob.getPaint().setFakeBoldText(true);
            holder.getMBinding().tvJob.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.picture.R.color.common_green_text));
        } else {
            holder.getMBinding().getRoot().setBackground(ValuesUtils.Companion.getDrawableById(com.elvovel.app.florida.R.drawable.bg_corners_6));
            // The gray tint recolors the rounded background. The selected branch clears the tint
            // so the stroked drawable keeps its own colors.
            holder.getMBinding().getRoot().setBackgroundTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(com.elvovel.app.picture.R.color.button_tag_gray_bg)));
            holder.getMBinding().tvJob.getPaint().setFakeBoldText(false);
            holder.getMBinding().tvJob.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.picture.R.color.common_content_text));
        }

        holder.getMBinding().getRoot().setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            // A tap on the row whose name already matches the selection returns early, so the
            // callback is not fired a second time.
            if (Intrinsics.areEqual(dataList.get(i).getName(), selectedItem != null ? selectedItem.getName() : null)) {
                return;
            }
            setSelectedItem(dataList.get(i));
            notifyDataSetChanged();
        });
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(com.elvovel.app.florida.R.layout.item_simple_tv, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        // The type is read only here, so rows created before a later setType keep their old
        // padding.
        return new ViewHolder(view, this.type);
    }

    /**
     * Has no members and exists only as the value of the static Companion field.
     */
    public static final class Companion {
        private Companion() {

        }
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ItemSimpleTvBinding mBinding;

        public ViewHolder(@NotNull View view, int type) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            ItemSimpleTvBinding bind = ItemSimpleTvBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.mBinding = bind;
            // every type except education gets wider padding
            if (type != 1) {
                // Padding is 30 dp on the left and right and 12 dp on the top and bottom,
                // converted to pixels using the application context.
                mBinding.tvJob.setPadding(DensityUtils.Companion.dp2px(30.0f, AppKit.Companion.getContext()), DensityUtils.Companion.dp2px(12.0f, AppKit.Companion.getContext()), DensityUtils.Companion.dp2px(30.0f, AppKit.Companion.getContext()), DensityUtils.Companion.dp2px(12.0f, AppKit.Companion.getContext()));
            }
        }

        @NotNull
        public final ItemSimpleTvBinding getMBinding() {
            return mBinding;
        }
    }
}
