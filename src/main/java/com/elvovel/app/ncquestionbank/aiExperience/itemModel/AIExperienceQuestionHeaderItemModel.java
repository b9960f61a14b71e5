/*
 * Describes a header row with no data of its own for a Cement-adapter list: it supplies the header
 * layout and a factory that builds its view holder, and does not override bindData.
 */
package com.elvovel.app.ncquestionbank.aiExperience.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.databinding.ItemAiExpQuestionHeaderBinding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
    描述：体验问题header
 */
public final class AIExperienceQuestionHeaderItemModel extends CementModel<AIExperienceQuestionHeaderItemModel.ViewHolder> {

    @Override
    public int getLayoutRes() {
        return R.layout.item_ai_exp_question_header;
    }

    /**
     * ViewHolder is an inner class, so it can only be created through a model instance; the
     * creator returned below captures this model for that purpose.
     */
    private static final AIExperienceQuestionHeaderItemModel.ViewHolder getViewHolderCreator$lambda$0(final AIExperienceQuestionHeaderItemModel model, final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return 
        (model.new ViewHolder(view));
    }

    @NotNull
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> getViewHolderCreator$lambda$0(this, view);
    }

    /**
     * Holds the inflated header binding; the model fills nothing into it.
     */
    public final class ViewHolder extends CementBindingViewHolder<ItemAiExpQuestionHeaderBinding> {
        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
