/*
 * Base list-item model for a purchasable SKU that switches a cell between its selected and normal
 * look. Subclasses pass the entity and the selected flag to the constructor and supply a layout.
 * In their holder constructor they hand the two background views and the label view to the base
 * holder. The base bindData reads those views back through the holder getters, and each subclass
 * bindData calls it first before filling in its own text fields.
 */
package com.elvovel.app.vip.itemmodel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import com.immomo.framework.cement.CementViewHolder;
import com.elvovel.app.vip.R;
import com.elvovel.app.vip.entity.VIPBaseSkuEntity;
import com.elvovel.app.vip.entity.VIPSkuLabelStyle;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The self-referential bound ties VH to this model's inner ViewHolder, so bindData can reach the
 * shared background and label views on any subclass holder without a cast.
 */
public abstract class VIPBaseSkuItemModel<VH extends VIPBaseSkuItemModel<VH>.ViewHolder> extends com.immomo.framework.cement.CementModel<VH> {

    /**
     * Chooses which background and label state bindData draws; a change made through setSelected
     * shows only on the next bind.
     */
    private boolean selected;
    @Nullable
    private VIPBaseSkuEntity sku;

    /**
     * A null sku is accepted; bindData then leaves every holder view untouched.
     */
    public VIPBaseSkuItemModel(@Nullable VIPBaseSkuEntity sku, boolean selected) {
        this.sku = sku;
        this.selected = selected;
    }

    public final boolean getSelected() {
        return selected;
    }

    @Nullable
    public final VIPBaseSkuEntity getSku() {
        return sku;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setSku(@Nullable VIPBaseSkuEntity sku) {
        this.sku = sku;
    }

    @Override
    @CallSuper
    public void bindData(@NotNull VH holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        VIPBaseSkuEntity sku = this.sku;
        if (sku != null) {
            // The label stays visible unless its text is
            // null or empty.
            int labelVisibility = View.VISIBLE;
            if (this.selected) {
                // Each holder view is null-checked because a subclass holder may never set it.
                View vBgSelected = holder.getVBgSelected();
                if (vBgSelected != null) {
                    vBgSelected.setVisibility(View.VISIBLE);
                }
                View vBgNormal = holder.getVBgNormal();
                if (vBgNormal != null) {
                    vBgNormal.setVisibility(View.GONE);
                }
                TextView tvLabel = holder.getTvLabel();
                if (tvLabel != null) {
                    // The label is only shown on the selected SKU and only when it has text
                    CharSequence label = sku.getLabel();
                    if (label != null && label.length() != 0) {
                        TextView tvLabel2 = holder.getTvLabel();
                        if (tvLabel2 != null) {
                            tvLabel2.setText(sku.getLabel());
                        }
                        TextView tvLabel3 = holder.getTvLabel();
                        if (tvLabel3 != null) {
                            VIPSkuLabelStyle labelStyle = sku.getLabelStyle();
                            int bgRes;
                            // Only ON_SALE gets the on-sale drawable; any other style falls back
                            // to bg_vip_sku_label_normal.
                            switch (labelStyle) {
                                case ON_SALE:
                                    bgRes = R.drawable.bg_vip_sku_label_onsale;
                                    break;
                                default:
                                    bgRes = R.drawable.bg_vip_sku_label_normal;
                                    break;
                            }
                            tvLabel3.setBackgroundResource(bgRes);
                        }
                    } else {
                        labelVisibility = View.GONE;
                    }
                    // Visibility is applied after the text branch, so an empty label is hidden
                    // even though its earlier text and background are not cleared.
                    tvLabel.setVisibility(labelVisibility);
                    return;
                }
            } else {
                // Unselected cells show the normal background and hide the label whatever its text
                // is.
                View vBgNormal2 = holder.getVBgNormal();
                if (vBgNormal2 != null) {
                    vBgNormal2.setVisibility(View.VISIBLE);
                }
                View vBgSelected2 = holder.getVBgSelected();
                if (vBgSelected2 != null) {
                    vBgSelected2.setVisibility(View.GONE);
                }
                View tvLabel5 = holder.getTvLabel();
                if (tvLabel5 != null) {
                    tvLabel5.setVisibility(View.GONE);
                }
                View tvLabel6 = holder.getTvLabel();
                if (tvLabel6 != null) {
                    tvLabel6.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Inner holder that carries only the three shared views; they stay null until a subclass
     * constructor sets them.
     */
    public abstract class ViewHolder extends CementViewHolder {

        @Nullable
        private View vBgSelected;
        @Nullable
        private View vBgNormal;
        @Nullable
        private TextView tvLabel;

        public ViewHolder(@NotNull View view) {
            super(view);
        }

        @Nullable
        public final TextView getTvLabel() {
            return this.tvLabel;
        }

        @Nullable
        public final View getVBgNormal() {
            return this.vBgNormal;
        }

        @Nullable
        public final View getVBgSelected() {
            return this.vBgSelected;
        }

        public final void setTvLabel(@Nullable TextView textView) {
            this.tvLabel = textView;
        }

        public final void setVBgNormal(@Nullable View view) {
            this.vBgNormal = view;
        }

        public final void setVBgSelected(@Nullable View view) {
            this.vBgSelected = view;
        }
    }
}
