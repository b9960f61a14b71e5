/*
 * Cement list row that holds one created-collection item. It supplies a fixed layout and a binding
 * view holder creator to the adapter. In bindData it writes the item's title into the row and
 * makes the whole row clickable. A click first passes the view to ViewClickInjector, then opens
 * ArticleCollectionActivity for the item's id.
 */
package com.elvovel.app.florida.modules.userPage.itemModel;

import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ItemEnterpriseAccountCreatedCollectionBinding;
import com.elvovel.app.florida.modules.userPage.articleCollection.ArticleCollectionActivity;
import com.elvovel.app.florida.modules.userPage.entity.EnterpriseCreatedCollectionItem;

import java.lang.reflect.InvocationTargetException;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class EnterpriseAccountCreatedCollectionItemModel extends CementModel<EnterpriseAccountCreatedCollectionItemModel.ViewHolder> {

    @NonNull
    private final EnterpriseCreatedCollectionItem data;

    public final class ViewHolder extends CementBindingViewHolder<ItemEnterpriseAccountCreatedCollectionBinding> {

        public ViewHolder(@NonNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    @NonNull
    public final EnterpriseCreatedCollectionItem getData() {
        return this.data;
    }

    public EnterpriseAccountCreatedCollectionItemModel(@NonNull EnterpriseCreatedCollectionItem data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_enterprise_account_created_collection;
    }

    @Override
    @NonNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // ViewHolder is an inner, non-static class, so it must be created through this model
        // instance.
        return view -> {
            Intrinsics.checkNotNullParameter(view, "view");
            return EnterpriseAccountCreatedCollectionItemModel.this.new ViewHolder(view);
        };
    }

    @Override
    public void bindData(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base class binding runs before this row's own fields are set.
        super.bindData(holder);
        ItemEnterpriseAccountCreatedCollectionBinding binding = holder.getMBinding();
        binding.collectionName.setText(this.data.getTitle());
        // Each bind replaces the row's listener, so a recycled row opens the item of the model it
        // was last bound to.
        binding.getRoot().setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            // The numeric id is passed in its string form. Every row built by this class passes
            // true as the third argument.
            ArticleCollectionActivity.Companion.launch(v.getContext(), String.valueOf(EnterpriseAccountCreatedCollectionItemModel.this.data.getId()), true);
        });
    }
}
