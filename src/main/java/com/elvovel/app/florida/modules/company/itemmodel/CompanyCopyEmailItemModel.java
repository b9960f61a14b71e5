/*
 * Recycler item for the cement adapter that shows one fixed line of text from
 * layout_company_terminal_copy_email. Its binding view holder supplies getMBinding from the
 * CementBindingViewHolder base.
 */
package com.elvovel.app.florida.modules.company.itemmodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.LayoutCompanyTerminalCopyEmailBinding;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CompanyCopyEmailItemModel extends CementModel<CompanyCopyEmailItemModel.ViewHolder> {

    public final class ViewHolder extends CementBindingViewHolder<LayoutCompanyTerminalCopyEmailBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // Creates one ViewHolder per inflated item view; the adapter reuses it for later binds.
        return view -> {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ViewHolder(view);
        };
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The text is a constant, so every bind writes the same string and the model carries no
        // state of its own.
        holder.getMBinding().tvCopyEmail.setText("*如信息有误请联系：contact@mail.example 点击复制");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_company_terminal_copy_email;
    }
}
