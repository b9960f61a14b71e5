/*
 * Adapts a CompanyFilterData entry into a row of a Cement list. The framework asks
 * getViewHolderCreator for a holder over the view inflated from getLayoutRes, then calls bindData.
 * bindData writes the entry's name into tvName and colors both the text and the ivDown icon by the
 * entry's selected state. The model keeps the data object it was built with and reads its name,
 * selected flag and selected count again on every bind, so changes made to that object show on the
 * next bind.
 */
package com.elvovel.app.florida.modules.homeCompany.itemModel;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.ItemCompanyFilterBinding;
import com.elvovel.app.florida.modules.homeCompany.entity.CompanyFilterData;
import com.elvovel.app.picture.R;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CompanyFilterItemModel extends CementModel<CompanyFilterItemModel.ViewHolder> {

    @NotNull
    private final CompanyFilterData data;

    public CompanyFilterItemModel(@NotNull CompanyFilterData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public final class ViewHolder extends CementBindingViewHolder<ItemCompanyFilterBinding> {

        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    @Override // com.immomo.framework.cement.CementModel
    @NotNull
    public CementAdapter.IViewHolderCreator<CompanyFilterItemModel.ViewHolder> getViewHolderCreator() {
        // ViewHolder is an inner class, so each holder is created through the model instance that
        // returns this creator.
        return view -> getViewHolderCreator$lambda$0(this, view);
    }

    private static final CompanyFilterItemModel.ViewHolder getViewHolderCreator$lambda$0(CompanyFilterItemModel model, View view)
            throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(view, "view");
        return model.new ViewHolder(view);
    }

    @NotNull
    public final CompanyFilterData getData() {
        return this.data;
    }

    @Override // com.immomo.framework.cement.CementModel
    public void bindData(@NotNull ViewHolder holder) {
        String str;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemCompanyFilterBinding mBinding = holder.getMBinding();
        // Both branches set the text, the text color and the icon tint, so a reused holder keeps
        // nothing from the item it showed before.
        if (this.data.isSelected()) {
            TextView textView = mBinding.tvName;
            StringBuilder append = new StringBuilder().append(this.data.getName());
            // A count of zero shows the bare name; otherwise a middle dot and the count are
            // appended, so a name of Java with a count of 3 shows Java·3.
            if (this.data.getSelectedCount() == 0) {
                str = "";
            } else {
                str = "\u00b7" + this.data.getSelectedCount();
            }
            textView.setText(append.append(str).toString());
            mBinding.tvName.setTextColor(ValuesUtils.Companion.getColor(R.color.common_green_text));
            mBinding.ivDown.setImageTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(R.color.common_green_text)));
            return;
        }
        mBinding.tvName.setText(this.data.getName());
        mBinding.tvName.setTextColor(ValuesUtils.Companion.getColor(R.color.common_text));
        mBinding.ivDown.setImageTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(R.color.common_text)));
    }

    @Override // com.immomo.framework.cement.CementModel
    public int getLayoutRes() {
        return com.elvovel.app.florida.R.layout.item_company_filter;
    }
}
