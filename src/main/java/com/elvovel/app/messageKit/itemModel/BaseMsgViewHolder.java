/*
 * Base view holder for chat message rows. On construction it looks up an optional header cell,
 * time cell and hint text view in the row layout and exposes them through getters and setters so
 * item models can fill them. The Binding type parameter is passed on to CementBindingViewHolder,
 * and subclasses read the typed binding through getMBinding.
 */
package com.elvovel.app.messageKit.itemModel;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.messageKit.R;
import com.elvovel.app.messageKit.view.ChatHeaderCellView;
import com.elvovel.app.messageKit.view.ChatTimeCellView;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BaseMsgViewHolder<Binding extends ViewBinding> extends CementBindingViewHolder<Binding> {

    /** 时间栏view和消息头像view **/
    @Nullable
    private ChatHeaderCellView headerView;
    /**
     * All three fields stay null when the inflated layout lacks the matching id, since
     * findViewById returns null then, so callers must null-check them.
     */
    @Nullable
    private ChatTimeCellView timeView;
    @Nullable
    private TextView msgHintView;

    public BaseMsgViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");

        // Any exception here is printed and swallowed so construction still succeeds. For example,
        // if the view with chat_cell_container_auto_bind is not a ChatHeaderCellView, the cast
        // throws, and timeView and msgHintView are left unset.
        try {
            headerView = itemView.findViewById(R.id.chat_cell_container_auto_bind);
            timeView = itemView.findViewById(R.id.tv_time_auto_bind);
            msgHintView = itemView.findViewById(R.id.tv_message_hint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    public final ChatHeaderCellView getHeaderView() {
        return headerView;
    }

    @Nullable
    public final TextView getMsgHintView() {
        return msgHintView;
    }

    @Nullable
    public final ChatTimeCellView getTimeView() {
        return timeView;
    }

    /**
     * Setters replace a looked-up view; passing null clears it, and the matching getter then
     * returns null.
     */
    public final void setHeaderView(@Nullable ChatHeaderCellView headerView) {
        this.headerView = headerView;
    }

    public final void setMsgHintView(@Nullable TextView msgHintView) {
        this.msgHintView = msgHintView;
    }

    public final void setTimeView(@Nullable ChatTimeCellView timeView) {
        this.timeView = timeView;
    }
}
