/*
 * Renders one content template as a list cell. The title goes into the bound header view, and
 * llTemplateField receives one inflated text row per content field plus an optional subject row.
 * Rows are built fresh in each bindData and removed in unbind, so the container holds one item's
 * rows while the holder is bound.
 */
package com.elvovel.app.florida.modules.feed.publish.widget.templateChooser.itemModel;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.ItemContentTemplateBinding;
import com.elvovel.app.florida.modules.feed.publish.widget.templateChooser.entity.TemplateContentField;
import com.elvovel.app.florida.modules.feed.publish.widget.templateChooser.entity.TemplateItem;

import java.lang.reflect.InvocationTargetException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateItemModel extends CementModel<TemplateItemModel.ViewHolder> {
    /**
     * Within this class it is used only to inflate the row layouts in bindData.
     */
    @NotNull
    private final Context context;

    @NotNull
    private final TemplateItem data;

    public TemplateItemModel(@NotNull TemplateItem data, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(context, "context");
        this.data = data;
        this.context = context;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    public final TemplateItem getData() {
        return this.data;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> createViewHolder(view);
    }

    private static ViewHolder createViewHolder(View view) throws IllegalAccessException,
            InvocationTargetException {
        Intrinsics.checkNotNullParameter(view, "view");
        return new ViewHolder(view);
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        // The rows that follow are added in the order of the content-field list.
        holder.getMBinding().templateTitle.setText(this.data.getTitle());
        for (TemplateContentField templateContentField : this.data.getContentFields()) {
            View view = View.inflate(this.context, R.layout.item_template_field, null);
            TextView textView = (TextView) view.findViewById(R.id.text);
            // Label and tips are joined into one text. For example, field "Role:" (5 chars) and
            // tips "intern" give "Role:intern", and the span below then runs from index 5 to 11.
            SpannableString spannableString = new SpannableString(templateContentField.getField() + templateContentField.getTips());
            ForegroundColorSpan span = new ForegroundColorSpan(ValuesUtils.Companion.getColor(2131099766));
            // Only the tips part after the field label gets colored
            String field = templateContentField.getField();
            // When the field label is null the span starts at 0 and covers the whole text.
            // SPAN_INCLUSIVE_EXCLUSIVE extends the color to text inserted at the span's start but
            // not to text appended at its end.
            spannableString.setSpan(span, field != null ? field.length() : 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
            // Rows are appended without clearing the container first, so unbind must empty it
            // before the holder is bound again.
            holder.getMBinding().llTemplateField.addView(view);
        }
        String subjectContent = this.data.getSubjectContent();
        // A null subject adds no row. An empty string still adds a row, which shows just "##".
        if (subjectContent != null) {
            View view2 = View.inflate(this.context, R.layout.item_template_field, null);
            TextView textView2 = (TextView) view2.findViewById(R.id.text);
            SpannableString spannableString2 = new SpannableString("#" + subjectContent + "#");
            // The whole subject text, both # marks included, gets the common_main_green color from
            // the picture module's resources.
            spannableString2.setSpan(new ForegroundColorSpan(ValuesUtils.Companion.getColor(com.elvovel.app.picture.R.color.common_main_green)), 0, spannableString2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView2.setText(spannableString2);
            holder.getMBinding().llTemplateField.addView(view2);
        }
    }

    @Override
    public void unbind(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.unbind(holder);
        // Clearing here stops a recycled holder from stacking the previous item's rows under the
        // next bindData's rows.
        holder.getMBinding().llTemplateField.removeAllViews();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_content_template;
    }

    public static final class ViewHolder extends CementBindingViewHolder<ItemContentTemplateBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
