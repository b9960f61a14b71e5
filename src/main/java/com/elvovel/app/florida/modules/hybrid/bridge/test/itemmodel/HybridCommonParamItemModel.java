/*
 * Shows one on/off parameter as a list row: a switch plus a "key = value" label whose color
 * follows the switch. bindData first pushes the entity's state into the views with no listener
 * attached. It then attaches a listener that writes each toggle back into the same entity,
 * recolors the label and hands the entity to the optional onCheckedChange callback. The entity is
 * captured when the row is bound, so a later setParam shows only after the next bind. The callback
 * is looked up on each toggle, so setOnCheckedChange takes effect at once.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.test.itemmodel;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.ItemHybridTestCommonParamBinding;
import com.elvovel.app.florida.modules.hybrid.bridge.test.entity.HybridCommonParamEntity;
import com.elvovel.app.picture.R;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

/**
 * Cement list model; param and onCheckedChange are both nullable and can be replaced after
 * construction.
 */
public final class HybridCommonParamItemModel extends CementModel<HybridCommonParamItemModel.ViewHolder> {

    @Nullable
    private Function1<? super HybridCommonParamEntity, Unit> onCheckedChange;

    @Nullable
    private HybridCommonParamEntity param;

    public HybridCommonParamItemModel(@Nullable HybridCommonParamEntity hybridCommonParamEntity, @Nullable Function1<? super HybridCommonParamEntity, Unit> onCheckedChange) {
        this.param = hybridCommonParamEntity;
        this.onCheckedChange = onCheckedChange;
    }

    /**
     * The common title color marks an "on" row and the second color resource an "off" row, so the
     * label changes look as the switch moves.
     */
    private final void setTextColor(TextView textView, boolean z) {
        textView.setTextColor(ValuesUtils.Companion.getColor(z ? R.color.common_title_text : 2131099766));
    }

    @Nullable
    public final Function1<HybridCommonParamEntity, Unit> getOnCheckedChange() {
        // The listener in bindData calls this on every toggle rather than capturing the field, so
        // a callback set after binding is still used.
        return (Function1<HybridCommonParamEntity, Unit>) this.onCheckedChange;
    }

    @Nullable
    public final HybridCommonParamEntity getParam() {
        return this.param;
    }

    @Override
    public int getLayoutRes() {
        return com.elvovel.app.florida.R.layout.item_hybrid_test_common_param;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // Each new row view gets a ViewHolder whose binding gives bindData typed access to
        // switchOpen and tvInfo.
        return view -> {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ViewHolder(view);
        };
    }

    public final void setOnCheckedChange(@Nullable Function1<? super HybridCommonParamEntity, Unit> function1) {
        this.onCheckedChange = function1;
    }

    public final void setParam(@Nullable HybridCommonParamEntity hybridCommonParamEntity) {
        this.param = hybridCommonParamEntity;
    }

    public final class ViewHolder extends CementBindingViewHolder<ItemHybridTestCommonParamBinding> {
        public ViewHolder(@NotNull View view) throws IllegalAccessException, InvocationTargetException {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }

    @Override
    public void bindData(@NotNull ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        HybridCommonParamEntity hybridCommonParamEntity = this.param;
        // With a null param nothing is reset, so a recycled row keeps the views and listener its
        // previous bind left.
        if (hybridCommonParamEntity != null) {
            ItemHybridTestCommonParamBinding mBinding = viewHolder.getMBinding();
            // The previous bind's listener is detached before the checked state is set, so this
            // call reaches no listener.
            mBinding.switchOpen.setOnCheckedChangeListener(null);
            mBinding.switchOpen.setChecked(hybridCommonParamEntity.isOn());
            TextView textView = mBinding.tvInfo;
            Unit unitValue = Unit.INSTANCE;
            // A key "token" with value "abc" gives "token = abc"; a null value is formatted as the
            // text "null".
            String format = String.format("%s = %s", Arrays.copyOf(new Object[]{hybridCommonParamEntity.getKey(), hybridCommonParamEntity.getValue()}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            textView.setText(format);
            TextView textView2 = mBinding.tvInfo;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvInfo");
            // The color is set from the entity at bind time, so a rebound row matches its switch
            // without a toggle.
            setTextColor(textView2, hybridCommonParamEntity.isOn());
            mBinding.switchOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                    ViewClickInjector.compoundButtonOnChecked(null, compoundButton, z);
                    // The entity is updated before the label is recolored and the callback runs,
                    // so both see the new state.
                    hybridCommonParamEntity.setOn(z);
                    TextView textView3 = mBinding.tvInfo;
                    Intrinsics.checkNotNullExpressionValue(textView3, "tvInfo");
                    HybridCommonParamItemModel.this.setTextColor(textView3, hybridCommonParamEntity.isOn());
                    Function1<HybridCommonParamEntity, Unit> onCheckedChange = HybridCommonParamItemModel.this.getOnCheckedChange();
                    if (onCheckedChange != null) {
                        onCheckedChange.invoke(hybridCommonParamEntity);
                    }
                }
            });
        }
    }
}
