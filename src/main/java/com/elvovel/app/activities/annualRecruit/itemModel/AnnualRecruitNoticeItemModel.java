/*
 * Models one list item that shows an optional notice text in a single text view, for the Cement
 * adapter. The adapter reads the layout resource and the view-holder creator and builds a
 * ViewHolder around the inflated view. It then calls bindData, which copies the current notice
 * into the binding's contentText. setNotice only changes the field, so the shown text changes at
 * the next bind.
 */
package com.elvovel.app.activities.annualRecruit.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.activities.R;
import com.elvovel.app.activities.databinding.ItemAnnualRecruitNoticeBinding;

import java.lang.reflect.InvocationTargetException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnnualRecruitNoticeItemModel extends CementModel<AnnualRecruitNoticeItemModel.ViewHolder> {

    @Nullable
    private CharSequence notice;

    public AnnualRecruitNoticeItemModel(@Nullable CharSequence notice) {
        this.notice = notice;
    }

    public AnnualRecruitNoticeItemModel() {
        this(null);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_annual_recruit_notice;
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        // The base bind runs first, then the text is set. A null notice is passed straight to
        // setText.
        super.bindData(holder);
        holder.getMBinding().contentText.setText(notice);
    }

    @NotNull
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // The method reference fits the creator's shape, taking one view and returning one holder.
        // The checked reflection exceptions from the constructor pass up through it.
        return AnnualRecruitNoticeItemModel::createViewHolder;
    }

    private static final ViewHolder createViewHolder(View view) throws IllegalAccessException, InvocationTargetException {
        return new ViewHolder(view);
    }

    @Nullable
    public final CharSequence getNotice() {
        return notice;
    }

    public final void setNotice(@Nullable CharSequence notice) {
        this.notice = notice;
    }

    /**
     * The holder is typed on ItemAnnualRecruitNoticeBinding, and bindData reaches that binding
     * through getMBinding.
     */
    public static final class ViewHolder extends CementBindingViewHolder<ItemAnnualRecruitNoticeBinding> {

        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
        }
    }
}
