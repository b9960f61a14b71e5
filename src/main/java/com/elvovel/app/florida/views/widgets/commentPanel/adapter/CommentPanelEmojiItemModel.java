/*
 * Shows one emoji as a cell in the comment panel's Cement list. The adapter gets holders from
 * getViewHolderCreator and inflates getLayoutRes, then bindData loads the emoji's image URL into
 * the cell. The emoji can be replaced through setEmoji, but bindData reads the field only when it
 * runs, so a new emoji appears after the adapter binds this model again.
 */
package com.elvovel.app.florida.views.widgets.commentPanel.adapter;

import android.view.View;
import android.widget.ImageView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.databinding.ItemEmojiCommentPanelBinding;
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji;

import java.lang.reflect.InvocationTargetException;

import unnamed.ImageLoader2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class CommentPanelEmojiItemModel extends CementModel<CommentPanelEmojiItemModel.ViewHolder> {

    @Nullable
    private NowcoderEmoji emoji;

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // The adapter uses this factory to wrap each inflated item view in a ViewHolder, whose
        // binding type comes from its generic argument.
        return view -> {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ViewHolder(view);
        };
    }

    public CommentPanelEmojiItemModel(@Nullable NowcoderEmoji nowcoderEmoji) {
        this.emoji = nowcoderEmoji;
    }

    @Nullable
    public final NowcoderEmoji getEmoji() {
        return this.emoji;
    }

    public final void setEmoji(@Nullable NowcoderEmoji nowcoderEmoji) {
        this.emoji = nowcoderEmoji;
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The layout's root view is itself the ImageView, so the image goes straight into the
        // binding root.
        ImageView root = holder.getMBinding().getRoot();
        ImageLoader2.ImageDisplayer imageDisplayer = ImageLoader2.defaultDisplayer;
        NowcoderEmoji nowcoderEmoji = this.emoji;
        // A null emoji gives a null URL before StringUtil.check, so a model with no emoji still
        // reaches the image loader and does not return early.
        String url = StringUtil.check(nowcoderEmoji != null ? nowcoderEmoji.getUrl() : null);
        Intrinsics.checkNotNull(root);
        imageDisplayer.displayImage(url, root);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_emoji_comment_panel;
    }

    /**
     * The holder is typed to ItemEmojiCommentPanelBinding, which bindData reads through
     * getMBinding.
     */
    public final class ViewHolder extends CementBindingViewHolder<ItemEmojiCommentPanelBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
