/*
 * Base item model for chat messages shown with a left or right speaker role. Binding a holder asks
 * it for its optional wrapper view and passes the wrapper whether the message is the user's own.
 * Subclasses supply a holder type that implements container().
 */
package com.elvovel.app.aiCopilot.common.chat.itemModel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.viewbinding.ViewBinding;

import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgItemWrapperView;
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage;

import java.lang.reflect.InvocationTargetException;

import unnamed.BaseAIMessageItem;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 带有左右角色区分的消息基类
 */
public abstract class BaseAIRoledMsgItemModel<T extends BaseAIRoledMsgItemModel.BaseAIRoledMsgViewHolder<?>>
        extends BaseAIMessageItem<T, CommonAIChatMessage> {

    public BaseAIRoledMsgItemModel(@NotNull CommonAIChatMessage data) {
        super(data);
    }

    @Override
    @CallSuper
    public void bindData(@NotNull T holder) {
        super.bindData(holder);
        AIChatMsgItemWrapperView containerView = holder.container();
        // A holder without a wrapper returns null and is bound without the flag.
        if(containerView!=null) {
            containerView.setData(isSelfMessage());
        }
    }

    abstract static public class BaseAIRoledMsgViewHolder<B extends ViewBinding> extends CementBindingViewHolder<B> {
        public BaseAIRoledMsgViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
        }
        @Nullable
        public abstract AIChatMsgItemWrapperView container();
    }
}
