/*
 * Binds a SKU with subscription details into a two-block cell placed beside the product name. The
 * first block shows the starting price, name and description, and the second shows the
 * subscription price, name and description. The constructor keys the model by product id, and the
 * base class draws the selected or normal background and the label. This class's bindData then
 * fills in the text from the VIPSkuEntity and its VIPSubscribeInfo through the view binding that
 * the holder creates.
 */
package com.elvovel.app.vip.itemmodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.vip.R;
import com.elvovel.app.vip.databinding.ItemVipSkuMultiBinding;
import com.elvovel.app.vip.entity.VIPBaseSkuEntity;
import com.elvovel.app.vip.entity.VIPSkuEntity;
import com.elvovel.app.vip.entity.VIPSubscribeInfo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VIPMultiSkuItemModel extends VIPBaseSkuItemModel<VIPMultiSkuItemModel.ViewHolder> {

    public VIPMultiSkuItemModel(@Nullable VIPSkuEntity entity, boolean selected) {
        super(entity, selected);
        String productId;
        // A null entity and a null product id both fall back to the empty string, so several such
        // SKUs share the id "".
        if (entity == null || (productId = entity.getProductId()) == null) {
            productId = "";
        }
        id(productId);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_vip_sku_multi;
    }

    @NotNull
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // Because ViewHolder is an inner class, the lambda ties each new holder to this model
        // instance.
        return (v) -> new ViewHolder(v);
    }

    @Override
    public boolean isContentTheSame(@NotNull com.immomo.framework.cement.CementModel<?> item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Returning false unconditionally makes the adapter treat this item's content as changed
        // on every comparison, so it is rebound each time.
        return false;
    }


    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        VIPSkuEntity entity = null;
        VIPBaseSkuEntity sku = getSku();
        // A sku that is not a VIPSkuEntity skips all text binding and gets only the base class's
        // background and label handling.
        if (sku instanceof VIPSkuEntity) {
            entity = (VIPSkuEntity) sku;
        }
        if (entity != null) {
            ItemVipSkuMultiBinding mBinding = holder.getMBinding();
            mBinding.tvDays.setText(StringUtil.check(entity.getProductName()));
            VIPSubscribeInfo subscribeInfo = entity.getSubscribeInfo();
            // Without subscription info the two blocks are not written, so a recycled holder keeps
            // its previous text there.
            if (subscribeInfo != null) {
                mBinding.vContent1.tvPrice.setText(subscribeInfo.getStartPrice());
                mBinding.vContent1.tvName.setText(subscribeInfo.getStartName());
                // The first block's description comes from the entity itself, not from the
                // subscription info.
                mBinding.vContent1.tvDesc.setText(entity.getMultiStartDesc());
                mBinding.vContent2.tvPrice.setText(subscribeInfo.getSubscribePrice());
                mBinding.vContent2.tvName.setText(subscribeInfo.getSubscribeName());
                mBinding.vContent2.tvDesc.setText(subscribeInfo.getSubscribeDesc());
            }
        }
    }

    public final class ViewHolder extends VIPBaseSkuItemModel<VIPMultiSkuItemModel.ViewHolder>.ViewHolder {

        @NotNull
        private final ItemVipSkuMultiBinding mBinding;

        public ViewHolder(@NotNull View view) {
            super(view);
            // The binding is created once per holder, and its three shared views are registered
            // with the base holder so the base bindData can toggle them.
            ItemVipSkuMultiBinding binding = ItemVipSkuMultiBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
            this.mBinding = binding;
            setVBgSelected(mBinding.vBgSelected);
            setVBgNormal(mBinding.vBgNormal);
            setTvLabel(mBinding.tvLabel);
        }

        @NotNull
        public final ItemVipSkuMultiBinding getMBinding() {
            return this.mBinding;
        }

    }
}
