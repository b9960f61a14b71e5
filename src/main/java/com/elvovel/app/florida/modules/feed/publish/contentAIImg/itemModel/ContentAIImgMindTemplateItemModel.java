/*
 * Renders one AI image template as a card showing the template's name and image, on top of the
 * base model's selection styling. The adapter builds holders through getViewHolderCreator and
 * inflates the layout from getLayoutRes. bindData first applies the base selection look, then
 * fills in the name, its colour and the image. The nested ViewHolder maps the root, vBg and
 * ivSelected views onto the base holder's background, border and selection roles.
 */
package com.elvovel.app.florida.modules.feed.publish.contentAIImg.itemModel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.immomo.framework.cement.CementAdapter;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.ItemPublishAiimgTemplateMindBinding;
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.entity.ContentAIImgTemplate;
import com.elvovel.app.picture.R;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoader2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ContentAIImgMindTemplateItemModel extends BaseContentAIImgTemplateItemModel<ContentAIImgMindTemplateItemModel.ViewHolder> {
    /**
     * Default-argument bridge: bit 2 in i means z was not passed, so the item starts unselected; i
     * = 0 keeps the given z.
     */
    public ContentAIImgMindTemplateItemModel(ContentAIImgTemplate contentAIImgTemplate, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(contentAIImgTemplate, (i & 2) != 0 ? false : z);
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ContentAIImgMindTemplateItemModel.ViewHolder> getViewHolderCreator() {
        // Returns a new creator on every call, each wrapping the inflated item view in this
        // model's ViewHolder.
        return new CementAdapter.IViewHolderCreator<ContentAIImgMindTemplateItemModel.ViewHolder>() {
            @Override
            @NotNull
            public ContentAIImgMindTemplateItemModel.ViewHolder create(@NotNull View view) throws IllegalAccessException, InvocationTargetException {
                Intrinsics.checkNotNullParameter(view, "view");
                return new ContentAIImgMindTemplateItemModel.ViewHolder(view);
            }
        };
    }

    @Override
    public void bindData(@NotNull ContentAIImgMindTemplateItemModel.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        holder.getMBinding().tvType.setText(getTemplate().getName());
        // The name colour follows the same selected flag as the border: green when selected,
        // otherwise the colour resource given by the number. Both branches set a colour, because
        // holders are reused.
        holder.getMBinding().tvType.setTextColor(ValuesUtils.Companion.getColor(getSelected() ? R.color.common_green_text : 2131099766));
        ImageLoader2.Companion imageLoader = ImageLoader2.INSTANCE;
        String imgUrl = getTemplate().getImgUrl();
        ImageView ivType = holder.getMBinding().ivType;
        Intrinsics.checkNotNullExpressionValue(ivType, "ivType");
        // The image is requested from the template's URL on every bind.
        imageLoader.displayImage(imgUrl, ivType);
    }

    public ContentAIImgMindTemplateItemModel(@NotNull ContentAIImgTemplate template, boolean z) {
        super(template, z);
        Intrinsics.checkNotNullParameter(template, "template");
    }

    @Override
    public int getLayoutRes() {
        return com.elvovel.app.florida.R.layout.item_publish_aiimg_template_mind;
    }

    public static final class ViewHolder extends BaseContentAIImgTemplateItemModel.ViewHolder<ItemPublishAiimgTemplateMindBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        @Override
        @NotNull
        public View getBg() {
            // The root view receives the background tint, while vBg below receives the border
            // drawable and its tint.
            FrameLayout root = getMBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }

        @Override
        @NotNull
        public View getBorder() {
            View vBg = getMBinding().vBg;
            Intrinsics.checkNotNullExpressionValue(vBg, "vBg");
            return vBg;
        }

        @Override
        @NotNull
        public View selectView() {
            ImageView ivSelected = getMBinding().ivSelected;
            Intrinsics.checkNotNullExpressionValue(ivSelected, "ivSelected");
            return ivSelected;
        }
    }
}
