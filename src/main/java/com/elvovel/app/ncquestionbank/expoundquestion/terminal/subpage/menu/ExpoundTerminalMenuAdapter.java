/*
 * Shows one row per PaperQuestionDetail with its title, colouring the row at the selected position
 * green and the others in the title colour. setData replaces the whole list and the selection and
 * triggers a full rebind. onCreateViewHolder inflates a row binding held by MenuViewHolder, and
 * onBindViewHolder fills it. Tapping a row only reports the click to the tracker, so the highlight
 * changes only through another setData call.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.terminal.subpage.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.ncquestionbank.databinding.ItemExpoundTerminalMenuBinding;
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity.PaperQuestionDetail;
import com.elvovel.app.nowcoderuilibrary.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ExpoundTerminalMenuAdapter extends RecyclerView.Adapter<ExpoundTerminalMenuAdapter.MenuViewHolder> {
    /**
     * Starts at 0; a value with no matching row, such as -1, leaves every title in the normal
     * colour.
     */
    private int selectedPosition;
    @NotNull
    private final ArrayList<PaperQuestionDetail> items;

    public ExpoundTerminalMenuAdapter() {
        this.items = new ArrayList<>();
    }

    // Reports the item click to the GrowingIO auto-tracker.
    private static final void trackItemClick(View view) {
        ViewClickInjector.viewOnClick(null, view);
    }

    /**
     * Copies the caller's elements into the adapter's own list, so later changes to the passed
     * list do not affect the rows; notifyDataSetChanged rebinds every row, so both the old and the
     * new selection are recoloured.
     */
    public final void setData(@NotNull ArrayList<PaperQuestionDetail> list, int selectedPosition) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items.clear();
        this.items.addAll(list);
        this.selectedPosition = selectedPosition;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull MenuViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemExpoundTerminalMenuBinding binding = holder.getBinding();
        // A new listener is set on each bind, replacing any listener left on a recycled row.
        binding.getRoot().setOnClickListener(view -> trackItemClick(view));
        binding.titleText.setText(this.items.get(position).getTitle());
        // For example, with selectedPosition 2, row 2 gets common_green_text and rows 0, 1 and 3
        // get common_title_text.
        binding.titleText.setTextColor(ValuesUtils.Companion.getColor(position == this.selectedPosition ? R.color.common_green_text : R.color.common_title_text));
    }

    @Override
    @NotNull
    public MenuViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        ItemExpoundTerminalMenuBinding binding = ItemExpoundTerminalMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new MenuViewHolder(binding);
    }

    public static final class MenuViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ItemExpoundTerminalMenuBinding binding;

        public MenuViewHolder(@NotNull ItemExpoundTerminalMenuBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final ItemExpoundTerminalMenuBinding getBinding() {
            return this.binding;
        }
    }
}
