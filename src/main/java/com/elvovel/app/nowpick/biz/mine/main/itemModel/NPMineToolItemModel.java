/*
 * Renders one entry of the mine page tool list from a MineToolItemEntity. bindData loads the
 * module logo into the icon view and puts the module name in the title. The entity is fixed at
 * construction and only read afterwards.
 */
package com.elvovel.app.nowpick.biz.mine.main.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.biz.mine.main.entity.MineToolItemEntity;
import com.elvovel.app.nowpick.databinding.ItemMineToolBinding;

import java.lang.reflect.InvocationTargetException;

import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class NPMineToolItemModel extends CementModel<NPMineToolItemModel.ViewHolder> {


    private final @NonNull MineToolItemEntity data;
    public NPMineToolItemModel(@NonNull MineToolItemEntity data) {
        this.data = data;
    }

    @NonNull
    public final MineToolItemEntity getData() {
        return data;
    }

    /**
     * Gets its typed binding, read through getMBinding, from CementBindingViewHolder. Its
     * constructor declares reflection exceptions, and createViewHolder passes them on.
     */
    public final class ViewHolder extends CementBindingViewHolder<ItemMineToolBinding> {
        public ViewHolder(@NonNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_mine_tool;
    }

    @Override
    public @NonNull CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // The adapter calls this with the inflated item_mine_tool view each time it needs a new
        // holder.
        return (view) -> createViewHolder(this, view);
    }

    private static final ViewHolder createViewHolder(NPMineToolItemModel this$0, View view)
            throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(view, "view");
        return this$0.new ViewHolder(view);
    }

    @Override
    public void bindData(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        // The logo value is handed to ImageLoader as it is, so ImageLoader decides what a null or
        // empty logo shows.
        ImageLoader.Companion.displayImage(data.getModuleLogo(), holder.getMBinding().ivIcon);
        holder.getMBinding().tvTitle.setText(data.getModuleName());
    }
}
