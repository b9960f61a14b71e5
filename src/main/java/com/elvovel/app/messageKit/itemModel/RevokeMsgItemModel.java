/*
 * Item model for a revoked message row. It inflates item_message_revoke and on each bind writes
 * the message's revoke text into revokeText. Holders are inner ViewHolder instances created
 * through the captured model, and the base holder looks up the optional shared header, time and
 * hint views.
 */
package com.elvovel.app.messageKit.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.elvovel.app.messageKit.R;
import com.elvovel.app.messageKit.databinding.ItemMessageRevokeBinding;

import java.lang.reflect.InvocationTargetException;

import unnamed.BaseItemModel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import unnamed.RevokeMessage;

public final class RevokeMsgItemModel extends BaseItemModel<RevokeMsgItemModel.ViewHolder> {

    @NotNull
    private final RevokeMessage data;

    public RevokeMsgItemModel(@NotNull RevokeMessage data) {
        super(data);
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @NotNull
    public final RevokeMessage getData() {
        return this.data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_message_revoke;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return (view) -> createViewHolder(this, view);
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        ItemMessageRevokeBinding binding = holder.getMBinding();
        // setText runs on every bind, so a reused view never keeps an earlier message's text.
        binding.revokeText.setText(this.data.getRevokeText());
    }


    /**
     * Inner class, so creating it needs an enclosing model, as createViewHolder does with
     * model.new.
     */
    public final class ViewHolder extends BaseMsgViewHolder<ItemMessageRevokeBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * Static helper that the creator lambda calls with this model; the null check rejects a null
     * view passed by the adapter.
     */
    private static RevokeMsgItemModel.ViewHolder createViewHolder(RevokeMsgItemModel model, View view) throws IllegalAccessException, InvocationTargetException {

        Intrinsics.checkNotNullParameter(view, "view");
        return model.new ViewHolder(view);
    }
}
