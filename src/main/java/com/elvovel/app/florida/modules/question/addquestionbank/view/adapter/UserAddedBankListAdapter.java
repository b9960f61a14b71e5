/*
 * Binds user-added banks to rows that show each bank's name and a delete button, with drag support
 * from a BaseDraggableModule. On each bind, convert writes the row's 1-based position into the
 * item's order number. A delete click passes the item to the optional deleteListener, then removes
 * the row unless it is the only one left. The listener field is read at click time, so a listener
 * set after binding still fires.
 */
package com.elvovel.app.florida.modules.question.addquestionbank.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.UserIntelligentSimple;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class UserAddedBankListAdapter extends BaseQuickAdapter<UserIntelligentSimple, BaseViewHolder> implements DraggableModule {
    // 删除事件通知
    @Nullable
    private Function1<? super UserIntelligentSimple, Unit> deleteListener;

    public UserAddedBankListAdapter() {
        // null is passed for the initial data list.
        super(com.elvovel.app.florida.R.layout.item_user_custom_added_bank_layout, null);
    }

    @Override
    @NotNull
    public BaseDraggableModule addDraggableModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        return new BaseDraggableModule(baseQuickAdapter);
    }

    @Nullable
    public final Function1<UserIntelligentSimple, Unit> getDeleteListener() {
        // The cast narrows the stored wildcard type for callers.
        return (Function1<UserIntelligentSimple, Unit>) this.deleteListener;
    }

    public final void setDeleteListener(@Nullable Function1<? super UserIntelligentSimple, Unit> deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull UserIntelligentSimple item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
       // The position is captured when the row is bound and sets the order number; -1 means the
       // holder was not attached.
       final int adapterPosition = holder.getAdapterPosition();
        // Example: the third row has position 2 and gets order number 3. An unattached holder at
        // -1 gives 0.
        item.setOrderNumber(adapterPosition + 1);
        holder.setText(com.elvovel.app.florida.R.id.nctvBankTitle, item.getName());
        final UserAddedBankListAdapter adapter = this;
        holder.getView(com.elvovel.app.florida.R.id.ivBankDelete).setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            // The position is read again at click time; -1 skips both the callback and the removal.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != -1) {
                // The listener runs before the size check, so with one bank left it still receives
                // the item while the row stays.
                Function1<? super UserIntelligentSimple, Unit> deleteListener = adapter.deleteListener;
                if (deleteListener != null) {
                    deleteListener.invoke(item);
                }
                // 至少保留一个题库
                if (adapter.getData().size() > 1) {
                    // The position read at click time is used here, not the bind-time one, because
                    // earlier removals shift rows.
                    adapter.removeAt(currentPosition);
                }
            }
        });
    }
}
