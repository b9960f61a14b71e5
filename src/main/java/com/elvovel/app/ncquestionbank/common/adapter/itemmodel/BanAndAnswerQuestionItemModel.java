/*
 * Cement list item that shows a QuestionParam's title in the item_ban_question layout. The adapter
 * builds a ViewHolder through the creator for each inflated view and then calls bindData. bindData
 * writes the title through StringUtil.check and passes null when no data is set.
 */
package com.elvovel.app.ncquestionbank.common.adapter.itemmodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.databinding.ItemBanQuestionBinding;
import com.elvovel.app.ncquestionbank.intelligent.settings.entity.QuestionParam;

import java.lang.reflect.InvocationTargetException;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class BanAndAnswerQuestionItemModel
        extends com.immomo.framework.cement.CementModel<BanAndAnswerQuestionItemModel.ViewHolder> {

    /**
     * Replaced through setData; the shown text changes only on the next bindData call.
     */
    private QuestionParam data;

    @Override
    public int getLayoutRes() {
        return R.layout.item_ban_question;
    }

    @Override
    @NonNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> new ViewHolder(view);
    }

    public BanAndAnswerQuestionItemModel(@Nullable QuestionParam data) {
        this.data = data;
    }

    @Nullable
    public final QuestionParam getData() {
        return this.data;
    }

    public final void setData(@Nullable QuestionParam data) {
        this.data = data;
    }

    @Override
    public void bindData(@NonNull ViewHolder holder) {
        // Data is read again on each bind, so a recycled holder always shows the current item's
        // title.
        holder.getMBinding().tvTitle.setText(StringUtil.check(this.data != null ? this.data.getTitle() : null));
    }

    /**
     * The binding comes from CementBindingViewHolder and is read in bindData through getMBinding.
     */
    public final class ViewHolder extends CementBindingViewHolder<ItemBanQuestionBinding> {
        public ViewHolder(@NonNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
        }
    }
}
