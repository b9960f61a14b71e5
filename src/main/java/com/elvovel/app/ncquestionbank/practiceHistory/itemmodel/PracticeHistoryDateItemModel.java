/*
 * Supplies a list row for the cement adapter that shows one date string from a practice history
 * list. The adapter takes the layout from getLayoutRes and builds holders through the creator from
 * getViewHolderCreator. It then calls bindData, which writes the model's current date string into
 * the row's date text view. The string is held only in this model and is read at bind time.
 */
package com.elvovel.app.ncquestionbank.practiceHistory.itemmodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.databinding.ItemPracticeHistoryDateBinding;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PracticeHistoryDateItemModel extends CementModel<PracticeHistoryDateItemModel.ViewHolder> {

    /**
     * Nullable and mutable; only bindData copies it into the view, so a change through setDateStr
     * reaches a shown row only when the adapter binds it again.
     */
    @Nullable
    private String dateStr;

    public PracticeHistoryDateItemModel(@Nullable String dateStr) {
        this.dateStr = dateStr;
    }

    /**
     * Builds the inner ViewHolder on the given model instance, so the holder keeps a link to that
     * model; checkNotNullParameter throws if the view is null.
     */
    private static final PracticeHistoryDateItemModel.ViewHolder createViewHolder(PracticeHistoryDateItemModel model, View view) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(view, "view");
        return model.new ViewHolder(view);
    }

    @Nullable
    public final String getDateStr() {
        return this.dateStr;
    }

    @Override // com.immomo.framework.cement.CementModel
    public int getLayoutRes() {
        return R.layout.item_practice_history_date;
    }

    @Override // com.immomo.framework.cement.CementModel
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // Each call returns a new creator lambda that captures this model and passes it to
        // createViewHolder.
        return view -> createViewHolder(PracticeHistoryDateItemModel.this, view);
    }

    public final void setDateStr(@Nullable String str) {
        this.dateStr = str;
    }

    @Override // com.immomo.framework.cement.CementModel
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The raw value goes through StringUtil.check before it reaches the date text view, so
        // this line does not pass null straight to setText.
        holder.getMBinding().date.setText(StringUtil.check(this.dateStr));
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the model that created it;
     * getMBinding gives typed access to the views of the date row layout.
     */
    public final class ViewHolder extends CementBindingViewHolder<ItemPracticeHistoryDateBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
