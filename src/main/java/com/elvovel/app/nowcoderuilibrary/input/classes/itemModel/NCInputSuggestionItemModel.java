/*
 * Renders one row of the input suggestion popup: the suggestion's text with the current keyword
 * highlighted in the main green colour. The model keeps a mutable InputSuggestionWrapper and
 * keyword, and changes made through the setters appear on the next bindData. The layout root is
 * itself a TextView, and bindData always sets its text, falling back to an empty string.
 */
package com.elvovel.app.nowcoderuilibrary.input.classes.itemModel;

import android.view.View;
import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowcoderuilibrary.databinding.ItemInputSuggestionBinding;
import com.elvovel.app.nowcoderuilibrary.input.classes.widget.NCInputSuggestionPopup.InputSuggestionWrapper;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.TextHighlightUtils;

public final class NCInputSuggestionItemModel extends CementModel<NCInputSuggestionItemModel.ViewHolder> {

    @NotNull
    private InputSuggestionWrapper content;

    @Nullable
    private String keyword;

    /**
     * Inner class, so it is created only through createViewHolder with a model instance.
     */
    public final class ViewHolder extends CementBindingViewHolder<ItemInputSuggestionBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    public NCInputSuggestionItemModel(@NotNull InputSuggestionWrapper content, @Nullable String keyword) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        this.keyword = keyword;
    }

    private static final ViewHolder createViewHolder(NCInputSuggestionItemModel nCInputSuggestionItemModel, View view) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(view, "view");
        return nCInputSuggestionItemModel.new ViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_input_suggestion;
    }

    @NotNull
    public final InputSuggestionWrapper getContent() {
        return this.content;
    }

    @Nullable
    public final String getKeyword() {
        return this.keyword;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        NCInputSuggestionItemModel model = this;
        return view -> createViewHolder(model, view);
    }

    public final void setContent(@NotNull InputSuggestionWrapper suggestionWrapper) {
        Intrinsics.checkNotNullParameter(suggestionWrapper, "<set-?>");
        this.content = suggestionWrapper;
    }

    public final void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The binding's root is the TextView itself, so no child view lookup is needed.
        TextView textView = holder.getMBinding().getRoot();
        String content = this.content.getContent();
        // Starting from "" means a null suggestion string or a null highlight result clears the
        // text left from an earlier bind.
        CharSequence text = "";
        if (content != null) {
            TextHighlightUtils.Companion companion = TextHighlightUtils.Companion;
            String keyword = this.keyword;
            // Example: content "java basics" with keyword "java" goes to highLight with the green
            // colour int; a null keyword is sent as "".
            CharSequence highLight = companion.highLight(content, keyword == null ? "" : keyword, ValuesUtils.Companion.getColor(R.color.common_main_green));
            if (highLight != null) {
                text = highLight;
            }
        }
        textView.setText(text);
    }
}
