/*
 * List item model for one record. bindData writes the record's conversation title into the title
 * view, using an empty string when it is null. It also wires a click on the row's root view to
 * hand that same record to the caller's callback. The model keeps its record and callback as final
 * fields, and ViewHolder::new lets the Cement adapter build a binding holder for the
 * item_ai_search_record layout.
 */
package com.elvovel.app.aiCopilot.search.record.itemModel;

import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.aiCopilot.databinding.ItemAiSearchRecordBinding;
import com.elvovel.app.aiCopilot.search.record.entity.AISearchRecordItem;

import java.lang.reflect.InvocationTargetException;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AISearchRecordItemModel extends CementModel<AISearchRecordItemModel.ViewHolder> {

    @NotNull
    private final AISearchRecordItem data;

    @NotNull
    private final Function1<AISearchRecordItem, Unit> clickCallback;

    public AISearchRecordItemModel(@NotNull AISearchRecordItem data, @NotNull Function1<? super AISearchRecordItem, Unit> clickCallback) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(clickCallback, "clickCallback");
        this.data = data;
        // Unchecked cast narrowing the ? super wildcard; it holds because a function that accepts
        // any supertype of AISearchRecordItem also accepts AISearchRecordItem.
        this.clickCallback = (Function1<AISearchRecordItem, Unit>) clickCallback;
    }

    @NotNull
    public final Function1<AISearchRecordItem, Unit> getClickCallback() {
        return this.clickCallback;
    }

    @NotNull
    public final AISearchRecordItem getData() {
        return this.data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_ai_search_record;
    }

    @NotNull
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return ViewHolder::new;
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getMBinding().title.setText(this.data.getConversationTitle() == null ? "" : this.data.getConversationTitle());
        // Each bind replaces the previous listener, so a recycled holder reports only the item
        // bound to it last.
        holder.getMBinding().getRoot().setOnClickListener(view -> onItemClick(this, view));
    }

    private static void onItemClick(AISearchRecordItemModel model, View view) {
        // Notifies the autotrack click injector first, passing null as the listener, and then
        // invokes the callback with this model's record.
        ViewClickInjector.viewOnClick(null, view);
        model.clickCallback.invoke(model.data);
    }

    public static final class ViewHolder extends CementBindingViewHolder<ItemAiSearchRecordBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
