/*
 * Item model that shows an emoji message as an image in a chat list row. The adapter calls
 * getLayoutRes to inflate item_message_emoji and getViewHolderCreator to wrap the view in the
 * inner ViewHolder. bindData then loads the emoji URL into the image and attaches a click handler.
 * A click opens the image previewer with the URL list and start index that MessageTextHelper
 * derives from this message.
 */
package com.elvovel.app.messageKit.itemModel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.immomo.framework.cement.CementAdapter;
import com.elvovel.app.messageKit.R;
import com.elvovel.app.messageKit.databinding.ItemMessageEmojiBinding;
import com.elvovel.app.router.pictureViewer.service.WebImageService;

import java.lang.reflect.InvocationTargetException;

import kotlin.Pair;

import unnamed.BaseItemModel;
import unnamed.EmojiMessage;
import unnamed.ImageLoader2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MessageTextHelper;
import org.jetbrains.annotations.NotNull;
import unnamed.ServiceRouter;

public final class EmojiMsgItemModel extends BaseItemModel<EmojiMsgItemModel.ViewHolder> {

    @NotNull
    private final EmojiMessage data;

    public EmojiMsgItemModel(@NotNull EmojiMessage data) {
        super(data);
        Intrinsics.checkNotNullParameter(data, "data");
        // Kept as the concrete EmojiMessage so bindData and previewImage can read emoji fields;
        // the superclass receives the same object.
        this.data = data;
    }

    @NotNull
    public final EmojiMessage getData() {
        return this.data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_message_emoji;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // The creator captures this model because the inner ViewHolder needs an enclosing
        // instance.
        return (view) -> createViewHolder(this, view);
    }

    @Override
    public void bindData(@NotNull EmojiMsgItemModel.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        ItemMessageEmojiBinding binding = holder.getMBinding();
        ImageView ivMsg = binding.emojiImage;
        Intrinsics.checkNotNullExpressionValue(ivMsg, "ivMsg");
        ImageLoader2.defaultDisplayer.displayImage(data.getMsgEmojiUrl(), ivMsg);
        // A new listener is set on each bind, replacing any listener an earlier bind left on this
        // view.
        binding.emojiImage.setOnClickListener((view) -> previewImage(this, view));
    }


    /**
     * Non-static inner class, so it can only be created through a model instance, as
     * createViewHolder does with model.new.
     */
    public final class ViewHolder extends BaseMsgViewHolder<ItemMessageEmojiBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    private static EmojiMsgItemModel.ViewHolder createViewHolder(EmojiMsgItemModel model, View view) throws IllegalAccessException, InvocationTargetException {

        Intrinsics.checkNotNullParameter(view, "view");
        return model.new ViewHolder(view);
    }

    private static void previewImage(EmojiMsgItemModel model, View view) {
        // Forwards the click to the GrowingIO auto-tracking hook before handling it.
        ViewClickInjector.viewOnClick(null, view);
        // The first element of the pair is the start index and the second is the URL array, as the
        // previewImgs call below reads them.
        Pair<Integer, String[]> pair = MessageTextHelper.instance.getImageUrls(model.data);
        WebImageService webImageService = ServiceRouter.holder.getServiceProvider(WebImageService.class);
        // If no WebImageService is registered, the click does nothing after being tracked.
        if (webImageService != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

            webImageService.previewImgs(context, pair.getSecond(), ((Number)pair.getFirst()).intValue());
        }
    }

}
