/*
 * Cement list model for one past resume chat. bindData fills the row's title, the "会话时间" time line
 * and the cover image, and wires the delete icon to the onDeleteClick callback. Both the entity
 * and the callback can be replaced through setters.
 */
package com.elvovel.app.aiCopilot.resume.history.itemModel;

import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.aiCopilot.databinding.ItemAiResumeChatHistoryBinding;
import com.elvovel.app.aiCopilot.resume.history.entity.AIResumeChatHistoryEntity;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.functions.Function1;
import unnamed.ImageLoader2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class AIResumeChatHistoryItemModel extends CementModel<AIResumeChatHistoryItemModel.ViewHolder> {

    @NotNull
    private AIResumeChatHistoryEntity data;

    @NotNull
    private Function1<? super AIResumeChatHistoryEntity, Unit> onDeleteClick;

    public AIResumeChatHistoryItemModel(@NotNull AIResumeChatHistoryEntity data, @NotNull Function1<? super AIResumeChatHistoryEntity, Unit> onDeleteClick) {
        this.data = data;
        this.onDeleteClick = onDeleteClick;
    }

    @NotNull
    public final AIResumeChatHistoryEntity getData() {
        return data;
    }

    public final void setData(@NotNull AIResumeChatHistoryEntity aIResumeChatHistoryEntity) {
        Intrinsics.checkNotNullParameter(aIResumeChatHistoryEntity, "<set-?>");
        this.data = aIResumeChatHistoryEntity;
    }

    @NotNull
    public final Function1<AIResumeChatHistoryEntity, Unit> getOnDeleteClick() {
        // Narrows the stored wildcard type to the exact function type for callers; the cast is
        // unchecked.
        return (Function1<AIResumeChatHistoryEntity, Unit>) onDeleteClick;
    }

    public final void setOnDeleteClick(@NotNull Function1<? super AIResumeChatHistoryEntity, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onDeleteClick = function1;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_ai_resume_chat_history;
    }

    @NotNull
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // Creates a new ViewHolder around each inflated item_ai_resume_chat_history view.
        return (CementAdapter.IViewHolderCreator<ViewHolder>) view -> {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ViewHolder(view);
        };
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getMBinding().title.setText(data.getTargetPosition());
        // A null time still shows the prefix, followed by an empty string.
        holder.getMBinding().tvTime.setText("会话时间 " + (data.getTime() == null ? "" : data.getTime()));
        ImageLoader2.Companion.displayImage(data.getResumePicUrl(), holder.getMBinding().ivCover);
        // The listener reads the data field at click time, so calling setData after binding
        // changes which entity is passed to onDeleteClick.
        holder.getMBinding().ivDelete.setOnClickListener(v -> {
            // The click is reported to the GrowingIO autotrack injector before the delete callback
            // runs.
            ViewClickInjector.viewOnClick(null, v);
            onDeleteClick.invoke(data);
        });
    }

    /**
     * An inner class, so each holder keeps a reference to the model that created it. Its binding
     * comes from getMBinding in the base holder.
     */
    public final class ViewHolder extends CementBindingViewHolder<ItemAiResumeChatHistoryBinding> {

        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
