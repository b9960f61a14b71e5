/*
 * Wraps a nullable header entity as a row model for a Cement adapter. It names the header layout,
 * supplies a creator that wraps each given view in a binding-based ViewHolder, and on bind passes
 * the stored header to the binding's root view. The setter only replaces the field, so a new
 * header reaches the screen at the next bind.
 */
package com.elvovel.app.florida.modules.message.flowers.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ItemFlowersMoralHeaderBinding;
import com.elvovel.app.florida.modules.message.flowers.entity.FlowersAndMoralHeader;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowersAndMoralHeaderItemModel extends CementModel<FlowersAndMoralHeaderItemModel.ViewHolder> {

    @Nullable
    private FlowersAndMoralHeader headerInfo;

    public FlowersAndMoralHeaderItemModel(@Nullable FlowersAndMoralHeader headerInfo) {
        this.headerInfo = headerInfo;
    }

    @Nullable
    public final FlowersAndMoralHeader getHeaderInfo() {
        return this.headerInfo;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // Each call of the returned creator builds a fresh ViewHolder around the view it is given.
        return view -> ViewHolder_delegate$lambda$0(view);
    }

    private static final ViewHolder ViewHolder_delegate$lambda$0(View it) throws IllegalAccessException,
            InvocationTargetException {
        Intrinsics.checkNotNullParameter(it, "it");
        return new ViewHolder(it);
    }

    public final void setHeaderInfo(@Nullable FlowersAndMoralHeader flowersAndMoralHeader) {
        this.headerInfo = flowersAndMoralHeader;
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        // The header goes to the root view as is, so a null header is passed through rather than
        // skipped.
        holder.getMBinding().getRoot().setData(this.headerInfo);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_flowers_moral_header;
    }

    /**
     * The constructor must call super first, so the null check on the view can only come after it.
     */
    public static final class ViewHolder extends CementBindingViewHolder<ItemFlowersMoralHeaderBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
