/*
 * Binds a single-price SKU into a cell that shows its product name, price and description, keyed
 * by product id. The base class handles the selected or normal background and the label. This
 * class's bindData then writes the text through the view binding that its holder creates once.
 */
package com.elvovel.app.vip.itemmodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.vip.R;
import com.elvovel.app.vip.databinding.ItemVipSkuNormalBinding;
import com.elvovel.app.vip.entity.VIPBaseSkuEntity;
import com.elvovel.app.vip.entity.VIPSkuEntity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VIPNormalSkuItemModel extends VIPBaseSkuItemModel<VIPNormalSkuItemModel.ViewHolder> {


    public VIPNormalSkuItemModel(@Nullable VIPSkuEntity entity, boolean selected) {
        super(entity, selected);
        String productId;
        // A null entity or a null product id yields the id "", so such SKUs share one id.
        if (entity == null || (productId = entity.getProductId()) == null) {
            productId = "";
        }
        id(productId);
    }

    @NotNull
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return (v) -> new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_vip_sku_normal;
    }

    @Override
    public boolean isContentTheSame(@NotNull com.immomo.framework.cement.CementModel<?> item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Returning false unconditionally makes the adapter rebind this item whenever it compares
        // it.
        return false;
    }



    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        VIPSkuEntity entity = null;
        VIPBaseSkuEntity sku = getSku();
        // Skus that are not a VIPSkuEntity get only the base background and label handling.
        if (sku instanceof VIPSkuEntity) {
            entity = (VIPSkuEntity) sku;
        }
        if (entity != null) {
            ItemVipSkuNormalBinding mBinding = holder.getMBinding();
            // Unlike the multi cell, the price and description come straight from the entity, each
            // passed through StringUtil.check.
            mBinding.tvDays.setText(StringUtil.check(entity.getProductName()));
            mBinding.vContent.tvPrice.setText(StringUtil.check(entity.getPrice()));
            mBinding.vContent.tvDesc.setText(StringUtil.check(entity.getNormalDesc()));
        }
    }

    public final class ViewHolder extends VIPBaseSkuItemModel<VIPNormalSkuItemModel.ViewHolder>.ViewHolder {

        @NotNull
        private final ItemVipSkuNormalBinding mBinding;

        public ViewHolder(@NotNull View view) {
            super(view);
            // Registers the binding's background and label views with the base holder, where the
            // base bindData reads them back.
            ItemVipSkuNormalBinding binding = ItemVipSkuNormalBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
            this.mBinding = binding;
            setVBgSelected(mBinding.vBgSelected);
            setVBgNormal(mBinding.vBgNormal);
            setTvLabel(mBinding.tvLabel);
        }

        @NotNull
        public final ItemVipSkuNormalBinding getMBinding() {
            return this.mBinding;
        }
    }
}
