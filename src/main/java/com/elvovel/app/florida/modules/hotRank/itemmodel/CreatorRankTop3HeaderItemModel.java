/*
 * Recycler item that shows a header of top creators from a list it holds. The adapter builds its
 * holder through getViewHolderCreator. bindData then hands at most three entries to the header
 * view on a later turn of the main message loop.
 */
package com.elvovel.app.florida.modules.hotRank.itemmodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ItemCreatorRankHeaderTop3Binding;
import com.elvovel.app.florida.modules.hotRank.entity.CreatorRankEntity;
import com.elvovel.app.florida.modules.hotRank.widget.CreatorRankHeader;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreatorRankTop3HeaderItemModel extends CementModel<CreatorRankTop3HeaderItemModel.ViewHolder> {

    /**
     * May be null. setDatas replaces it, and the value used is the one present when the posted
     * runnable runs, not when bindData is called.
     */
    @Nullable
    private List<CreatorRankEntity> datas;

    public static final class ViewHolder extends CementBindingViewHolder<ItemCreatorRankHeaderTop3Binding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    public CreatorRankTop3HeaderItemModel(@Nullable List<CreatorRankEntity> list) {
        this.datas = list;
    }

    @Nullable
    public final List<CreatorRankEntity> getDatas() {
        return this.datas;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> createViewHolder(view);
    }

    private static final ViewHolder createViewHolder(View view) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(view, "view");
        return new ViewHolder(view);
    }

    public final void setDatas(@Nullable List<CreatorRankEntity> list) {
        this.datas = list;
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        // Binding goes through post on the root view, so the header receives its data after the
        // current pass has finished.
        final ItemCreatorRankHeaderTop3Binding mBinding = holder.getMBinding();
        // Only the first three creators are shown in the header.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public final void run() {
                CreatorRankHeader root = mBinding.getRoot();
                List<CreatorRankEntity> datas = CreatorRankTop3HeaderItemModel.this.getDatas();
                // take on a list of five gives its first three entries, and on a list of two gives
                // both. A null list passes null through to the header.
                root.setData(datas != null ? CollectionsKt.take(datas, 3) : null);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_creator_rank_header_top3;
    }
}
