/*
 * Provides the shared list-item model for AI image template choices in a Cement adapter. It holds
 * one ContentAIImgTemplate and a selected flag, and its bindData draws the selection state.
 * Subclasses supply the layout, the view-holder creator and the content binding, and call
 * super.bindData so the selection styling is applied. The nested ViewHolder names the three views
 * that styling needs, and each subclass holder maps them onto its own binding.
 */
package com.elvovel.app.florida.modules.feed.publish.contentAIImg.itemModel;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.entity.ContentAIImgTemplate;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import unnamed.ViewUtils;

public abstract class BaseContentAIImgTemplateItemModel<VH extends BaseContentAIImgTemplateItemModel.ViewHolder<?>> extends CementModel<VH> {
    /**
     * Read only in bindData, so after setSelected the item must be bound again for the change to
     * show.
     */
    private boolean selected;
    @NotNull
    private ContentAIImgTemplate template;

    /**
     * Default-argument bridge: when bit 2 of i is set, z was omitted and selected becomes false.
     * For example, i = 2 gives false, while i = 0 keeps z. The marker only keeps this signature
     * distinct.
     */
    public BaseContentAIImgTemplateItemModel(ContentAIImgTemplate template, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(template, (i & 2) != 0 ? false : z);
    }

    public final boolean getSelected() {
        return this.selected;
    }

    @NotNull
    public final ContentAIImgTemplate getTemplate() {
        return this.template;
    }

    public final void setSelected(boolean z) {
        this.selected = z;
    }

    public final void setTemplate(@NotNull ContentAIImgTemplate contentAIImgTemplate) {
        Intrinsics.checkNotNullParameter(contentAIImgTemplate, "<set-?>");
        this.template = contentAIImgTemplate;
    }

    public BaseContentAIImgTemplateItemModel(@NotNull ContentAIImgTemplate template, boolean z) {
        super();
        Intrinsics.checkNotNullParameter(template, "template");
        this.template = template;
        this.selected = z;
    }

    /**
     * Every branch sets both the selected and the unselected look, because holders are reused
     * across items and would otherwise keep the previous item's styling. When selected, the first
     * drawable and colours are used; otherwise the second.
     */
    @Override
    public void bindData(@NotNull final VH holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        ViewUtils.visibleOrGone(holder.selectView(), this.selected);
        holder.getBorder().setBackgroundResource(this.selected ? R.drawable.bg_border_w2_corners_8 : R.drawable.bg_border_w1_corners_8);
        holder.getBorder().setBackgroundTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(this.selected ? com.elvovel.app.picture.R.color.common_main_green : com.elvovel.app.picture.R.color.common_green_text)));
        holder.getBg().setBackgroundTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(this.selected ? com.elvovel.app.nowcoderuilibrary.R.color.button_tag_white_bg : com.elvovel.app.picture.R.color.button_tag_gray_bg)));
    }

    /**
     * Subclass holders return non-null views from their binding for the background, the border and
     * the selection mark.
     */
    public static abstract class ViewHolder<Binding extends ViewBinding> extends CementBindingViewHolder<Binding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        @NotNull
        public abstract View getBg();

        @NotNull
        public abstract View getBorder();

        @NotNull
        public abstract View selectView();
    }
}
