/*
 * Shows one Cement row stating how many resumes matched the filter. The count is fixed when the
 * model is built and formatted into the sentence on every bind.
 */
package com.elvovel.app.nowpick.biz.resume.adapter.itemmodel;

import android.view.View;
import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.databinding.LayoutNpResumeSiftResultBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ResumeSiftResultItemModel extends CementModel<ResumeSiftResultItemModel.ViewHolder> {
    /**
     * Immutable, so showing a different count needs a new model.
     */
    private final int resumeCount;

    /**
     * Used by the creator lambda; passes on the reflection exceptions the ViewHolder constructor
     * declares.
     */
    private static final ViewHolder buildViewHolder(View it) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(it, "view");
        return new ViewHolder(it);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_np_resume_sift_result;
    }

    @NotNull
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return it -> buildViewHolder(it);
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextView textView = holder.getMBinding().resultDescText;
        // The int is boxed so %s can print it. For example, 12 yields "为你找到12个符合条件的简历".
        Object[] args = {this.resumeCount};
        // Arrays.copyOf only copies the varargs array, so the output matches passing args
        // directly.
        String text = String.format("为你找到%s个符合条件的简历", Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(text, "format(...)");
        textView.setText(text);
    }

    public final int getResumeCount() {
        return this.resumeCount;
    }

    public ResumeSiftResultItemModel(int resumeCount) {
        super();
        this.resumeCount = resumeCount;
    }

    public static final class ViewHolder extends CementBindingViewHolder<LayoutNpResumeSiftResultBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
