/*
 * Keeps the view binding of one RecyclerView row, so the row's views can be reached directly when
 * it is bound.
 */
package com.elvovel.app.florida.modules.homeCompany.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.databinding.ItemHomeCompanyHotBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * 热门公司排行 ViewHolder
 *
 * @param binding item_home_company_hot.xml 中的 binding 对象
 */
public final class HotCompanyListViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    private final ItemHomeCompanyHotBinding binding;

    public HotCompanyListViewHolder(@NonNull ItemHomeCompanyHotBinding binding) {
        // The binding's root becomes itemView; a null binding fails here with a
        // NullPointerException before the parameter check below runs.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    @NonNull
    public final ItemHomeCompanyHotBinding getBinding() {
        return binding;
    }
}
