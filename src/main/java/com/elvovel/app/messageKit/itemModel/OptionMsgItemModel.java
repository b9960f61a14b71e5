/*
 * Item model that shows an option message by passing its title, content, option list and selected
 * id to the row's optionCard view on each bind. The adapter inflates item_message_option and
 * creates an inner ViewHolder tied to this model. bindData runs the base model's binding before
 * filling the card.
 */
package com.elvovel.app.messageKit.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.elvovel.app.messageKit.R;
import com.elvovel.app.messageKit.databinding.ItemMessageOptionBinding;

import java.lang.reflect.InvocationTargetException;

import unnamed.BaseItemModel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import unnamed.OptionMessage;

public final class OptionMsgItemModel extends BaseItemModel<OptionMsgItemModel.ViewHolder> {

    @NotNull
    private final OptionMessage data;

    public OptionMsgItemModel(@NotNull OptionMessage data) {
        super(data);
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @NotNull
    public final OptionMessage getData() {
        return this.data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_message_option;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // The creator captures this model because the inner ViewHolder needs an enclosing instance
        // to be constructed.
        return (view) -> createViewHolder(this, view);
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        ItemMessageOptionBinding binding = holder.getMBinding();
        // All four values go to the card in one call, so the title, content, options and selection
        // are refreshed together on every bind.
        binding.optionCard.setData(data.getMsgTitle(), data.getContent(), data.getOptions(), data.getSelectedId());
    }


    /**
     * Adds no members; the base constructor looks up the shared header, time and hint views.
     */
    public final class ViewHolder extends BaseMsgViewHolder<ItemMessageOptionBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    private static OptionMsgItemModel.ViewHolder createViewHolder(OptionMsgItemModel model, View view) throws IllegalAccessException, InvocationTargetException {

        Intrinsics.checkNotNullParameter(view, "view");
        return model.new ViewHolder(view);
    }
}
