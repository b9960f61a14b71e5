package com.elvovel.app.activities.annualRecruit.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.a;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.activities.R;
import com.elvovel.app.activities.databinding.ItemAnnualRecruitNoticeBinding;

import java.lang.reflect.InvocationTargetException;

import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * List item that shows one notice text in the annual recruit feed.
 */
public final class AnnualRecruitNoticeItemModel extends a<AnnualRecruitNoticeItemModel.ViewHolder> {

    @Nullable2
    private CharSequence notice;

    public AnnualRecruitNoticeItemModel(@Nullable2 CharSequence notice) {
        this.notice = notice;
    }

    public AnnualRecruitNoticeItemModel() {
        this(null);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_annual_recruit_notice;
    }

    /**
     * A null notice is passed to setText as is, so the text view shows empty.
     */
    @Override
    public void bindData(@NonNull2 ViewHolder holder) {
        super.bindData(holder);
        holder.getMBinding().contentText.setText(notice);
    }

    @NonNull2
    @Override
    public CementAdapter.f<ViewHolder> getViewHolderCreator() {
        // Each item of this type builds its holder from the inflated layout view through this
        // creator.
        return AnnualRecruitNoticeItemModel::createViewHolder;
    }

    private static final ViewHolder createViewHolder(View view) throws IllegalAccessException, InvocationTargetException {
        return new ViewHolder(view);
    }

    @Nullable2
    public final CharSequence getNotice() {
        return notice;
    }

    public final void setNotice(@Nullable2 CharSequence notice) {
        this.notice = notice;
    }

    /**
     * The binding type parameter decides which view binding the base holder exposes through
     * getMBinding.
     */
    public static final class ViewHolder extends CementBindingViewHolder<ItemAnnualRecruitNoticeBinding> {

        public ViewHolder(@NonNull2 View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
        }
    }
}
