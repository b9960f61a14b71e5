/*
 * Cement list item model that draws one settings row from a SettingItemConfig. The adapter takes
 * the layout from getLayoutRes and builds holders through the creator from getViewHolderCreator.
 * It then calls bindData, which sets the row title from the config's setting key. The config is
 * fixed at construction and exposed read-only.
 */
package com.elvovel.app.florida.modules.settings.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ItemSettingsLineBinding;
import com.elvovel.app.florida.modules.settings.entity.SettingItemConfig;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class SettingsLineItemModel extends CementModel<SettingsLineItemModel.ViewHolder> {

    @NonNull
    private final SettingItemConfig config;

    /**
     * Inner class, so every holder is tied to the model instance that created it; its binding
     * gives typed access to the row's views.
     */
    public final class ViewHolder extends CementBindingViewHolder<ItemSettingsLineBinding> {
        public ViewHolder(@NonNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    public SettingsLineItemModel(@NonNull SettingItemConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    @NonNull
    public final SettingItemConfig getConfig() {
        return this.config;
    }

    @Override
    @NonNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        final SettingsLineItemModel model = this;
        // Returns a creator that captures this model, so each created holder is an inner instance
        // of it.
        return view -> SettingsLineItemModel.getViewHolderCreator$lambda$0(model, view);
    }

    /**
     * The holder constructor declares reflection exceptions, which this helper declares in turn
     * rather than handling.
     */
    private static final SettingsLineItemModel.ViewHolder getViewHolderCreator$lambda$0(SettingsLineItemModel model, View view)
            throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(view, "view");
        return model.new ViewHolder(view);
    }

    @Override
    public void bindData(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base binding runs first, and then the title is set.
        super.bindData(holder);
        // The row text is the SettingKey's enum title, so two configs with the same key show the
        // same text.
        holder.getMBinding().tvTitle.setText(this.config.getSettingKey().getTitle());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_settings_line;
    }
}
