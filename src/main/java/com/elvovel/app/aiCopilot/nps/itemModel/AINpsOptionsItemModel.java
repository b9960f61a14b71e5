/*
 * Renders one survey option as a TextView row in a Cement list adapter. The text sets the label,
 * and the selected flag chooses both the text colour and the background tint. setSelected only
 * changes the field; the view shows the new state on the next bindData.
 */
package com.elvovel.app.aiCopilot.nps.itemModel;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.aiCopilot.databinding.ItemAiNpsOptionsBinding;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ai nps调查的选项
 */
public final class AINpsOptionsItemModel extends CementModel<AINpsOptionsItemModel.ViewHolder> {
    @Nullable()
    private final String text;

    private boolean selected;

    public AINpsOptionsItemModel(@Nullable()
    String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }

    /**
     * If bit 2 of $mask is set, selected defaults to false whatever value was passed.
     */
    public AINpsOptionsItemModel(String text, boolean selected, int $mask, DefaultConstructorMarker $constructor_marker) {
        this(text, ($mask & 2) != 0 ? false : selected);
    }

    /**
     * Used by the creator lambda in getViewHolderCreator to wrap each inflated row view.
     */
    private static ViewHolder createViewHolder(View view) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(view, "view");
        return new ViewHolder(view);
    }

    @Override()
    public int getLayoutRes() {
        return R.layout.item_ai_nps_options;
    }

    @Override()
    public void bindData(@NotNull()
    ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        // The binding's root is the TextView itself, so label, colour and tint are all set on one
        // view.
        holder.getMBinding().getRoot().setText(text);
        TextView root = holder.getMBinding().getRoot();
        // Selected options get the blue text colour; unselected ones get the common content text
        // colour.
        root.setTextColor(ValuesUtils.Companion.getColor(selected
                ? R.color.ai_chat_common_blue : com.elvovel.app.nowcoderuilibrary.R.color.common_content_text));
        // ColorStateList.valueOf gives one tint for every view state. The selected background
        // colour is used when selected, otherwise the gray page background colour.
        holder.getMBinding().getRoot()
                .setBackgroundTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(selected
                ? R.color.ai_chat_nps_opt_selected_bg : com.elvovel.app.nowcoderuilibrary.R.color.common_page_gray_bg)));
    }

    @Nullable()
    public final String getText() {
        return text;
    }

    public final boolean getSelected() {
        return selected;
    }

    /**
     * Changes only the field; nothing here rebinds the view.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override()
    @NotNull()
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> createViewHolder(view);
    }

    /**
     * Holds the generated view binding, which bindData reads through getMBinding.
     */
    public static final class ViewHolder extends CementBindingViewHolder<ItemAiNpsOptionsBinding> {

        public ViewHolder(@NotNull()
        View view) throws IllegalAccessException, InvocationTargetException {
            super(view);
        }
    }
}
