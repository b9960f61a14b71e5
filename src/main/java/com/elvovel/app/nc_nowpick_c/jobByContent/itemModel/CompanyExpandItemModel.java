/*
 * Supplies a one-line expand row for the recommended-company list that states how many companies
 * are folded away. The count is fixed at construction and written into the row's text on each
 * bind. The holder creates its view binding once and reuses it.
 */
package com.elvovel.app.nc_nowpick_c.jobByContent.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.CementViewHolder;
import com.elvovel.app.nc_nowpick_c.R;
import com.elvovel.app.nc_nowpick_c.databinding.ItemRecommendCompanyExpandBinding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CompanyExpandItemModel extends CementModel<CompanyExpandItemModel.ViewHolder> {
    /**
     * Immutable; set once by the constructor and read by bindData.
     */
    private final int foldCount;

    public CompanyExpandItemModel(int foldCount) {
        this.foldCount = foldCount;
    }

    public final int getFoldCount() {
        return this.foldCount;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_recommend_company_expand;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ViewHolder(view);
        };
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        // The label is built by concatenation, so foldCount 3 yields the fixed prefix, then 3,
        // then the fixed suffix.
        holder.getMBinding().tvContent.setText("查看其它" + this.foldCount + "家公司");
    }

    /**
     * The binding is looked up once in the constructor, so bindData reads the text view without
     * repeated lookups.
     */
    public final class ViewHolder extends CementViewHolder {
        @NotNull
        private final ItemRecommendCompanyExpandBinding binding;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            ItemRecommendCompanyExpandBinding itemRecommendCompanyExpandBinding = ItemRecommendCompanyExpandBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(itemRecommendCompanyExpandBinding, "bind(...)");
            this.binding = itemRecommendCompanyExpandBinding;
        }

        @NotNull
        public final ItemRecommendCompanyExpandBinding getMBinding() {
            return this.binding;
        }
    }
}
