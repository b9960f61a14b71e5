/*
 * Supplies a static footer row for a Cement-driven list: it names a fixed footer layout and wraps
 * the inflated view in a holder that binds no data.
 */
package com.elvovel.app.florida.modules.question.interviewquestion.itemmodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementViewHolder;
import com.immomo.framework.cement.CementModel;
import com.elvovel.app.florida.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class InterviewQuestionFooterItemModel extends CementModel<InterviewQuestionFooterItemModel.ViewHolder> {

    public final class ViewHolder extends CementViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_interview_questionbankv2_list_footer;
    }

    @NonNull
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // The adapter passes the inflated footer view to this creator, and the Kotlin null check
        // throws if that view is null, before any holder is built.
        return view -> {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ViewHolder(view);
        };
    }
}
